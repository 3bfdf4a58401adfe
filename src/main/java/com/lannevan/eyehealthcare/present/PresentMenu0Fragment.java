/*
 * Issues the home menu fragment's network calls: binding a device by scanned code, listing device
 * types, paging eye-use data and listing the users bound to a device. Three of the four go through
 * XApi's transformer and scheduler, are bound to Menu0Fragment's lifecycle and report failures to
 * setNetError. LoadDeviceTypes sets its own threads, is not lifecycle-bound and calls the view
 * only on success. Each success goes to its own show method, and the presenter keeps no state
 * between calls.
 */
package com.lannevan.eyehealthcare.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.fregm.Menu0Fragment;
import com.lannevan.eyehealthcare.model.BeiBindDeviceScanCodeBen;
import com.lannevan.eyehealthcare.model.BeiDeviceFamilyTwoPlayerBean;
import com.lannevan.eyehealthcare.model.BeiDeviceTypesBean;
import com.lannevan.eyehealthcare.model.EyeHealthBean;
import com.lannevan.eyehealthcare.net.http.RetrofitManager;
import com.lannevan.eyehealthcare.net.http.URLConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PresentMenu0Fragment extends XPresent<Menu0Fragment> {

    //用户扫码绑定设备
    public void LoadBindScanCode(String userid, String token, final String scancode){
        // The scanned code is sent as given together with the user's id and token, and the reply
        // goes to showBindScanCode.
        RetrofitManager.getInstance().getApiService(URLConfig.serverUrl()).LoadBindScanCode(
                userid, token,scancode)
                .compose(XApi.<BeiBindDeviceScanCodeBen>getApiTransformer())
                .compose(XApi.<BeiBindDeviceScanCodeBen>getScheduler())
                .compose(getV().<BeiBindDeviceScanCodeBen>bindToLifecycle())
                .subscribe(new ApiSubscriber<BeiBindDeviceScanCodeBen>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().setNetError(error);
                    }

                    @Override
                    protected void onSuccess(BeiBindDeviceScanCodeBen data) {
                        getV().showBindScanCode(data);
                    }
                });


    }



    public void LoadDeviceTypes(String appId, String userid, String token, String language){

        // Threads are set directly here: the request runs on an IO thread and the result arrives
        // on the main thread.
        RetrofitManager.getInstance().getApiService(URLConfig.serverUrl()).LoadDeviceTypes(
                appId, userid, token,language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BeiDeviceTypesBean>() {
                    @Override
                    public void accept(BeiDeviceTypesBean deviceTypesBean) throws Exception {
                        getV().showDeviceTypes(deviceTypesBean);
                    }
                }, new Consumer<Throwable>() {
                    // For this request a failure never reaches setNetError, so the view gets no
                    // call when the lookup fails.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }

    //按类型分页获取用眼数据
    public void LoadEyeHealth(String userid, String token, final int type, int moveCount, int startRows){
        // Same page request as the eye-data presenters. type is final because the success callback
        // logs it.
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
                        getV().showEyeHealth(data);
                        // Logged only for a non-empty page, and getData() and getContent() must be
                        // non-null here.
                        if (!data.getData().getContent().isEmpty())
                        LogUtil.e("-----------网络返回出去---类型:"+type+"---返回:"+data.getData().getTotal());
                    }
                });


    }
    //获取设备绑定用户列表
    public void LoadBBLDeviceTwoPlayer(String userid, String token, final String deviceid){

        RetrofitManager.getInstance().getApiService(URLConfig.serverUrl()).LoadBBLDeviceTwoPlayer(
                userid, token, deviceid)
                .compose(XApi.<BeiDeviceFamilyTwoPlayerBean>getApiTransformer())
                .compose(XApi.<BeiDeviceFamilyTwoPlayerBean>getScheduler())
                .compose(getV().<BeiDeviceFamilyTwoPlayerBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BeiDeviceFamilyTwoPlayerBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Unlike the other calls here, this failure path logs the error message
                        // before passing the error to the view.
                        LogUtil.e("----------网络请求错误:" + error.getMessage());
                        getV().setNetError(error);
                    }

                    @Override
                    protected void onSuccess(BeiDeviceFamilyTwoPlayerBean data) {
                        // The list of users bound to deviceid goes to showBBLDeviceTwoPlayer.
                        getV().showBBLDeviceTwoPlayer(data);
                    }
                });
    }


}
