/*
 * Asks the server, through the shared ApiService, for the account's cancellation data and hands
 * the reply to the attached UserCancelActivity. The request passes through XApi's reply
 * transformer, then its scheduler, then the view's lifecycle binding. Failures end in setNetError
 * and successes in showLoadData.
 */
package com.lannevan.eyehealthcare.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.lannevan.eyehealthcare.model.UserCancelDataBean;
import com.lannevan.eyehealthcare.net.http.RetrofitManager;
import com.lannevan.eyehealthcare.net.http.URLConfig;
import com.lannevan.eyehealthcare.ui.UserCancelActivity;

/**
 * 注销：查询账号是否有设备训练记录
 */
public class PresentUserCancel extends XPresent<UserCancelActivity> {

    public void LoadEyeHealth(String token, String source) {
        RetrofitManager.getInstance().getApiService(URLConfig.serverUrl()).LoadUserCancelData(token, source)
                .compose(XApi.<UserCancelDataBean>getApiTransformer())
                .compose(XApi.<UserCancelDataBean>getScheduler())
                .compose(getV().<UserCancelDataBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<UserCancelDataBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().setNetError(error);
                    }

                    @Override
                    protected void onSuccess(UserCancelDataBean data) {
                        getV().showLoadData(data);
                    }
                });
    }
}
