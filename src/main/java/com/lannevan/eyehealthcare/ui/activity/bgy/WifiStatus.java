/*
 * Lists the four possible outcomes of a Wi-Fi connection attempt.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import java.io.Serializable;

/**
 * WIFI 连接状态
 */
public enum WifiStatus implements Serializable {
    TIMEOUT, FAIL, NOWIFI, SUCCESS
}
