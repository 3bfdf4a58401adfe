/*
 * Fetches one page of eye-use data of a given type for FragmentEyeinfoApprove. The request passes
 * through XApi's shared transformer and scheduler and is bound to the fragment's lifecycle.
 * ApiSubscriber sends failures to setNetError and results to showEyeHealth.
 */
package com.lannevan.eyehealthcare.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.model.EyeHealthBean;
import com.lannevan.eyehealthcare.net.http.RetrofitManager;
import com.lannevan.eyehealthcare.net.http.URLConfig;
import com.lannevan.eyehealthcare.fregm.FragmentEyeinfoApprove;

/**
 * 获取用眼数据
 */
public class PresentFragmEyeApprove extends XPresent<FragmentEyeinfoApprove> {

        //按类型分页获取用眼数据
        public void LoadEyeHealth(String userid, String token, final int type, int moveCount, int startRows){
        // type, moveCount and startRows go to the server unchanged. type is final because the
        // anonymous success callback reads it for logging.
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
                        // The view is updated first. The total is logged only for a non-empty
                        // page, and data.getData() and getContent() must be non-null at this
                        // point.
                        if (!data.getData().getContent().isEmpty())
                           LogUtil.e("-----------网络返回出去---类型:"+type+"---返回:"+data.getData().getTotal());
                    }
                });
    }

}
