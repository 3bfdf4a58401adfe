/*
 * Loads the detail of one user message, chosen by msgid, for UserMsgDetails. The request goes
 * through XApi's transformer and scheduler and is bound to the view's lifecycle. The ApiSubscriber
 * sends the bean to showLoadData or the NetError to setNetError.
 */
package com.lannevan.eyehealthcare.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.lannevan.eyehealthcare.model.res.UserMsgDetailsResBean;
import com.lannevan.eyehealthcare.net.http.RetrofitManager;
import com.lannevan.eyehealthcare.net.http.URLConfig;
import com.lannevan.eyehealthcare.ui.activity.UserMsgDetails;

/**
 * 消息详情
 */
public class PresentUserMsgDetails extends XPresent<UserMsgDetails> {

        public void LoadHeloProblemList(String userid, String token, int msgid){

            // Calls LoadUserMsgDetails, not a help-list endpoint, and sends msgid after the user
            // id and token.
            RetrofitManager.getInstance().getApiService(URLConfig.serverUrl()).LoadUserMsgDetails(
                    userid, token,msgid)
                    .compose(XApi.<UserMsgDetailsResBean>getApiTransformer())
                    .compose(XApi.<UserMsgDetailsResBean>getScheduler())
                    .compose(getV().<UserMsgDetailsResBean>bindToLifecycle())
                    .subscribe(new ApiSubscriber<UserMsgDetailsResBean>() {
                        @Override
                        protected void onFail(NetError error) {

                            getV().setNetError(error);
                        }

                        @Override
                        protected void onSuccess(UserMsgDetailsResBean data) {

                            getV().showLoadData(data);
                        }
                    });
    }

}
