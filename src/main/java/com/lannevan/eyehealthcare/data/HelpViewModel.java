/*
 * Loads help-center problem lists from the API through Retrofit and RxJava and keeps them in two
 * LiveData holders, one for usual problems (mark 1) and one for all problems (mark 0). Each load
 * method passes its holder to loadProblemList, which fills it on success. Failures go out as a
 * NetworkErrorEvent on the default EventBus rather than to the LiveData.
 */
package com.lannevan.eyehealthcare.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lannevan.eyehealthcare.event.NetworkErrorEvent;
import com.lannevan.eyehealthcare.model.res.HelpProblemResBean;
import com.lannevan.eyehealthcare.net.http.RetrofitManager;
import com.lannevan.eyehealthcare.net.http.URLConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HelpViewModel extends ViewModel {

    public static final String TAG = "HelpViewModel";

    private static final int MARK_ALL_PROBLEM = 0;
    private static final int MARK_USUAL_PROBLEM = 1;

    private MutableLiveData<List<HelpProblemResBean.ProblemBean>> mListMutableLiveDataUsual
            = new MutableLiveData<>();
    private MutableLiveData<List<HelpProblemResBean.ProblemBean>> mListMutableLiveDataAll
            = new MutableLiveData<>();

    public LiveData<List<HelpProblemResBean.ProblemBean>> getLiveData(int mark) {
        // The marks are the ones the lists are loaded with: MARK_ALL_PROBLEM (0) returns the all
        // list and MARK_USUAL_PROBLEM (1) the usual one. Any other value falls back to the usual
        // list.
        if (mark == MARK_ALL_PROBLEM)
            return mListMutableLiveDataAll;
        else if (mark == MARK_USUAL_PROBLEM)
            return mListMutableLiveDataUsual;
        else
            return mListMutableLiveDataUsual;
    }

    public LiveData<List<HelpProblemResBean.ProblemBean>> getListMutableLiveDataUsual() {
        return mListMutableLiveDataUsual;
    }

    public LiveData<List<HelpProblemResBean.ProblemBean>> getListMutableLiveDataAll() {
        return mListMutableLiveDataAll;
    }

    public void loadUsualProblemList() {
        // The literal 1 matches MARK_USUAL_PROBLEM, the mark getLiveData maps to this holder.
        loadProblemList(1, mListMutableLiveDataUsual);
    }

    public void loadAllProblemList() {
        loadProblemList(0, mListMutableLiveDataAll);
    }

    private void loadProblemList(int mark, MutableLiveData<List<HelpProblemResBean.ProblemBean>> LiveData) {
        // The request runs on the IO scheduler and results are observed on the main thread, which
        // setValue below needs; the source sent is fixed to eye_healthcare_android.
        RetrofitManager.getInstance().getApiService(URLConfig.serverUrl()).LoadHelpProblemList("eye_healthcare_android", mark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HelpProblemResBean>() {
                    @Override
                    public void accept(HelpProblemResBean helpProblemResBean) throws Exception {
                        // A null body leaves the holder's current value unchanged.
                        if (helpProblemResBean != null) {
                            // Stores whatever getData returns, so observers of the holder passed
                            // in get the new list.
                            LiveData.setValue(helpProblemResBean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The LiveData is not touched on failure; observers keep their previous
                        // value.
                        EventBus.getDefault().post(new NetworkErrorEvent(throwable));
                    }
                });
    }


}
