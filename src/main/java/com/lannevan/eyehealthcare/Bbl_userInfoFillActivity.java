/*
 * Completes the profile while binding a scanned device. onCreate parses Config.device_sn into a
 * BBL_SN or BGY_SN serial, and sendData adds a device type and serial to the parent's save
 * parameters. After a successful save, changeInfoBack stores both serials in UserData and opens
 * the matching home screen. onStop finishes the screen, and once binding succeeded it reports
 * result 600 with msg "ok".
 */
package com.lannevan.eyehealthcare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.net.http.URLConfig;
import com.lannevan.eyehealthcare.ui.activity.BugyHomeActivity;

import java.util.Map;

public class Bbl_userInfoFillActivity extends Bbl_userInfo_Parent {
    /**
     * Serials parsed in onCreate. At most one becomes non-empty, and the other stays "".
     */
    private String BBL_SN="";
    private String BGY_SN="";
    /**
     * isBBL_SN picks the device type in sendData. Left false, the other type is sent with BGY_SN.
     */
    private boolean isBindOk,isBBL_SN;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bbl__user_info_fill;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bbl__user_info_fill);
        super.onCreate(savedInstanceState);
        setPageTitle("完善资料");

        String BBL_SN= Config.device_sn;
        LogUtil.d("-------------------获取保存的设备码--Config.device_sn:"+Config.device_sn);
        if(BBL_SN.contains("BBL_SN")){
            int index = BBL_SN.lastIndexOf("BBL_SN");
            if (index<0){
                showMsg("不是贝贝乐的设备二维码");
                finish();
            }else{
                // Skips the six letters of "BBL_SN" plus one separator character. For example,
                // "BBL_SN=ABC" gives index 0 and the serial "ABC".
                this.BBL_SN=BBL_SN.substring(index+7);
                isBBL_SN=true;
                Trace.trace(this.BBL_SN);
            }
        }else if(BBL_SN.contains(URLConfig.device_isBGY)){
           int index = BBL_SN.lastIndexOf(URLConfig.device_isBGY);
           if(index<0){
               showMsg("不是哺光仪的设备二维码");
               finish();
           } else{
               // Takes everything after the first "=" in the whole code, so "X=AB" gives "AB".
               // With no "=", indexOf returns -1 and substring throws.
               this.BGY_SN=BBL_SN.substring(BBL_SN.indexOf("=")).substring(1);
           }
        }

        setViewOnClick(R.id.bbl_bindComplete);
        initViewData();
        getUserInfo();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.bbl_bindComplete:
                changeInfo();
                break;
        }
    }

    @Override
    protected void changeInfoBack() {
        super.changeInfoBack();
        // change ok
        Trace.trace("绑定成功");
        isBindOk = true;

        // Both serials are written, and the empty one clears the old value. The Beibeile home
        // opens only for a non-empty device_sn when the config code contains "BBL_SN". Otherwise a
        // non-empty BGY serial opens BugyHomeActivity with bindInto set to 1.
        UserData.getInstance().device_bgy_sn = this.BGY_SN;
        UserData.getInstance().device_sn=this.BBL_SN;
        UserData.getInstance().saveData();
        LogUtil.d("-----------------绑定成功--device_sn:"+UserData.getInstance().device_sn+"--保存Config.device_sn:"+ Config.device_sn+
                "--BGY_SN:"+BGY_SN+"--BBL:"+BBL_SN);
        if (!UserData.getInstance().device_sn.equals("")) {
            if(Config.device_sn.contains("BBL_SN")) {
                startActivity(BeibeileActivity.newIntent(Bbl_userInfoFillActivity.this, true));
                LogUtil.d("--------------11111---绑定成功:"+BBL_SN);
            }
        } else if (!UserData.getInstance().device_bgy_sn.equals("")) {
            startActivity(getParamIntent(BugyHomeActivity.class, "bindInto", 1));
            LogUtil.d("--------------22222---绑定成功:"+BBL_SN);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The result is set before finish so the caller receives it. This runs on every stop,
        // including when a started screen covers this one.
        if (isBindOk) {
            Intent intent=new Intent();
            intent.putExtra("msg","ok");
            setResult(600, intent);
        }
        finish();
    }

    @Override
    protected Map<String, Object> sendData() {
        Map<String, Object> params = super.sendData();
        // A null from the parent is returned as is, without device fields.
        if(null==params) return null;

            if(isBBL_SN) {
                params.put("device_type", URLConfig.device_type_bbl);
                params.put("device_sn", BBL_SN);
            }
            else{
                params.put("device_type", URLConfig.device_type_pgy);
                params.put("device_sn", BGY_SN);
            }
            // Logs only the BBL serial, even when the BGY serial was sent.
            Trace.trace("硬件码："+BBL_SN);


        return params;
    }



}
