// Stand-in for AndroidPicker (cn.qqtheme.framework): a city of the address picker, with the shown
// forms of a saved province and city.
package cn.qqtheme.framework.entity;

public class City extends Area {
    public City(String areaName) {
        super(areaName);
    }

    /** The name trimmed of surrounding blanks; null gives "". */
    public static String formatDisplayName(String name) {
        return name == null ? "" : name.trim();
    }

    /** "province city": the two shown names joined by one space, which the screens split back. */
    public static String formatLocationDisplay(String province, String city) {
        return formatDisplayName(province) + " " + formatDisplayName(city);
    }
}
