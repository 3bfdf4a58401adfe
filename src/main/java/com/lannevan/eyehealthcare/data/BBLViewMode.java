/*
 * Owns a BBLModel with itself as listener and turns each load result into a BBLBean carrying
 * message text, colour and icon resource ids, posted to one LiveData. The flag set through
 * getBBLLiveData picks short wording or reminder wording for the next result.
 */
package com.lannevan.eyehealthcare.data;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.net.ErrorResult;

public class BBLViewMode extends ViewModel implements ILoaderListenner {
    private MutableLiveData<BBLBean> mutableLiveData=new MutableLiveData<>();
    private boolean isBBLActivity=false;
    private BBLModel model=new BBLModel(this);

    public MutableLiveData<BBLBean> getBBLLiveData(boolean isBBLActivity){
        // Only the latest caller's flag is kept, and it decides the wording when a result arrives.
        this.isBBLActivity=isBBLActivity;
        return mutableLiveData;
    }

    public void getToday_train() {
        model.getToday_train();
    }

    @Override
    public void onLoaderComplete() {
        // onCleared nulls the model, so a result arriving afterwards posts nothing.
        if(model==null){
            return;
        }
        BBLBean bean=new BBLBean();
        bean.total=model.total;
        bean.train_days=model.train_days;

        // For example total 1 takes the middle branch: one training left, shown in the incomplete
        // colour with the warning icon.
        if(model.total>=2){
            bean.msg=isBBLActivity?"还没训练":"提醒：今天两次训练还没做";
            bean.color=R.color.uncomolete;
            bean.icon=R.drawable.tanhao;
        }
        else if(model.total==1){
            bean.msg=isBBLActivity?"还剩一次训练":"提醒：今天还有一次训练没做";
            bean.color=R.color.uncomolete;
            bean.icon=R.drawable.tanhao;
        }
        else{
            bean.msg=isBBLActivity?"已全部完成":"今天的训练已全部完成";
            bean.color=R.color.colorPrimary;
            bean.icon=-1;
        }

        bean.train_Days_Str="已经坚持训练"+bean.train_days+"天，请继续努力";

        // This is the same list object the model clears and refills on its next load.
        bean.recipes=model.recipes;
        bean.type= ErrorResult.ErrorType.NO_ERR;
        mutableLiveData.postValue(bean);
    }

    @Override
    public void onLoaderErr(ErrorResult error) {
        BBLBean bean=new BBLBean();
        // Only network and token errors post a bean; other types, such as RET_ERR, post nothing.
        if(error.type==ErrorResult.ErrorType.NET_ERR){
            bean.type=error.type;

            bean.msg=isBBLActivity?"数据加载失败":"提醒：数据加载失败";
            bean.color=R.color.uncomolete;
            bean.icon=R.drawable.tanhao;
            bean.train_Days_Str="";
            mutableLiveData.postValue(bean);
        }
        else if(error.type==ErrorResult.ErrorType.TOKEN_ERR) {//token过期
            bean.type = error.type;
            mutableLiveData.postValue(bean);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        Trace.trace("onCleared:"+this.getClass());

        model=null;
    }
}
