/*
 * An empty Serializable type whose only member is the string key for its Bundle entry.
 */
package com.lannevan.eyehealthcare.GuiUtils;

import java.io.Serializable;

/**
 * 页面间传递的启动参数，作为 Serializable 放进 Bundle 的 {@link #KEY_1} 下。
 */
public class ActivityLauncherUtils implements Serializable {
    public static final String KEY_1 = "activity_launcher_key_1";
}
