// Stand-in for AndroidPicker (cn.qqtheme.framework): a province of the address picker.
package cn.qqtheme.framework.entity;

public class Province extends Area {
    public Province(String areaName) {
        super(areaName);
    }
}
