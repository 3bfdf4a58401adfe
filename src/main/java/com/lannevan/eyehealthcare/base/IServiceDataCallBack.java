/*
 * Declares one callback that receives three strings: posion, stateSub and mes.
 */
package com.lannevan.eyehealthcare.base;

public interface IServiceDataCallBack {
    void callBack(String posion, String stateSub, String mes);
}
