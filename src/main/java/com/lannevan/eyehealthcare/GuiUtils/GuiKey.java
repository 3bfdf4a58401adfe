/*
 * Fixed string keys for settings kept through Config, shared by every screen and service that
 * reads or writes them.
 */
package com.lannevan.eyehealthcare.GuiUtils;

/**
 * Preference keys read and written through Config.
 */
public class GuiKey {
    /**
     * The values are the stored key names, so changing any string leaves settings saved under the
     * old key unreadable.
     */
    public static final String MODE = "mode";
    public static final String STOP_PROTECTED = "stop_protected";
    public static final String AUTO_REST = "auto_rest";
    public static final String AUTO_STAYNIGHT = "auto_staynight";
    public static final String AUTO_STAYNIGHT_H = "auto_staynight_h";
    public static final String AUTO_STAYNIGHT_M = "auto_staynight_m";
    public static final String AUTO_CHILD = "auto_child";
    /**
     * AUTO_CHILD_TIME and AUTO_CHILD_TIME_LONG are separate stored entries; swapping them reads
     * the other setting.
     */
    public static final String AUTO_CHILD_TIME = "auto_child_time";
    public static final String AUTO_CHILD_TIME_LONG = "auto_child_time_long";
}
