/*
 * Reply header that reply beans extend to add their own typed data field beside ret and msg.
 */
package com.lannevan.eyehealthcare.model;

import cn.droidlover.xdroidmvp.net.IModel;

/**
 * Server reply header {ret, msg}; views read ret and msg themselves.
 */
public class BaseModel implements IModel {
    public int ret;
    public String msg;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
