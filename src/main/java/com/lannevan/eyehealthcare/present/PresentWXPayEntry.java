/*
 * Presenter declared on the raw XPresent type, with no fields of its own.
 */
package com.lannevan.eyehealthcare.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

public class PresentWXPayEntry extends XPresent {

    public void LoadWXPayVerification(String userid, String num, String orderid){
    }

}
