/*
 * Loads training data through the HTTP API and exposes it as LiveData. getTodayTrain pushes a
 * display bean built by createBBLBean into one shared LiveData. A wording flag set by
 * getBBLLiveData is read only when a response arrives. The other two loaders each return a fresh
 * LiveData that gets the payload, or null on error. Every subscription runs on the io scheduler,
 * delivers on the main thread and is tracked for disposal.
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
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class BblViewModel extends BaseDataViewModel {
	public static final String TAG = "BblViewModel";
	private final MutableLiveData<BBLBean> mBeanMutableLiveData = new MutableLiveData<>();
	private boolean isBBLActivity = false;

	/**
	 * Builds the display bean from the day's result. isBBLActivity chooses the short in-screen
	 * wording over the reminder wording.
	 */
	private static BBLBean createBBLBean(@Nullable BblTodayTrain result, boolean isBBLActivity) {
		BBLBean bean = new BBLBean();
		bean.total = 0;
		bean.train_days = 0;

		// A null result, from a failed request or a non-zero ret, yields an empty recipe list,
		// RET_ERR, the failure message and a blank day string.
		if (result == null) {
			bean.recipes = new ArrayList<>();
			bean.type = ErrorResult.ErrorType.RET_ERR;

			bean.msg = isBBLActivity ? "数据加载失败" : "提醒：数据加载失败";
			bean.color = R.color.uncomolete;
			bean.icon = R.drawable.tanhao;
			bean.train_Days_Str = "";
		} else {
			bean.total = result.mTotal;
			bean.today_already_count = result.mTodayAlreadyCount;
			bean.train_days = result.mTrainDays;
			bean.recipes = result.mRecipes;
			// Remaining sessions; for example, total 3 with 1 done gives 2.
			final int num = bean.total - bean.today_already_count;
			String numStr;
			// Only indices 0 through numText.length-2 are looked up in the table. Negative counts
			// (done above total) and larger counts fall back to the plain number.
			if (num >= 0 && num < URLConfig.numText.length - 1) {
				numStr = URLConfig.numText[num];
			} else {
				numStr = String.valueOf(num);
			}
			// Branch order matters: nothing done is tested before partly done. Anything else
			// counts as complete with icon -1, including done equal to or above total and a total
			// of 0.
			if (bean.total > 0 && bean.today_already_count == 0) {
				bean.msg = isBBLActivity ? "还没训练" : "提醒：今天还有" + numStr + "次训练没做";
				bean.color = R.color.uncomolete;
				bean.icon = R.drawable.tanhao;
				// A total of 999 replaces the remaining-count message with one that carries no
				// number.
				if (bean.total == 999) {
					bean.msg = isBBLActivity ? "还没训练" : "提醒：今天还没训练";
				}
			} else if (bean.total > bean.today_already_count) {
				bean.msg = isBBLActivity ? "还剩" + numStr + "次训练" : "提醒：今天还有" + numStr + "次训练没做";
				bean.color = R.color.uncomolete;
				bean.icon = R.drawable.tanhao;
				// With total 999 the message reports how many were done instead of how many
				// remain.
				if (bean.total == 999) {
					bean.msg = isBBLActivity ? "已训练" + result.mTodayAlreadyCount + "次" : "提醒：今天已训练" + result.mTodayAlreadyCount + "次";
				}
			} else {
				bean.msg = isBBLActivity ? "已全部完成" : "今天的训练已全部完成";
				bean.color = R.color.colorPrimary;
				bean.icon = -1;
			}
			bean.train_Days_Str = "已经坚持训练" + bean.train_days + "天，请继续努力";
			bean.type = ErrorResult.ErrorType.NO_ERR;
		}
		return bean;
	}

	/**
	 * Stores the wording flag in state read when a today result arrives, so the value set last
	 * before the response is the one used. Every call returns the same LiveData instance.
	 */
	public LiveData<BBLBean> getBBLLiveData(boolean isBBLActivity) {
		this.isBBLActivity = isBBLActivity;
		return mBeanMutableLiveData;
	}

	/**
	 * Each call makes a new LiveData that receives the raw JSON, or null on any request error.
	 */
	public LiveData<JsonObject> getBblAllTrainRecords(String d_type, String uid) {
		MutableLiveData<JsonObject> result = new MutableLiveData<>();
		Disposable dis = mApiService
				.getBblAllTrainRecord(d_type, uid)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<JsonObject>() {
					@Override
					public void accept(JsonObject jsonObject) throws Exception {
						result.setValue(jsonObject);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						Log.e(TAG, "getBblAllTrainRecords accept: ", throwable);
						result.setValue(null);
					}
				});
		mDisposable.add(dis);
		return result;
	}

	/**
	 * Emits the data part of the response, or null if the response or request fails. Unlike
	 * getTodayTrain, the ret code is not checked here.
	 */
	public LiveData<BblRankBean> getBblRankData(final long time, String d_type, String selectedUid) {
		MutableLiveData<BblRankBean> result = new MutableLiveData<>();
		Disposable dis = mApiService
				.getBblTrainRank(time, d_type, "2", selectedUid)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<BaseResultBean<BblRankBean>>() {
					@Override
					public void accept(BaseResultBean<BblRankBean> jsonObject) throws Exception {
						BblRankBean bean = null;
						if (jsonObject != null) {
							bean = jsonObject.data;
						}
						result.setValue(bean);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						Log.e(TAG, "getBblRankData accept: ", throwable);
						result.setValue(null);
					}
				});
		mDisposable.add(dis);
		return result;
	}

	/**
	 * Results go to the LiveData returned by getBBLLiveData, not to a returned value, so observers
	 * must subscribe there.
	 */
	public void getTodayTrain(String d_type, String uid) {
		Disposable dis = mApiService
				.getBblTodayTrain(d_type, "2", uid)
				.map(new Function<BaseResultBean<BblTodayTrain>, BblTodayTrain>() {
					@Override
					public BblTodayTrain apply(BaseResultBean<BblTodayTrain> bean) throws Exception {
						BblTodayTrain todayTrain = null;
						// Only ret 0 passes data through. RxJava 2 rejects a null from map with a
						// NullPointerException, so a non-zero ret or null body reaches the error
						// consumer and produces the failure bean.
						if (bean != null && bean.ret == 0) {
							todayTrain = bean.data;
						}
						return todayTrain;
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(result -> {
					// If building the bean throws, the exception is logged and the LiveData keeps
					// its previous value.
					try {
						BBLBean bean = createBBLBean(result, isBBLActivity);
						mBeanMutableLiveData.setValue(bean);
					} catch (Exception e) {
						Log.e(TAG, "getTodayTrain: ", e);
					}
				}, throwable -> {
					Log.e(TAG, "accept: ", throwable);
					BBLBean bean = createBBLBean(null, isBBLActivity);
					mBeanMutableLiveData.setValue(bean);
				});
		mDisposable.add(dis);
	}
}
