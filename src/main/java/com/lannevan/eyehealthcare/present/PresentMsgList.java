/*
 * Requests one page of the user's messages for UserMsgFragment. The request goes through XApi's
 * transformer and scheduler and is bound to the fragment's lifecycle. Failures are sent to
 * setNetError through the ApiSubscriber.
 */
package com.lannevan.eyehealthcare.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.lannevan.eyehealthcare.model.res.UserMsglistResBean;
import com.lannevan.eyehealthcare.net.http.RetrofitManager;
import com.lannevan.eyehealthcare.net.http.URLConfig;
import com.lannevan.eyehealthcare.ui.activity.UserMsgFragment;

/**
 * 用户消息列表
 */
public class PresentMsgList extends XPresent<UserMsgFragment> {


        public void LoadHeloProblemList(String userid, String token,int pageSize,int startRows, int msgType){

            // Calls LoadUserMsgList with the credentials first, then pageSize and startRows for
            // paging, then msgType, all passed unchanged.
            RetrofitManager.getInstance().getApiService(URLConfig.serverUrl()).LoadUserMsgList(
                    userid, token,pageSize,startRows,msgType)
                    .compose(XApi.<UserMsglistResBean>getApiTransformer())
                    .compose(XApi.<UserMsglistResBean>getScheduler())
                    .compose(getV().<UserMsglistResBean>bindToLifecycle())
                    .subscribe(new ApiSubscriber<UserMsglistResBean>() {
                        @Override
                        protected void onFail(NetError error) {
                            getV().setNetError(error);
                        }

                        @Override
                        protected void onSuccess(UserMsglistResBean data) {
                        }
                    });
    }

}
