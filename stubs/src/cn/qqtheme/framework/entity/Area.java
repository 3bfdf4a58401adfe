// Stand-in for AndroidPicker (cn.qqtheme.framework): a named place, the base of Province, City and
// County.
package cn.qqtheme.framework.entity;

public abstract class Area {
    private final String areaName;

    public Area(String areaName) {
        this.areaName = areaName;
    }

    /** The name as held in the area data (and saved with the profile). */
    public String getAreaName() {
        return areaName;
    }

    /** The name as shown to the user. */
    public String getName() {
        return City.formatDisplayName(areaName);
    }
}
