/*
 * Loads help-question lists for HelpProblemFragment and passes results or errors back to it.
 * loadAllProblem and loadUsualProblem differ only in the mark (0 or 1) they hand to
 * loadHelpProblemList. That method sends the mark with a fixed app id, runs on an IO thread,
 * delivers on the main thread and is bound to the view's lifecycle. LoadHeloProblemList calls a
 * different endpoint, using XApi's shared transformer and scheduler and an ApiSubscriber instead.
 */
package com.lannevan.eyehealthcare.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.lannevan.eyehealthcare.model.res.HelpProblemResBean;
import com.lannevan.eyehealthcare.net.http.RetrofitManager;
import com.lannevan.eyehealthcare.net.http.URLConfig;
import com.lannevan.eyehealthcare.ui.activity.HelpProblemFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 帮助问题列表presenter
 */
public class HelpProblemFragmentPresenter extends XPresent<HelpProblemFragment> {

    public static final String TAG = "PresentHelpProblemFragment";

    public static final int MARK_ALL_PROBLEM = 0;//标志位 全部问题
    public static final int MARK_USUAL_PROBLEM = 1;//标记位 常用问题

    //加载全部问题
    public void loadAllProblem(){
        loadHelpProblemList(MARK_ALL_PROBLEM);
    }

    //加载常用问题
    public void loadUsualProblem(){
        loadHelpProblemList(MARK_USUAL_PROBLEM);
    }

    /**
     * 加载帮助问题列表
     * @param model 问题的mark标记
     */
    private void loadHelpProblemList(int model){
        // Unlike LoadHeloProblemList, this chain does not use XApi.getApiTransformer and sets its
        // own threads.
        RetrofitManager.getInstance().getApiService(URLConfig.serverUrl()).LoadHelpProblemList("eye_healthcare_android", model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getV().<HelpProblemResBean>bindToLifecycle())
                .subscribe(new Consumer<HelpProblemResBean>() {
                    @Override
                    public void accept(HelpProblemResBean helpProblemResBean) throws Exception {
                        // A null bean is dropped without telling the view.
                        if (helpProblemResBean!=null){
                            try {
                                // A rendering exception is caught and printed here, so it does not
                                // fall through to the error consumer and get shown as a network
                                // error.
                                getV().showLoadData(helpProblemResBean);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every failure, whatever its cause, is wrapped with the same error type
                        // 6.
                        NetError error = new NetError(throwable, 6);
                        getV().setNetError(error);
                    }
                });
    }

    public void LoadHeloProblemList(String appId,String userid,String token){

        // Only userid and token are sent. The ApiSubscriber splits the outcome into onSuccess and
        // onFail, which report to the same view methods that loadHelpProblemList uses.
        RetrofitManager.getInstance().getApiService(URLConfig.serverUrl()).LoadHeloProblemList(
                userid, token)
                .compose(XApi.<HelpProblemResBean>getApiTransformer())
                .compose(XApi.<HelpProblemResBean>getScheduler())
                .compose(getV().<HelpProblemResBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<HelpProblemResBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().setNetError(error);
                    }

                    @Override
                    protected void onSuccess(HelpProblemResBean data) {

                        getV().showLoadData(data);
                    }
                });
    }

}
