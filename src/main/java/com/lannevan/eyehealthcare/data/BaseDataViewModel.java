/*
 * Base for view models that call the HTTP API. Subclasses add each Rx subscription to the shared
 * disposable, and onCleared disposes it in one step.
 */
package com.lannevan.eyehealthcare.data;

import androidx.lifecycle.ViewModel;

import com.lannevan.eyehealthcare.net.http.ApiService;
import com.lannevan.eyehealthcare.net.http.RetrofitManager;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseDataViewModel extends ViewModel {
	protected final CompositeDisposable mDisposable = new CompositeDisposable();
	protected final ApiService mApiService = RetrofitManager.getInstance().getApiService();

	@Override
	protected void onCleared() {
		super.onCleared();
		// Disposing stops pending requests, so their callbacks no longer write into LiveData after
		// the view model is cleared.
		mDisposable.dispose();
	}
}
