/*
 * Holds process-wide settings as static members: the server address resolved from a system
 * property, the hotspot address and port, device marker strings and device_type values, and the
 * mutable flags and current order number that other classes read and write.
 */
package com.lannevan.eyehealthcare.net.http;

/**
 * Server address, device markers and app-wide device flags.
 */
public class URLConfig {
    /**
     * The one setting the app reads its server address from (system property
     * "eyehealthcare.server"); always ends with "/".
     */
    public static String serverUrl() {
        String url = System.getProperty("eyehealthcare.server", "https://service.example/");
        // Appends the slash when it is missing, so a property set without one still gives a base
        // URL that Retrofit accepts.
        return url.endsWith("/") ? url : url + "/";
    }

    /** The BGY hotspot's UDP address and port (properties eyehealthcare.xo.address / .port). */
    public static String XO_ADDRESS = System.getProperty("eyehealthcare.xo.address", "127.0.0.1");
    /**
     * Like XO_ADDRESS, this is read once when the class loads. Integer.getInteger falls back to
     * the default when the property is absent or is not a number.
     */
    public static int XO_PORT = Integer.getInteger("eyehealthcare.xo.port", 0);

    /** Number words by value: numText[3] is "三". */
    public static final String[] numText = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /** Markers found in the serial or QR text of a 哺光仪 device. */
    public static final String device_isBGY = "BGY_SN";
    public static final String device_isPGY2 = "OX650";

    /** device_type values sent with a profile. */
    public static final String device_type_bbl = "beibeile";
    public static final String device_type_pgy = "buguangyi";

    /** Set true when the user has no device of that kind, which hides its panel. */
    public static boolean isBindBBl;
    public static boolean isBindQx;
    public static boolean isBindBgy;

    /** WeChat order number of the current payment; "" means no order. */
    public static String WX_APP_ORDER = "";
}
