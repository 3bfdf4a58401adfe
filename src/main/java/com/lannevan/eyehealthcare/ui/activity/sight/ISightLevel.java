/*
 * Fourteen integer constants, 0 through 13, which bound the level accepted by
 * ISightStatus.setEyeLevel.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

public interface ISightLevel {
    int LEVEL_13_20_53 = 13;
    int LEVEL_12_15_52 = 12;
    int LEVEL_11_12_51 = 11;
    int LEVEL_10_10_50 = 10;
    int LEVEL_9_080_49 = 9;
    int LEVEL_8_060_48 = 8;
    int LEVEL_7_050_47 = 7;
    int LEVEL_6_040_46 = 6;
    int LEVEL_5_030_45 = 5;
    int LEVEL_4_025_44 = 4;
    int LEVEL_3_020_43 = 3;
    int LEVEL_2_015_42 = 2;
    int LEVEL_1_012_41 = 1;
    int LEVEL_0_010_40 = 0;
}
