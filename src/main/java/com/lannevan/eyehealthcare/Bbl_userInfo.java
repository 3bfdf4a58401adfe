/*
 * Shows and reloads the signed-in user's profile. Tapping the change button saves edits only when
 * the stored device code carries a known device marker, and a toast confirms a successful save.
 */
package com.lannevan.eyehealthcare;

import android.os.Bundle;
import android.view.View;

import com.lannevan.eyehealthcare.net.http.URLConfig;

/**
 * 用户信息
 */

public class Bbl_userInfo extends Bbl_userInfo_Parent {

    @Override
    public int getLayoutId() {
        return R.layout.activity_bbl_user_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bbl_user_info);
        super.onCreate(savedInstanceState);
        setPageTitle("用户信息");
        setViewOnClick(R.id.bbl_changeInfo);
        initViewData();
        getUserInfo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.bbl_changeInfo:
                // Only codes containing "BBL_SN", URLConfig.device_isBGY or
                // URLConfig.device_isPGY2 save, and other codes ignore the tap. After contains
                // succeeds, lastIndexOf is never negative, so the else branch runs.
                String BBL_SN=Config.device_sn;
                if(BBL_SN.contains("BBL_SN")){
                    int index = BBL_SN.lastIndexOf("BBL_SN");
                    if (index<0){}
                    else{
                        changeInfo();
                    }
                }else if(BBL_SN.contains(URLConfig.device_isBGY)||BBL_SN.contains(URLConfig.device_isPGY2)) {
                   changeInfo();
               }
                break;
        }
    }


    @Override
    protected void changeInfoBack() {
        super.changeInfoBack();
        showMsg("成功修改资料");
    }
}
