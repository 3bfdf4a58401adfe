/*
 * Drives the two server steps of cancelling an account for UserCancelActivity2: sending an SMS
 * code to a phone number, then cancelling with that code. Both calls go through the shared
 * ApiService, XApi's reply and thread transformers and the view's lifecycle binding. The two
 * successes report to different view methods, showUserCanceData2 for the code and
 * showUserCanceData for the cancellation, so the activity can tell the replies apart. Either
 * failure goes to setNetError.
 */
package com.lannevan.eyehealthcare.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.model.BaseModel;
import com.lannevan.eyehealthcare.net.http.RetrofitManager;
import com.lannevan.eyehealthcare.net.http.URLConfig;
import com.lannevan.eyehealthcare.ui.UserCancelActivity2;

/**
 * 注销：发送注销验证码，凭验证码注销账号
 */
public class PresentUserCancel2 extends XPresent<UserCancelActivity2> {

    /**
     * Texts a cancellation code to mobile; the reply goes to showUserCanceData2. sms/send takes
     * the salt and the code's purpose (type, sent as key); the sign is not one of its fields.
     */
    public void LoadUserCancelCode(String sign, String source, String mobile, String salt, String type) {
        RetrofitManager.getInstance().getApiService(URLConfig.serverUrl())
                .LoadUserCancelCode(UserData.getInstance().access_token, mobile, salt, type)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Both steps report failures through the same setNetError, so the view
                        // cannot tell from this call alone which step failed.
                        getV().setNetError(error);
                    }

                    @Override
                    protected void onSuccess(BaseModel data) {
                        getV().showUserCanceData2(data);
                    }
                });
    }

    /**
     * Cancels the signed-in account (its token is added by HuyanInterceptor) with the SMS code;
     * the reply goes to showUserCanceData.
     */
    public void LoadUserCancelData2(String token, String source, String smsCode) {
        // The request is built and subscribed at once; calling this twice sends two cancellation
        // requests.
        RetrofitManager.getInstance().getApiService(URLConfig.serverUrl()).LoadUserCancelData2(smsCode)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Same failure path as the code request above; the view must track which
                        // step it started if it needs to know.
                        getV().setNetError(error);
                    }

                    @Override
                    protected void onSuccess(BaseModel data) {
                        getV().showUserCanceData(data);
                    }
                });
    }
}
