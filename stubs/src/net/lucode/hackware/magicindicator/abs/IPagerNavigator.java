// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): what MagicIndicator shows and
// forwards the pager's page events to.
package net.lucode.hackware.magicindicator.abs;

/**
 * MagicIndicator's version adds onDetachFromMagicIndicator and notifyDataSetChanged.
 */
public interface IPagerNavigator {
    /** Called once the navigator has been placed in a MagicIndicator. */
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
