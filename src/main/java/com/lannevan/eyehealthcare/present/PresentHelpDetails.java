/*
 * Loads the detail of one help question, chosen by mark, for HeleListDetails. The request is sent
 * with a fixed app id, runs on an IO thread and delivers on the main thread. The bean goes to
 * showLoadData, and any failure is wrapped in a NetError for setNetError.
 */
package com.lannevan.eyehealthcare.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.lannevan.eyehealthcare.model.res.HeleListDetailsResBean;
import com.lannevan.eyehealthcare.net.http.RetrofitManager;
import com.lannevan.eyehealthcare.net.http.URLConfig;
import com.lannevan.eyehealthcare.ui.activity.HeleListDetails;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 详细问题
 */
public class PresentHelpDetails extends XPresent<HeleListDetails> {

    public void loadHelpProblemDetail(int mark){
        // The mark selects the question, and the app id string matches the one the help-list
        // presenter sends.
        RetrofitManager.getInstance().getApiService(URLConfig.serverUrl()).loadHelpProblemDetail(
                "eye_healthcare_android",
                mark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HeleListDetailsResBean>() {
                    @Override
                    public void accept(HeleListDetailsResBean heleListResBean) throws Exception {
                        getV().showLoadData(heleListResBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every error gets the same NetError type 6, whatever its cause.
                        NetError error = new NetError(throwable, 6);
                        getV().setNetError(error);
                    }
                });
    }
}
