// Stand-in for AndroidPicker (cn.qqtheme.framework): a county of the address picker.
package cn.qqtheme.framework.entity;

public class County extends Area {
    public County(String areaName) {
        super(areaName);
    }
}
