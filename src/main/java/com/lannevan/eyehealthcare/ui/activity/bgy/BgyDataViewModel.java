/*
 * Fetches the feature's server data through the ApiService on the io scheduler and publishes the
 * results on the main thread through LiveData. Most fetch methods either return a fresh LiveData
 * for the caller and also update a long-lived field that other observers read through the getters,
 * or update only that field. Every subscription goes into one CompositeDisposable that is disposed
 * in onCleared, so results stop arriving once the owning activity clears its view models. It also
 * holds a cached version-check result, an upgrade-available flag computed from it and a plain
 * in-sync flag.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.model.BaseBean;
import com.lannevan.eyehealthcare.model.bgy.BgyDeviceInfoBean;
import com.lannevan.eyehealthcare.model.bgy.BgyExpressDeviceTypesBean;
import com.lannevan.eyehealthcare.model.bgy.BgyTodayTrainBean;
import com.lannevan.eyehealthcare.model.bgy.BgyTrainDateBean;
import com.lannevan.eyehealthcare.model.bgy.BgyTrainList;
import com.lannevan.eyehealthcare.model.bgy.BgyTrainListBean;
import com.lannevan.eyehealthcare.model.bgy.BgyVersionBean;
import com.lannevan.eyehealthcare.net.http.ApiService;
import com.lannevan.eyehealthcare.net.http.RetrofitManager;
import com.lannevan.eyehealthcare.ui.activity.bgy.ota.OtaBeanTools;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BgyDataViewModel extends ViewModel {
    public static final String TAG = "BgyDataViewModel";
    private final MutableLiveData<BgyTodayTrainBean> mBgyTodayTrainBeanMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<BgyVersionBean> mBgyVersionBeanMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<BgyExpressDeviceTypesBean> mBgyExpressDeviceBeanMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<BgyDeviceInfoBean> mBgyDeviceInfoBeanMutableLiveData = new MutableLiveData<>();
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Starts at false, so observers see no upgrade until checkOtaUpgradeAvailable runs.
     */
    private final MutableLiveData<Boolean> mUpgradeAvailableMutableLiveData = new MutableLiveData<>(false);
    /**
     * Read and written only through isInSync and setInSync; nothing in this class changes it on
     * its own.
     */
    private boolean mInSync = false;
    private final MutableLiveData<BgyTrainList> mBgyRecordListMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<com.lannevan.eyehealthcare.model.bgy.BgyTrainDateBean>> mBgyResultByDateMutableLiveData = new MutableLiveData<>();
    private final ApiService mApiService = RetrofitManager.getInstance().getApiService();

    /**
     * Every call starts a new request. Each result, a failure included, is written both to the
     * returned per-call LiveData and to the shared field that the cached overload at the end
     * reuses.
     */
    public LiveData<BgyVersionBean> checkBgyVersion(String model_sn, String device_sn) {
        Log.d(TAG, "checkBgyVersion: has token = " + !TextUtils.isEmpty(UserData.getInstance().access_token));
        MutableLiveData<BgyVersionBean> liveData = new MutableLiveData<>();
        Disposable disposable = mApiService.getBgyRemoteVersion(model_sn, device_sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BgyVersionBean>() {
                    @Override
                    public void accept(BgyVersionBean bgyVersionBean) throws Exception {
                        Log.d(TAG, "accept: " + bgyVersionBean);
                        liveData.setValue(bgyVersionBean);
                        mBgyVersionBeanMutableLiveData.setValue(bgyVersionBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "accept: ", throwable);
                        // A failure becomes a bean with ret -1 and null data, so observers always
                        // receive a value and getVersion returns null for it.
                        BgyVersionBean bgyVersionBean = new BgyVersionBean();
                        bgyVersionBean.msg = "获取近视激光治疗仪版本失败";
                        bgyVersionBean.ret = -1;
                        bgyVersionBean.data = null;
                        liveData.setValue(bgyVersionBean);
                        mBgyVersionBeanMutableLiveData.setValue(bgyVersionBean);
                    }
                });
        mDisposable.add(disposable);
        return liveData;
    }

    @UiThread
    public void checkOtaUpgradeAvailable(@Nullable BgyVersionBean bgyVersionBean, @Nullable String swVersion) {
        VersionCompare versionCompare = new VersionCompare();
        // Both arguments may be null and are passed unchanged to VersionCompare. The setValue
        // below is why this must run on the main thread.
        boolean b = versionCompare.updateAvailable(bgyVersionBean, swVersion);
        mUpgradeAvailableMutableLiveData.setValue(b);
    }

    public LiveData<BgyTrainList> getBgrRecordListLiveData() {
        return mBgyRecordListMutableLiveData;
    }

    public void getBgyDeviceInfo(String device_sn) {
        Disposable disposable = mApiService.getDeviceInfoForBgy(device_sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(bgyDeviceInfoBeanBaseBean -> {
                    JsonElement element = bgyDeviceInfoBeanBaseBean.data;
                    // This map comes after observeOn, so it parses the raw data element on the
                    // main thread. Only a JSON object is turned into a BgyDeviceInfoBean.
                    if (element != null && element.isJsonObject())
                        return new Gson().fromJson(element, BgyDeviceInfoBean.class);
                    else return null;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgyDeviceInfoBean -> mBgyDeviceInfoBeanMutableLiveData.setValue(bgyDeviceInfoBean),
                        throwable -> Log.e(TAG, "getBgyDeviceInfo: ", throwable)
                );
        mDisposable.add(disposable);
    }

    public LiveData<BgyDeviceInfoBean> getBgyDeviceInfoBean() {
        return mBgyDeviceInfoBeanMutableLiveData;
    }

    public void getBgyDeviceType(String device_sn) {
        Disposable disposable = mApiService.getExpressDeviceTypeForBgy(device_sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(baseBean -> {
                    JsonElement data = baseBean.data;
                    BgyExpressDeviceTypesBean bean = null;

                    // Data that is a JSON object is parsed directly. An empty array becomes a bean
                    // with empty expect_type and express_no, and a non-zero ret also shows its
                    // message as a toast, which can run here because this map follows observeOn on
                    // the main thread. A non-empty array or null data leaves bean null.
                    if (data != null) {
                        if (data.isJsonObject()) {
                            bean = new Gson().fromJson(data, BgyExpressDeviceTypesBean.class);
                        } else if (data.isJsonArray()) {
                            JsonArray asJsonArray = data.getAsJsonArray();
                            if (asJsonArray.size() == 0) {
                                bean = new BgyExpressDeviceTypesBean();
                                if (baseBean.getRet() != 0) {
                                    ToastUtil.showToast(baseBean.msg);
                                }
                                bean.expect_type = "";
                                bean.express_no = "";
                            }
                        }
                    }

                    return bean;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgyExpressDeviceTypesBean -> mBgyExpressDeviceBeanMutableLiveData.setValue(bgyExpressDeviceTypesBean),
                        throwable -> Log.e(TAG, "getBgyDeviceType: ", throwable)
                );
        mDisposable.add(disposable);
    }

    public LiveData<BgyExpressDeviceTypesBean> getBgyExpressDeviceTypesBean() {
        return mBgyExpressDeviceBeanMutableLiveData;
    }

    public LiveData<List<com.lannevan.eyehealthcare.model.bgy.BgyTrainDateBean>> getBgyHistoryTrainRecordsByDate(int year, int month, String uid) {
        // The month is zero-padded to two digits, so month 3 gives the year, a hyphen and 03.
        String date = String.format(Locale.getDefault(), "%d-%02d", year, month);
        Log.d(TAG, "getBgyHistoryTrainRecordsByDate: date = " + date);
        MutableLiveData<List<com.lannevan.eyehealthcare.model.bgy.BgyTrainDateBean>> liveData = new MutableLiveData<>();
        Disposable disposable = mApiService.getBgyTrainRecords(date, uid)
                .map(BaseBean::getData)
                .map(bgyTrainRecordByDate -> {
                    // A response with no object or no list becomes an empty list. The error path
                    // below also delivers an empty list, so observers get an empty list for no
                    // data as well as for a failed request.
                    if (bgyTrainRecordByDate != null && bgyTrainRecordByDate.list != null) {
                        return bgyTrainRecordByDate.list;
                    }
                    return new ArrayList<com.lannevan.eyehealthcare.model.bgy.BgyTrainDateBean>();
                })
                .doOnSuccess(bgyTrainDateBeans -> {
                    if (bgyTrainDateBeans != null && !bgyTrainDateBeans.isEmpty()) {
                        for (BgyTrainDateBean bean : bgyTrainDateBeans) {
                            if (bean == null) continue;
                            // doOnSuccess has no observeOn before it, so transTime runs on each
                            // non-null entry on the io thread before delivery, and observers get
                            // entries that are already converted.
                            bean.transTime();
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgyTrainDateBeans -> {
                    mBgyResultByDateMutableLiveData.setValue(bgyTrainDateBeans);
                    liveData.setValue(bgyTrainDateBeans);
                }, throwable -> {
                    Log.e(TAG, "getBgyHistoryTrainRecordsByDate accept: ", throwable);
                    ArrayList<com.lannevan.eyehealthcare.model.bgy.BgyTrainDateBean> emptyList = new ArrayList<>();
                    liveData.setValue(emptyList);
                    mBgyResultByDateMutableLiveData.setValue(emptyList);
                });
        mDisposable.add(disposable);
        return liveData;
    }

    public LiveData<List<com.lannevan.eyehealthcare.model.bgy.BgyTrainDateBean>> getBgyResultByDateLiveData() {
        return mBgyResultByDateMutableLiveData;
    }

    public LiveData<BgyTodayTrainBean> getBgyTodayTrainBeanMutableLiveData() {
        return mBgyTodayTrainBeanMutableLiveData;
    }

    public LiveData<BgyTrainList> getBgyTrainList(String uid) {
        // Passing 0 for both page and size selects the request without paging arguments in the
        // overload below.
        return this.getBgyTrainList(0, 0, uid);
    }

    public LiveData<BgyTrainList> getBgyTrainList(int page, int size, String uid) {
        Log.d(TAG, "getBgyTrainList: page = " + page);
        Log.d(TAG, "getBgyTrainList: size = " + size);
        MutableLiveData<BgyTrainList> liveData = new MutableLiveData<>();

        Single<BgyTrainList> single;
        // Either value at zero or below selects the call without paging arguments. For example,
        // page 1 with size 0 still makes the unpaged call.
        if (page <= 0 || size <= 0) {
            single = mApiService.getBgyTrainList(uid)
                    .map(BaseBean::getData);
        } else {
            single = mApiService.getBgyTrainList(page, size, uid)
                    .map(BaseBean::getData);
        }

        Disposable disposable = single.doOnSuccess(bgyTrainList -> {
                    if (bgyTrainList == null) return;

                    List<BgyTrainListBean> lists = bgyTrainList.list;
                    if (lists == null || lists.isEmpty()) return;
                    for (BgyTrainListBean bgyTrainListBean : lists) {
                        if (bgyTrainListBean == null) continue;
                        bgyTrainListBean.transTime();
                    }
                    lists.sort((o1, o2) -> {
                        // Same day: earliest first; otherwise latest start time first
                        if (TextUtils.equals(o1.addDate, o2.addDate))
                            return Long.compare(o1.mStartTime, o2.mStartTime);
                        else
                            return Long.compare(o2.mStartTime, o1.mStartTime);
                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgyTrainList -> {
                            mBgyRecordListMutableLiveData.setValue(bgyTrainList);
                            liveData.setValue(bgyTrainList);
                        },
                        throwable -> {
                            Log.e(TAG, "getBgyTrainList accept: ", throwable);
                            // On failure both LiveData receive null, so observers must treat null
                            // as a failed load.
                            liveData.setValue(null);
                            mBgyRecordListMutableLiveData.setValue(null);
                        });
        mDisposable.add(disposable);
        return liveData;
    }

    public LiveData<File> getHelpPdfUriLiveData(final File pdf, final String url){
        MutableLiveData<File> data = new MutableLiveData<>();

        // An existing non-empty file is delivered at once through setValue, so this method must be
        // called on the main thread. Otherwise the file is created from url.
        if (pdf.exists() && pdf.length() > 0){
            data.setValue(pdf);
        }else {
            Disposable disposable = OtaBeanTools.createFile(pdf, url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            data::setValue,
                            throwable -> {
                                // The file is deleted so that whatever was written is not later
                                // taken for a complete file by the exists and length check above.
                                pdf.delete();
                                data.setValue(null);
                                Log.e(TAG, "getHelpPdfUriLiveData: ", throwable);
                            }
                    );
            mDisposable.add(disposable);
        }

        return data;
    }

    public void getTodayTrainBean(String selectedUid) {
        // Without an access token no request is made, and the today LiveData keeps its previous
        // value.
        if (TextUtils.isEmpty(UserData.getInstance().access_token)) {
            Log.e(TAG, "getTodayTrainBean: 未登录");
            return;
        }
        Disposable disposable = mApiService.loadToadyTrainList(selectedUid)
                .map(BaseBean::getData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgyTodayTrainBean -> {
                    // Records which uid the request was made for, because the shared LiveData
                    // holds one bean for whichever user was requested last.
                    bgyTodayTrainBean.setUid(selectedUid);
                    mBgyTodayTrainBeanMutableLiveData.setValue(bgyTodayTrainBean);
                }, throwable -> Log.e(TAG, "getTodayTrainBean: ", throwable));
        mDisposable.add(disposable);
    }

    public LiveData<Boolean> getUpgradeAvailableLiveData() {
        return mUpgradeAvailableMutableLiveData;
    }

    public @Nullable
    String getVersion(@Nullable BgyVersionBean bean) {
        // Returns null for a null bean, an unsuccessful bean or missing data, which includes the
        // ret -1 bean that checkBgyVersion builds on error.
        if (bean != null && bean.isSuccess() && bean.data != null) {
            return bean.data.newVersion;
        }
        return null;
    }

    public boolean isInSync() {
        return mInSync;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the composite cancels every pending request started here. Anything added to a
        // disposed composite is disposed immediately.
        mDisposable.dispose();
    }

    public void setInSync(boolean inSync) {
        mInSync = inSync;
    }

    public LiveData<BgyVersionBean> checkBgyVersion(boolean isCheck, String model_sn, String device_sn) {
        // With isCheck false, an earlier result, even the failure bean, is reused without a
        // request. With isCheck true, or with no earlier result, the request always goes to the
        // server.
        if (!isCheck && mBgyVersionBeanMutableLiveData.getValue() != null) {
            return mBgyVersionBeanMutableLiveData;
        } else {
            return this.checkBgyVersion(model_sn, device_sn);
        }
    }
}
