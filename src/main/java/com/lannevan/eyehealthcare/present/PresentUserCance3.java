/*
 * Issues requests for UserCancelActivity3: a page of eye-use data by type, and the user's
 * cancellation data. Both go through XApi's transformer and scheduler, are bound to the activity's
 * lifecycle and send failures to setNetError. Neither success path calls the view. The eye-data
 * request only logs its total when content is present.
 */
package com.lannevan.eyehealthcare.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.model.EyeHealthBean;
import com.lannevan.eyehealthcare.model.UserCancelDataBean;
import com.lannevan.eyehealthcare.net.http.RetrofitManager;
import com.lannevan.eyehealthcare.net.http.URLConfig;
import com.lannevan.eyehealthcare.ui.activity.UserCancelActivity3;

/**
 * 注销
 */
public class PresentUserCance3 extends XPresent<UserCancelActivity3> {

    //按类型分页获取用眼数据
    public void LoadEyeHealth(String userid, String token, final int type, int moveCount, int startRows){
        // Same request as the eye-data presenters. type is final so the success callback can log
        // it.
        RetrofitManager.getInstance().getApiService(URLConfig.serverUrl()).LoadEyeHealth(
                userid, token,type,moveCount,startRows)
                .compose(XApi.<EyeHealthBean>getApiTransformer())
                .compose(XApi.<EyeHealthBean>getScheduler())
                .compose(getV().<EyeHealthBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<EyeHealthBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().setNetError(error);
                    }

                    @Override
                    protected void onSuccess(EyeHealthBean data) {

                        // Needs getData() and getContent() to be non-null. A non-empty page logs
                        // its type and total.
                        if (!data.getData().getContent().isEmpty())
                            LogUtil.e("-----------网络返回出去---类型:"+type+"---返回:"+data.getData().getTotal());
                    }
                });


    }


    //获取注销用户数据
    public void LoadEyeHealth2(String userid, String token){

        // Calls LoadUserCancelData rather than the eye-health endpoint, sending only the user id
        // and token.
        RetrofitManager.getInstance().getApiService(URLConfig.serverUrl()).LoadUserCancelData(
                userid, token)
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
                    }
                });


    }

}
