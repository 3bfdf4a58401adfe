/*
 * ViewModel that acts as its own TtModel's listener and republishes model.list through LiveData
 * after each load or network or token error, tracking page number and page size for paging.
 */
package com.lannevan.eyehealthcare.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lannevan.eyehealthcare.net.ErrorResult;

import java.util.List;

public class TtViewModel extends ViewModel implements ILoaderListenner {
    private final MutableLiveData<List<TtBean>> mutableLiveData = new MutableLiveData<>();

    private int pageIndex = 1;
    private int count = 6;

    public int total;
    public boolean isLoadSuccess = false;
    private final TtModel model;

    public TtViewModel() {
        model = new TtModel(this);
    }

    public LiveData<List<TtBean>> getLiveData() {
        return mutableLiveData;
    }

    public void getPage(int pageIndex, int count) {
        this.pageIndex = pageIndex;
        this.count = count;
        model.getPage(pageIndex, count);
    }

    public void nextPage() {//为0证明没读到总数,不应该加载
        //还有下一页可以拉取，并且当前页已拉满
        if (model.list.size() < model.total && model.list.size() == pageIndex * count) {
            model.getPage(++pageIndex, count);//下一页
        }
    }

    @Override
    public void onLoaderComplete() {
        total = model.total;
        // postValue delivers on the main thread whichever thread the HTTP callback uses; the same
        // list instance is posted each time.
        mutableLiveData.postValue(model.list);
        isLoadSuccess = true;
    }

    @Override
    public void onLoaderErr(ErrorResult errorResult) {
        if (errorResult.type == ErrorResult.ErrorType.NET_ERR || errorResult.type == ErrorResult.ErrorType.TOKEN_ERR) {
            // Stepping back lets the next nextPage call retry the page that failed; other error
            // types post nothing.
            if (pageIndex > 1) {
                pageIndex--;//回退未成功加载的页码
            }
            mutableLiveData.postValue(model.list);
        }

    }
}
