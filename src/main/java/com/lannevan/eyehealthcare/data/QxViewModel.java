/*
 * Loads training data through mApiService with RxJava, running each request on the io scheduler
 * and delivering on the main thread. The records and rank calls return a new LiveData per call,
 * which gets the result or null on failure. getTodayTrain instead pushes a BBLBean into the single
 * LiveData that getBBLLiveData hands out. createBBLBean turns the today-train response, or its
 * absence, into text, colour, icon and counts, with short or reminder wording chosen by the flag.
 * Every subscription is added to mDisposable.
 */
package com.lannevan.eyehealthcare.data;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.model.BblTodayTrain;
import com.lannevan.eyehealthcare.net.ErrorResult;
import com.lannevan.eyehealthcare.net.http.URLConfig;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class QxViewModel extends BaseDataViewModel {
    public static final String TAG = "BblViewModel";
    private final MutableLiveData<BBLBean> mBeanMutableLiveData;

    public QxViewModel() {
        super();
        mBeanMutableLiveData = new MutableLiveData<>();
    }
    /**
     * Read when a today-train result arrives, not when the request starts, so the flag from the
     * latest getBBLLiveData call at delivery time picks the wording.
     */
    private boolean isBBLActivity = false;
    public LiveData<BBLBean> getBBLLiveData(boolean isBBLActivity){
        this.isBBLActivity = isBBLActivity;
        return mBeanMutableLiveData;
    }

    public LiveData<JsonObject> getBblAllTrainRecords(String d_type,String uid){
        MutableLiveData<JsonObject>  result = new MutableLiveData<>();
        // Each call makes a new LiveData, so callers must observe the one returned; null there
        // marks a failure.
        Disposable disposable = mApiService.getBblAllTrainRecord(d_type,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result::setValue, throwable -> {
                    Log.e(TAG, "getBblAllTrainRecords accept: ", throwable);
                    result.setValue(null);
                });
        mDisposable.add(disposable);
        return result;
    }

    public LiveData<BblRankBean> getBblRankData( final long time,String d_type,String uid){
        MutableLiveData<BblRankBean> result = new MutableLiveData<>();
        // Observers get null both on failure and when the response carries no data.
        Disposable disposable = mApiService.getBblTrainRank(time,d_type,"2",uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    BblRankBean bean = jsonObject != null ? jsonObject.data : null;
                    result.setValue(bean);
                }, throwable -> {
                    Log.e(TAG, "getBblRankData accept: ", throwable);
                    result.setValue(null);
                });
        mDisposable.add(disposable);
        return result;
    }

    public void getTodayTrain(String d_type,String uid) {
        Disposable disposable = mApiService.getBblTodayTrain(d_type,"2",uid)
                .map(s -> {
                    if (s != null && s.ret == 0) {
                        return s.data;
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(train -> {
                    // If building the bean throws, the error is only logged and the LiveData keeps
                    // its previous value.
                    try {
                        BBLBean data = createBBLBean(train,isBBLActivity);
                        data.uid = uid;
                        mBeanMutableLiveData.setValue(data);
                    }catch (Exception e){
                        Log.e(TAG, "getTodayTrain: ", e);
                    }

                }, e -> {
                    Log.e(TAG, "accept: ", e);
                    // Any failure, including the non-zero ret case above, still posts a bean built
                    // with a null train, so observers see a load-failed state.
                    BBLBean data = createBBLBean(null,isBBLActivity);
                    data.uid = uid;
                    mBeanMutableLiveData.setValue(data);
                });
        mDisposable.add(disposable);

    }

    //创建数据结构，这里的布尔值控制文案区别
    private static BBLBean createBBLBean(@Nullable BblTodayTrain train, boolean isActivity) {
        // total and train_days start at 0, so a null train leaves them zero.
        BBLBean bean = new BBLBean();
        bean.total = 0;
        bean.train_days = 0;
        if (train != null) {
            bean.total = train.mTotal;
            bean.today_already_count = train.mTodayAlreadyCount;
            bean.train_days = train.mTrainDays;
            bean.recipes = train.mRecipes;
            // Example: total 3 with 1 done gives 2 remaining, shown as numText[2] when numText has
            // more than 3 entries, otherwise as "2".
            int needTrainTotal = bean.total - bean.today_already_count;

            String needTrainTotalStr;
            // Small counts use the wording from URLConfig.numText, larger ones use digits. A
            // negative count also uses digits.
            if (needTrainTotal >= 0 && (needTrainTotal) < URLConfig.numText.length - 1){
                needTrainTotalStr = URLConfig.numText[needTrainTotal] ;
            }else {
                needTrainTotalStr = String.valueOf(needTrainTotal);
            }


            // Not started: a positive plan with nothing done. A total of exactly 999 swaps in
            // wording that omits the count.
            if (bean.total > 0 && bean.today_already_count == 0){
                bean.msg = isActivity ?"还没训练":"提醒：今天还有"+needTrainTotalStr+"次训练没做";
                bean.color =  R.color.uncomolete ;
                bean.icon = R.drawable.tanhao;
                if (bean.total == 999){
                    bean.msg = isActivity ? "还没训练":"提醒：今天还没训练";
                }
            }else if (bean.total > bean.today_already_count){
                bean.msg = isActivity ? "还剩"+needTrainTotalStr+"次训练":"提醒：今天还有"+needTrainTotalStr+"次训练没做";
                bean.color =  R.color.uncomolete ;
                bean.icon = R.drawable.tanhao;
                if (bean.total == 999){
                    bean.msg = isActivity ?  "已训练" + train.mTodayAlreadyCount+"次" : "提醒：今天已训练" + train.mTodayAlreadyCount+"次";
                }
            }else {//安排1，完成1
                // Reached when done is at least total, including total 0 with 0 done; only this
                // branch clears the icon with -1.
                bean.msg = isActivity ? "已全部完成" : "今天的训练已全部完成" ;
                bean.color = R.color.colorPrimary ;
                bean.icon = -1;
            }
            // Checked last so an empty recipe list overrides any of the three states above with
            // the no-plan message.
            if (bean.recipes.size() == 0) {
                bean.msg = isActivity ? "暂无方案":"提醒：暂无方案";
                bean.color = R.color.uncomolete ;
                bean.icon = R.drawable.tanhao;
            }
            bean.train_Days_Str = "已经坚持训练" + bean.train_days + "天，请继续努力";
            bean.type = ErrorResult.ErrorType.NO_ERR;
        } else {
            // A null train comes only from the error handler in getTodayTrain, since the success
            // path cannot deliver null; it marks the bean RET_ERR.
            bean.type = ErrorResult.ErrorType.RET_ERR;
            bean.msg = isActivity ? "数据加载失败":"提醒：数据加载失败";
            bean.color = R.color.uncomolete ;
            bean.icon = R.drawable.tanhao;
            bean.recipes = new ArrayList<>();
            bean.train_Days_Str = "";
        }
        return bean;
    }


}
