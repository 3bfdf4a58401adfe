// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a title's bounds in the
// navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * The real fields are mLeft, mTop, mRight and mBottom, plus content bounds.
 */
public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public int width() {
        return right - left;
    }
}
