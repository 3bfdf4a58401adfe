// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a tab title that can report
// the bounds of its content (e.g. its text) inside the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
