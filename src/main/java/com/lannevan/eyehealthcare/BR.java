/*
 * Holds the fixed integer ids that generated bindings use to tell observers which property
 * changed. Id 0 is reserved, and every other property gets the next number in sorted name order.
 * Because a number is only a position in that order, adding or renaming a property renumbers
 * everything after it. Code should therefore use these constants, never literal numbers.
 */
package com.lannevan.eyehealthcare;

/**
 * Ids of the properties that the data-binding layouts observe, numbered as DataBinderMapperImpl
 * names them.
 */
public class BR {
    /**
     * Id 0 stands for all properties at once: a change reported with it refreshes every bound
     * expression.
     */
    public static final int _all = 0;
    /**
     * Numbering starts at 1 and follows ordinal string order of the names, not any grouping by
     * screen.
     */
    public static final int auth = 1;
    public static final int buttonText = 2;
    public static final int coverLeftImageViewVisible = 3;
    public static final int coverRightImageViewVisible = 4;
    public static final int coverViewVisible = 5;
    public static final int currentDistance = 6;
    public static final int distanceDetail = 7;
    public static final int distanceMode = 8;
    public static final int distanceStatus = 9;
    public static final int distanceTipViewVisible = 10;
    public static final int distanceTitle = 11;
    public static final int distanceViewVisible = 12;
    public static final int drawableId = 13;
    /**
     * eViewMode comes before enable because ordinal order puts uppercase V ahead of lowercase n.
     */
    public static final int eViewMode = 14;
    public static final int enable = 15;
    public static final int eyeCoverTip = 16;
    public static final int eyeDirection = 17;
    public static final int eyeLevel = 18;
    public static final int farPupilDistance = 19;
    public static final int fontName = 20;
    public static final int glassViewVisible = 21;
    public static final int keepDistance = 22;
    public static final int keepDistanceViewVisible = 23;
    public static final int leftSightResult = 24;
    public static final int lightStatus = 25;
    public static final int name = 26;
    public static final int navigationDrawable = 27;
    /**
     * navigationDrawableId follows navigationDrawable, since a name sorts right after its own
     * prefix.
     */
    public static final int navigationDrawableId = 28;
    public static final int nearPupilDistance = 29;
    public static final int poseText1 = 30;
    public static final int poseText2 = 31;
    public static final int poseViewVisible = 32;
    public static final int pupilStatus = 33;
    public static final int resultModel = 34;
    public static final int resultStatusBar = 35;
    public static final int rightSightResult = 36;
    public static final int showCoverTip = 37;
    /**
     * The sight-prefixed names form their own run from 38 to 52, apart from the similar plain
     * names such as eyeLevel at 18.
     */
    public static final int sightCoverLeftImageViewVisible = 38;
    public static final int sightCoverRightImageViewVisible = 39;
    public static final int sightCurrentDistance = 40;
    public static final int sightDistanceDetail = 41;
    public static final int sightDistanceTitle = 42;
    public static final int sightDistanceViewVisible = 43;
    public static final int sightEViewVisible = 44;
    public static final int sightEyeCoverTip = 45;
    public static final int sightEyeDirection = 46;
    public static final int sightEyeLevel = 47;
    public static final int sightKeepDistanceViewVisible = 48;
    public static final int sightNavigationDrawable = 49;
    public static final int sightResult = 50;
    public static final int sightStatus = 51;
    public static final int sightSuccessViewVisible = 52;
    public static final int statusBar = 53;
    public static final int statusBarAlpha = 54;
    public static final int statusBarHeight = 55;
    public static final int strabismusStatus = 56;
    public static final int successStatus = 57;
    public static final int successViewVisible = 58;
    public static final int tipTextDetail = 59;
    public static final int tipTextTitle = 60;
    public static final int titleAlpha = 61;
    public static final int titleVisible = 62;
    public static final int toolbarBgColor = 63;
    public static final int toolbarTitleVisible = 64;
    /**
     * viewModel is last at 65, so 66 ids are in use when _all is counted.
     */
    public static final int viewModel = 65;
}
