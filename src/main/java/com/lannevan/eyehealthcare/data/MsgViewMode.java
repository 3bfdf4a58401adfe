/*
 * Loads message pages through an MgsListModel that reports back to it, and posts the model's list
 * to one LiveData after both success and failure. System and activity messages differ only by
 * mark, 1 or 2, each asking for 15 items per page.
 */
package com.lannevan.eyehealthcare.data;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lannevan.eyehealthcare.net.ErrorResult;

import java.util.List;

public class MsgViewMode extends ViewModel implements ILoaderListenner {

    private static final int MARK_SYSTEM_NOTIFICATION = 1;
    private static final int MARK_ACTIVITY_NOTIFICATION = 2;

    private MutableLiveData<List<MsgBean>> mutableLiveData=new MutableLiveData<>();
    private MgsListModel model=new MgsListModel(this);
    public int total;

    private int pageIndex = 1;
    private int count = 6;
    public boolean isLoadSuccess = false;

    public MutableLiveData<List<MsgBean>> getLiveData(){
        return mutableLiveData;
    }

    //加载系统消息 页数从1开始
    public void loadSystemNotification(int pageIndex) {
        getPage(UserData.getInstance().access_token, "eye_healthcare_android", MARK_SYSTEM_NOTIFICATION, pageIndex, 15);
    }

    //加载活动消息 页数从1开始
    public void loadActivityNotification(int pageIndex) {
        getPage(UserData.getInstance().access_token, "eye_healthcare_android", MARK_ACTIVITY_NOTIFICATION, pageIndex, 15);
    }

    public void nextPage(){
    }

    public void getPage(String token,String source,int mark,int page,int size){
        // Kept before the request so onLoaderErr can step back from it.
        pageIndex = page;
        count = size;
        model.getPage(token, source, mark, page, size);
    }

    @Override
    public void onLoaderComplete() {

        total=model.total;
        mutableLiveData.postValue(model.list);

        isLoadSuccess = true;
    }

    @Override
    public void onLoaderErr(ErrorResult error) {

        if (error.type != ErrorResult.ErrorType.NO_ERR) {
            // Steps back one page but not below 1; e.g. page 3 failing leaves pageIndex 2.
            if (pageIndex > 1) {
                pageIndex--;
            }
            // Reposts the model's list, which a failed load leaves holding the previous items.
            mutableLiveData.postValue(model.list);
        }
    }
}
