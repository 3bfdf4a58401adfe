/*
 * Sends an eye-care time value for a device to the server on behalf of TongxiaoaiActivity. The
 * call uses XApi's transformer and scheduler and is bound to the activity's lifecycle. Failures go
 * to setNetError, while a success only logs the server's message and ret code.
 */
package com.lannevan.eyehealthcare.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.TongxiaoaiActivity;
import com.lannevan.eyehealthcare.model.BaseResBean;
import com.lannevan.eyehealthcare.net.http.RetrofitManager;
import com.lannevan.eyehealthcare.net.http.URLConfig;

public class PresentTongXaiao extends XPresent<TongxiaoaiActivity> {


        public void LoadTxaConserveTime(String userid, String token,String deviceid, String eyecaretimes){
        // eyecaretimes is sent as the string the caller built; this method neither parses nor
        // checks it.
        RetrofitManager.getInstance().getApiService(URLConfig.serverUrl()).LoadTxaConserveTime(
                userid, token,deviceid,eyecaretimes)
                .compose(XApi.<BaseResBean>getApiTransformer())
                .compose(XApi.<BaseResBean>getScheduler())
                .compose(getV().<BaseResBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().setNetError(error);
                    }

                    @Override
                    protected void onSuccess(BaseResBean data) {
                        LogUtil.e("----------网络返回:"+data.getMsg()+"---:"+data.getRet());

                    }
                });

            }




}
