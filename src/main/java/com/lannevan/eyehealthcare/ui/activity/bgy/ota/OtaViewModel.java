/*
 * Runs package preparation on the io scheduler and hands the result to the main thread as
 * LiveData. Each subscription is kept until the ViewModel is cleared.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy.ota;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lannevan.eyehealthcare.model.bgy.BgyVersionBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class OtaViewModel extends ViewModel {
    public static final String TAG = "OtaViewModel";
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Each call starts a new pipeline and returns a new LiveData that receives at most one value.
     * Failures are logged and turned into an OtaBean holding the throwable's message, so observers
     * test isSuccess instead of handling errors.
     */
    public LiveData<OtaBean> getOtaBeanLiveData(@NonNull File file, @NonNull BgyVersionBean.BgyVersion bgyVersion, int packSize) {
        final MutableLiveData<OtaBean> data = new MutableLiveData<>();
        final Disposable subscribe = OtaBeanTools.createPatchList2(file, bgyVersion, packSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OtaBean>() {
                    @Override
                    public void accept(OtaBean otaBean) throws Exception {
                        data.setValue(otaBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "getOtaBeanLiveData accept: ", throwable);
                        data.setValue(new OtaBean(null, null, throwable.getMessage()));
                    }
                });
        mDisposable.add(subscribe);
        return data;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels unfinished preparations, so no result is set after the ViewModel is
        // gone.
        mDisposable.dispose();
    }
}
