// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the mark under the current tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * MagicIndicator's version adds onPageSelected and onPageScrollStateChanged.
 */
public interface IPagerIndicator {
    /** Moves the mark between the titles at position and position + 1. */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** The titles' bounds, in title order, after each layout. */
    void onPositionDataProvide(List<PositionData> dataList);
}
