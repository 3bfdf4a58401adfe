/*
 * ViewModel that loads message and help tag lists, loads a single message's detail, and marks all
 * user messages as read through the API service. Each request runs on the IO scheduler and
 * delivers its result on the main thread, where it is published through LiveData or, for read-all,
 * an EventBus event. Every subscription goes into one CompositeDisposable, which onCleared()
 * disposes so that pending requests stop once the ViewModel is cleared.
 */
package com.lannevan.eyehealthcare.model;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lannevan.eyehealthcare.data.BaseListResult;
import com.lannevan.eyehealthcare.data.BaseResultBean;
import com.lannevan.eyehealthcare.data.MessageDetailResult;
import com.lannevan.eyehealthcare.data.TagResult;
import com.lannevan.eyehealthcare.event.AllMsgReadEvent;
import com.lannevan.eyehealthcare.net.http.ApiService;
import com.lannevan.eyehealthcare.net.http.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserMessageViewModel extends ViewModel {

    public static final String TAG = "UserMessageViewModel";
    /**
     * Type ids sent to getTagList: 1 selects the message tag list and 2 selects the help tag list.
     */
    private static final int TYPE_MESSAGE_LIST = 1;
    private static final int TYPE_HELP_LIST = 2;

    private final CompositeDisposable mDisposable = new CompositeDisposable();

    private final ApiService mApiService;

    /**
     * One LiveData is shared by both tag-list types, so a help list and a message list loaded on
     * the same ViewModel overwrite each other, with the last response delivered winning.
     */
    private final MutableLiveData<List<TagResult>> mTagListMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<MessageDetailResult> mMessageDetailMutableLiveData = new MutableLiveData<>();

    public UserMessageViewModel() {
        mApiService = RetrofitManager.getInstance().getApiService();
    }

    public LiveData<MessageDetailResult> getMessageDetailLiveData() {
        return mMessageDetailMutableLiveData;
    }

    /**
     * Walks the result, its data and its list, returning the list if all three are non-null and
     * otherwise a new empty list, so observers never receive null.
     */
    @NonNull
    private List<TagResult> getTagList(@Nullable BaseResultBean<BaseListResult<TagResult>> resultBean) {
        if (resultBean != null) {
            BaseListResult<TagResult> data = resultBean.data;
            if (data != null) {
                List<TagResult> list = data.list;
                if (list != null) {
                    return list;
                }
            }
        }
        return new ArrayList<>(0);
    }

    public LiveData<List<TagResult>> getTagListLiveData() {
        return mTagListMutableLiveData;
    }

    public void loadHelpTagList() {
        loadTagList(TYPE_HELP_LIST);
    }

    /**
     * The result is observed on the main thread because LiveData.setValue must be called there.
     */
    private void loadTagList(int type) {
        Disposable disposable = mApiService.getTagList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    List<TagResult> tagList = getTagList(bean);
                    mTagListMutableLiveData.setValue(tagList);
                }, e -> {
                    Log.e(TAG, "loadTagList: typeId = " + type, e);
                    // On failure the error is logged and an empty list is published, so observers
                    // still get an update instead of waiting forever.
                    List<TagResult> tagList = getTagList(null);
                    mTagListMutableLiveData.setValue(tagList);
                });
        mDisposable.add(disposable);
    }

    public void loadMessageDetail(int id) {
        Disposable disposable = mApiService
                .getMsgDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResultBean<MessageDetailResult>>() {
                    @Override
                    public void accept(@NonNull BaseResultBean<MessageDetailResult> bean) throws Exception {
                        MessageDetailResult data;
                        // Publishes null both when the response has no data and when the request
                        // fails, so an observer must treat null as no detail available.
                        if (bean != null && (data = bean.data) != null) {
                            mMessageDetailMutableLiveData.setValue(data);
                        } else {
                            mMessageDetailMutableLiveData.setValue(null);
                        }
                    }
                }, e -> {
                    Log.e(TAG, "loadMessageDetail: ", e);
                    mMessageDetailMutableLiveData.setValue(null);
                });
        mDisposable.add(disposable);
    }

    public void loadUserMessageTagList() {
        loadTagList(TYPE_MESSAGE_LIST);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels every request still running, so none of them calls setValue or posts
        // an event after the ViewModel is gone.
        mDisposable.dispose();
    }

    /**
     * Requests that the server mark all user messages read; the response body is ignored.
     */
    public void readAllMessage() {

        Disposable disposable = mApiService.markAllUserMsgRead()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    // The event is posted only on success; a failure is only logged and posts
                    // nothing, so subscribers hear nothing in that case.
                    EventBus.getDefault().post(new AllMsgReadEvent(true));
                }, e -> {
                    Log.e(TAG, "readAllMessage accept: ", e);
                });

        mDisposable.add(disposable);
    }
}
