/*
 * Lists the one-key login style names; index 0 is the only style.
 */
package com.lannevan.eyehealthcare;

/**
 * Names of the one-key login page styles, in the order of the "theme" index that DisplayActivity
 * passes to OneKeyLoginActivity; the app has one style, config.FullPortConfig.
 */
public class Constant {
    public static final String[] TYPES = {"全屏竖屏"};
}
