/*
 * Checks and binds devices of two types and loads the user profile through the HTTP API. Public
 * methods fix the device-type string and delegate to private helpers. Each call returns a new
 * LiveData that is set once on the main thread, with null on failure. All subscriptions share one
 * CompositeDisposable, which onCleared disposes.
 */
package com.lannevan.eyehealthcare.data;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lannevan.eyehealthcare.model.BeiDeviceTypesBean;
import com.lannevan.eyehealthcare.model.BgyDeviceTypesBean;
import com.lannevan.eyehealthcare.net.http.ApiService;
import com.lannevan.eyehealthcare.net.http.RetrofitManager;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BindDeviceViewModel extends ViewModel {
	private static final String TAG = "BindDeviceViewModel";
	private final CompositeDisposable mDisposable = new CompositeDisposable();
	private final ApiService mApiService = RetrofitManager.getInstance().getApiService();

	@NonNull
	private LiveData<BeiDeviceTypesBean> loadScanCodeResult(String d_sn, String d_type) {
		MutableLiveData<BeiDeviceTypesBean> result = new MutableLiveData<>();
		// Without a login no request is made, and the returned LiveData never receives a value, so
		// observers see nothing rather than null.
		if(UserData.isLogin()){
			Disposable dis = mApiService.checkDeviceStatus(d_sn, d_type)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(result::setValue,
							e -> result.setValue(null));
			mDisposable.add(dis);
		}
		return result;
	}
	@NonNull
	private LiveData<BgyDeviceTypesBean> loadScanCodeResultForBgy(String d_sn, String d_type) {
		MutableLiveData<BgyDeviceTypesBean> result = new MutableLiveData<>();
		// Same login gate as the other lookup: a logged-out caller gets a LiveData that is never
		// set.
		if(UserData.isLogin()){
			Disposable dis = mApiService.checkDeviceStatusForBgy(d_sn, d_type)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(result::setValue,
							e -> result.setValue(null));
			mDisposable.add(dis);
		}
		return result;
	}

	@NonNull
	private LiveData<JsonObject> saveDeviceToUser(String d_type, String d_sn) {
		MutableLiveData<JsonObject> result = new MutableLiveData<>();
		Disposable dis = mApiService.saveBindDevice(d_type, d_sn)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(result::setValue,
						e-> {
							// Errors are logged and surface as null, so observers cannot tell a
							// failed request from a null body.
							Log.e(TAG, "accept: ", e);
							result.setValue(null);
						});
		mDisposable.add(dis);
		return result;
	}

	@NonNull
	public LiveData<BeiDeviceTypesBean> getBblDeviceStatus(String d_sn) {
		return loadScanCodeResult(d_sn, "beibeile");
	}
	@NonNull
	public LiveData<BgyDeviceTypesBean> getBgyDeviceStatus(String d_sn) {
		return loadScanCodeResultForBgy(d_sn, "buguangyi");
	}

	public LiveData<UserData> getUserData() {
		MutableLiveData<UserData> result = new MutableLiveData<>();

		Disposable dis = mApiService.getUserInfo()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(bean -> {
					// A missing response or missing data field is reported as null, the same as a
					// request error.
					if (bean == null || bean.data == null) {
						result.setValue(null);
					} else {
						result.setValue(bean.data);
					}
				}, e -> {
					result.setValue(null);
					Log.e(TAG, "getUserData accept: ", e);
				});
		mDisposable.add(dis);

		return result;
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		// Disposing stops pending requests, so no callback writes into LiveData after clearing.
		mDisposable.dispose();
	}

	@NonNull
	public LiveData<JsonObject> saveBbl(String d_sn) {
		return saveDeviceToUser("beibeile", d_sn);
	}
	@NonNull
	public LiveData<JsonObject> saveBgy(String d_sn) {
		return saveDeviceToUser("buguangyi", d_sn);
	}
}
