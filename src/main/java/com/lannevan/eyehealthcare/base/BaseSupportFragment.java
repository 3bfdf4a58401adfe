/*
 * Gives lazily loaded fragments Fragmentation navigation, an immersive status bar, network-error
 * retry UI and a Bluetooth scan setup flow. Lifecycle callbacks go to a SupportFragmentDelegate
 * and, for visibility and configuration changes, to an ImmersionBar proxy, so both follow the
 * fragment's state. setNetError and setRetryView put failures into a retry dialog or the empty
 * view, and their retry buttons call the subclass's initLoadNetworkData. checkEnableScan reads
 * adapter state, API level and manufacturer, asks for permissions or opens system screens, and
 * finally calls scanLe; results from those screens return through onActivityResult, which runs
 * checkEnableScan again.
 */
package com.lannevan.eyehealthcare.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.XLazyFragment;
import cn.droidlover.xdroidmvp.net.NetError;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.widget.LoadDialogEmpty;
import com.lannevan.eyehealthcare.widget.LoadDialogView;
import com.lannevan.eyehealthcare.widget.UIALertView;
import com.ftd.livepermissions.LivePermissions;
import com.ftd.livepermissions.PermissionResult;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class BaseSupportFragment<P extends IPresent> extends XLazyFragment<P> implements ISupportFragment, SimpleImmersionOwner {
    private static final String TAG    = "BaseSupportFragment";
    protected            String mTag   = this.getClass().getSimpleName();
    protected static final String TAG_KEY  = "BaseSupportFragment";

    /**
     * Found by id in onViewCreated and used as the title bar only when the layout has no
     * status_bar_view.
     */
    protected Toolbar toolbar;
    /**
     * Optional spacer from the layout; when present it takes the status-bar offset instead of the
     * toolbar.
     */
    protected View statusBarView;
    public TextView title_view;

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri                   uri);
    }

    /**
     * Loading and error view looked up in bindUI; it is null when the layout has no
     * empty_loading_layout, which is why every use checks for null.
     */
    protected QMUIEmptyView emptyView;
    /**
     * Fragmentation delegate that runs navigation, animation and visibility tracking; the
     * lifecycle overrides below forward to it so its state keeps pace with the fragment.
     */
    final   SupportFragmentDelegate mDelegate = new SupportFragmentDelegate(this);
    protected void hideSoftInput() {
        mDelegate.hideSoftInput();
    }
    protected void showSoftInput(final View view) {
        mDelegate.showSoftInput(view);
    }


    /**
     * Shared by showBaseLoadDailog, setRetryView2 and dismissBaseLoadDailog: it is built once and
     * then reused, so a dialog created by one method is the one the others show, update or close.
     */
    private LoadDialogView loadDialogView = null;

    protected void showBaseLoadDailog(String mgs) {
        // A null or empty message becomes the default loading text, but the text only counts when
        // the dialog is first built; an existing dialog is shown again without changing it.
        if (TextUtils.isEmpty(mgs)) {
            mgs = "正在加载中...";
        }
        if (loadDialogView == null) {
            loadDialogView = new LoadDialogView(context, false, "",mgs);
        }
        loadDialogView.show();
    }

    private UIALertView uiaLertView = null;
    protected void showOrderNextStepDialog(String mgs){
        // Each call builds a new alert and replaces the field; both buttons only dismiss it, so
        // the dialog informs the user and takes no action.
        uiaLertView = new UIALertView(context,"温馨提示", mgs, "取消", "确定");
        uiaLertView.setClicklistener(new UIALertView.ClickListenerInterface() {
            @Override
            public void doLeft() {
                uiaLertView.dismiss();
            }

            @Override
            public void doRight() {
                uiaLertView.dismiss();
            }
        });
        uiaLertView.show();
    }
    public void dismissBaseLoadDailog() {
        // Does nothing until some method has created the dialog.
        if (loadDialogView != null) {
            loadDialogView.dismiss();
        }
    }

    /**
     * 隐藏加载页面
     */
    public void hideLoading() {
        // Hides only the empty view; a loading dialog stays open until dismissBaseLoadDailog.
        if (emptyView != null) {
            emptyView.hide();

        }

    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        // findViewById returns null when the id is absent; when present, the view must be a
        // QMUIEmptyView for the cast to succeed.
        emptyView = (QMUIEmptyView) rootView.findViewById(R.id.empty_loading_layout);
    }

    protected void showDialogEmpty() {
        // Makes a new dialog on each call and keeps no reference to it, so this class never
        // dismisses it.
        LoadDialogEmpty loadDialogEmpty = new LoadDialogEmpty(context);
        loadDialogEmpty.show();
    }
    /**
     * 在状态栏中设置view可与通知栏状态重合
     */
    private void fitsLayoutOverlap() {
        // Uses the dedicated spacer when the layout has one, otherwise offsets the toolbar as a
        // title bar; it runs again after configuration changes so the offset is recomputed.
        if (statusBarView != null) {
            ImmersionBar.setStatusBarView(this, statusBarView);
        } else {
            ImmersionBar.setTitleBar(this, toolbar);
        }
    }

    private void setShowError(String msg) {
        if (emptyView != null) {
            Log.e(TAG, "----------setShowError:" + msg);
            // show(false, ...) shows the message with a retry button and no progress; a click puts
            // the view back into loading before asking the subclass to reload.
            emptyView.show(false, msg, null, "点击重试", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    emptyView.show(true);
                    initLoadNetworkData();

                }
            });
        }
    }

    public void setRetryView(NetError error) {
        if (emptyView != null) {
            // Same retry flow as setShowError, driven by the NetError's message, so error must be
            // non-null here.
            emptyView.show(false, error.getMessage(), null, "点击重试", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    emptyView.show();
                    initLoadNetworkData();

                }
            });
        }
    }
    /**
     * Shows the failure message in the shared dialog and wires its retry to initLoadNetworkData;
     * the behaviour depends on whether the dialog already exists.
     */
    public   void setRetryView2(String msg){
        LogUtil.e ("-------------999---重试:" + msg);
        if (loadDialogView == null) {
            // First creation: the dialog is built with the true flag, and its retry resets the
            // dialog to its default content and reloads while the dialog stays open.
            loadDialogView = new LoadDialogView(context, true, "",msg);
            loadDialogView.OnClicklistener(new LoadDialogView.ClickListenerInterface() {
                @Override
                public void doClickMes() {
                    LogUtil.e ("-------------00---重试:");
                    loadDialogView.setDefaultData();
                    initLoadNetworkData();
                }
            });
        }else{
            LogUtil.e ("------------重试第二次---重试:" );
            // Dialog already exists, from an earlier retry or from showBaseLoadDailog: the message
            // is replaced, and retry now reloads and dismisses the dialog.
            loadDialogView.setData(msg);
            loadDialogView.OnClicklistener(new LoadDialogView.ClickListenerInterface() {
                @Override
                public void doClickMes() {
                    initLoadNetworkData();
                    dismissBaseLoadDailog();
                    LogUtil.e ("---------关闭---重试第二次---重试:" );
                }
            });
        }
        // Runs in both branches; each call replaces the previously set click listener.
        loadDialogView.show();
    }

    /**
     * Ignores a null error. Otherwise it maps the numeric type to a user-facing message and passes
     * it to setRetryView2. For example, type 9 gives the request-timeout text, and an unlisted
     * type such as 11 falls to the default text.
     */
    public void setNetError(NetError error) {
        String desc;
        if (error != null) {
            switch (error.getType()) {
                case 0:
                    desc = "数据解析异常";
                    break;
                case 2:
                    desc = "身份验证异常";
                    break;
                case 4:
                    desc = "业务异常";
                    break;
                case 1:
                    desc = "网络无连接";
                    break;
                case 3:
                    desc = "数据为空";
                    break;
                case 5:
                    desc = "其他异常";
                    break;
                case 10:
                    desc = "未知服务异常";
                    break;
                case 7:
                    desc = "链接失败";
                    break;
                case 8:
                    desc = "SSL证书验证失败";
                    break;

                case 9:
                    desc = "网络请求超时";
                    break;
                case 6:
                    desc = "网络错误";
                    break;
                default:
                    desc = "数据错误";
                    break;
            }
            setRetryView2(desc);
        }

    }

    /**
     * Host activity as reported by the delegate after onAttach; null before attachment.
     */
    protected FragmentActivity    _mActivity = null;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The delegate must receive the attach before _mActivity is read back from it.
        mDelegate.onAttach(activity);
        _mActivity = mDelegate.getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDelegate.onCreate(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The delegate supplies the animation in place of the framework default, so
        // Fragmentation's animator drives the transitions.
        return mDelegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Either lookup may return null; fitsLayoutOverlap then uses whichever view exists.
        statusBarView = view.findViewById(R.id.status_bar_view);
        toolbar = view.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // Runs after setSupportActionBar so the offset applies to the toolbar acting as action
        // bar; the cast just above requires an AppCompatActivity host.
        fitsLayoutOverlap();
    }

    /**
     * {@link #onAttach(Activity)} and {@link #onCreate(Bundle)} happened by preload, the views are not ready
     * this should called when fragment is visibled first time
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        mDelegate.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        mDelegate.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        mDelegate.onSupportInvisible();
    }

    @Override
    public final boolean isSupportVisible() {
        return mDelegate.isSupportVisible();
    }

    /**
     * Set fragment animation with a higher priority than the ISupportActivity
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.onCreateFragmentAnimator();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }

    /**
     * Set fragment animation with a higher priority than the ISupportActivity
     */
    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mDelegate.setFragmentAnimator(fragmentAnimator);
    }

    /**
     * 获取栈内的子fragment对象
     */
    public <T extends ISupportFragment> T findChildFragment(Class<T> targetFragmentClass) {
        return SupportHelper.findFragment(getChildFragmentManager(), targetFragmentClass);
    }

    /**
     * Extra interactive experience
     */
    @Override
    public ExtraTransaction extraTransaction() {
        return mDelegate.extraTransaction();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        mDelegate.onEnterAnimationEnd(savedInstanceState);
    }

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return mDelegate;
    }

    /**
     * This and the navigation helpers below pass straight to the delegate, which runs the fragment
     * transactions.
     */
    public void start(ISupportFragment toFragment) {
        mDelegate.start(toFragment);
    }

    /**
     * @param launchMode Similar to Activity's LaunchMode, SingleTask or SingleTop
     */
    public void start(final ISupportFragment toFragment, int launchMode) {
        mDelegate.start(toFragment, launchMode);
    }

    /**
     * After startForResult(),data is passed to this method via ISupportFragment
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        mDelegate.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * When the fragment is started,the front fragment receives the data
     */
    @Override
    public void onNewBundle(Bundle args) {
        mDelegate.onNewBundle(args);
    }

    /**
     * The args data passed to the top page when startWithPop or startForResult
     */
    @Override
    public void putNewBundle(Bundle newBundle) {
        mDelegate.putNewBundle(newBundle);
    }

    @Override
    public boolean onBackPressedSupport() {
        return mDelegate.onBackPressedSupport();
    }

    @Override
    @Deprecated
    public void enqueueAction(Runnable runnable) {
        mDelegate.enqueueAction(runnable);
    }


    @Override
    public void onResume() {
        // Super runs first and the delegate second, the same order as in the other start-up
        // callbacks.
        super.onResume();
        mDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mDelegate.onPause();
    }

    /**
     * Loads toFragment as the root in containerId; the four-argument form also chooses back-stack
     * and animation behaviour.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        mDelegate.loadRootFragment(containerId, toFragment);
    }


    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        mDelegate.loadRootFragment(containerId, toFragment, addToBackStack, allowAnim);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        mDelegate.startForResult(toFragment, requestCode);
    }

    public void startWithPop(ISupportFragment toFragment) {
        mDelegate.startWithPop(toFragment);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        mDelegate.replaceFragment(toFragment, addToBackStack);
    }

    public void pop() {
        mDelegate.pop();
    }

    public void popChild() {
        mDelegate.popChild();
    }

    public void startWithPopTo(ISupportFragment toFragment,Class<?> targetFragmentClass, boolean includeTargetFragment) {
        mDelegate.startWithPopTo(toFragment, targetFragmentClass, includeTargetFragment);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        mDelegate.popToChild(targetFragmentClass, includeTargetFragment);
    }

    @Override
    public void post(Runnable runnable) {
        mDelegate.post(runnable);
    }

    @Override
    public void onDestroyView() {
        // Teardown calls the delegate before super, the reverse of the start-up order.
        mDelegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mDelegate.onDestroy();
        // The immersion proxy is released along with the delegate, before super.onDestroy.
        mSimpleImmersionProxy.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden-state changes go to both the delegate and the immersion proxy, so both see each
        // show or hide switch.
        mDelegate.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
    }

    /**
     * Pass the return value to the top page when finish
     */
    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mDelegate.setFragmentResult(resultCode, bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mDelegate.onActivityCreated(savedInstanceState);
        // The proxy gets onActivityCreated at the same point as the delegate.
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
        // Recomputes the status-bar offset after the proxy has handled the new configuration.
        fitsLayoutOverlap();
    }

    @Override
    public boolean immersionBarEnabled() {
        // Returns true, so immersion handling is on for every subclass that does not override
        // this.
        return true;
    }

    @Override
    public void initImmersionBar() {
        // Sets up the immersion bar with keyboard adjustment disabled.
        ImmersionBar.with(this).keyboardEnable(false).init();
    }

    /**
     * A field initialiser, so it is set at construction, before any lifecycle callback that uses
     * it.
     */
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    /**
     * Every retry button in this class calls this; subclasses put their network load here.
     */
    public abstract void initLoadNetworkData();

    /**
     * Empty hook for subclasses to override.
     */
    public void updateUI() {

    }

    /**
     * Forwards to the host activity, which must be a BaseActivity or the cast fails.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void switchOnlyClick(Switch viewById){
        ( (BaseActivity) getActivity()).switchOnlyClick(viewById);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards the hint to both the delegate and the immersion proxy after super has recorded
        // it.
        mDelegate.setUserVisibleHint(isVisibleToUser);
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }


    public   void requestLocalPermission() {
        // Dialog that cannot be cancelled. Confirm opens this app's system details screen with
        // request code OPEN_LOCATION, so the return lands in onActivityResult; cancel only closes
        // the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context); // 得到一个警告dialog
        builder.setTitle("提示");  // 给警告提示框添加标题
        builder.setMessage("需要“位置信息”权限才能搜索设备,马上去“权限管理”打开。"); // 给警告提示内容
        builder.setCancelable(false).setPositiveButton(R.string.confirm, (dialog, which) -> {  // 确定按钮添加监听器
            dialog.dismiss();
            Intent                              localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri                                 uri         = Uri.fromParts("package",context.getPackageName(), null);
            localIntent.setData(uri);
            // On return, onActivityResult runs checkEnableScan again if Bluetooth is on.
            startActivityForResult(localIntent, OPEN_LOCATION);
        }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());  // 取消按钮添加监听器
        AlertDialog dialog = builder.create(); // 生成dialog
        dialog.show();  // 让dialog显示出来
    }

    /**
     * Request codes for startActivityForResult; onActivityResult reacts only to OPEN_LOCATION and
     * OPEN_BLE.
     */
    public final int OPEN_BLE     = 0x107;
    public final int OPEN_CAMERA  = 0x3A9;
    public final int OPEN_STORAGE = 0x180;
    protected final int OPEN_LOCATION = 0xF5;


    //触发开启定位意图
    public void requestLocation() {
        // Android 12 (API 31) and later: the Bluetooth runtime permissions are requested first,
        // and requestLocation2 runs whatever the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            new LivePermissions(this).requestArray(android.Manifest.permission.BLUETOOTH_SCAN,
                    android.Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT
            ).observe(this, permissionResult -> {
                requestLocation2();
            });
        } else {
            // Earlier versions scan at once if fine location is already held. Otherwise they ask
            // for fine and coarse location: deny or rationale opens the settings dialog, and grant
            // calls scanLe.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                scanLe();
            } else {
                new LivePermissions(this).requestArray(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).
                        observe(this, (PermissionResult s) -> {
                            // Checks the exact result class; any other result type does nothing.
                            Class<? extends PermissionResult> aClass = s.getClass();
                            if (aClass == PermissionResult.Deny.class) {
                                requestLocalPermission();
                                Trace.trace("requestLocation:Deny");
                            } else if (aClass == PermissionResult.Rationale.class) {
                                requestLocalPermission();
                                Trace.trace("requestLocation:Rationale");
                            } else if (aClass == PermissionResult.Grant.class) {
                                scanLe();
                                Trace.trace("requestLocation:Grant");
                            }
                        });

            }
        }
    }
/**
 * Same location step as the pre-Android 12 branch of requestLocation, reached after the Bluetooth
 * permission request.
 */
private void requestLocation2(){
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED) {
        scanLe();
    } else {
        new LivePermissions(this).requestArray(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION).
                observe(this, (PermissionResult s) -> {
                    Class<? extends PermissionResult> aClass = s.getClass();
                    if (aClass == PermissionResult.Deny.class) {
                        requestLocalPermission();
                        Trace.trace("requestLocation:Deny");
                    } else if (aClass == PermissionResult.Rationale.class) {
                        requestLocalPermission();
                        Trace.trace("requestLocation:Rationale");
                    } else if (aClass == PermissionResult.Grant.class) {
                        scanLe();

                        Trace.trace("requestLocation:Grant");
                    }
                });

    }
}
    //申请蓝牙权限后请求打开蓝牙
    public void  BLE10Permissions() {

        // The enable-Bluetooth request is sent only when the connect permission is granted.
        new LivePermissions(this).requestArray(
                android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.BLUETOOTH_CONNECT
        ).observe(this, result -> {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Request code OPEN_BLE routes the result to onActivityResult, which continues with
            // checkEnableScan once the adapter is on.
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent,OPEN_BLE);
            LogUtil.d("---------------------11-系统12打开蓝牙:");
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("------------------------------onActivityResult-----子类重写--");
        // The result code is not checked; only the adapter state decides. For example, if the user
        // turns Bluetooth on, the state is STATE_ON and checkEnableScan moves on to the permission
        // step; if it is still off, the flow stops here.
        if (requestCode == OPEN_LOCATION || requestCode == OPEN_BLE) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null) {
                if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
                    checkEnableScan();
                }
            }

        }
    }
    /**
     * 检测蓝牙打开能扫描的
     */

    public void checkEnableScan(){
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The manufacturer string is used only in the branch below API 29.
        String phoneModel = Build.MANUFACTURER;
        Trace.trace("手机厂商："+phoneModel);
        // Without an adapter, nothing happens.
        if (bluetoothAdapter != null) {
            int state = bluetoothAdapter.getState();
            // Adapter off: API 31 and later need the Bluetooth permissions before the enable
            // request, while older versions send the enable request directly. In both cases the
            // result returns to onActivityResult.
            if (state != BluetoothAdapter.STATE_ON) {
                Trace.trace("没开启蓝牙");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    //系统12及以上
                    BLE10Permissions();
                } else {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, OPEN_BLE);
                }

            } else {
                // Adapter on: API 29 and later always go through requestLocation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    //系统10及以上
                    requestLocation();

                } else {
                    // Below API 29, only manufacturer strings containing "iaomi" or "samsung" on
                    // API 23 or later go through the location step. For example, "samsung" on API
                    // 26 calls requestLocation, while another maker on API 26 calls scanLe
                    // directly.
                    if (phoneModel.contains("iaomi")
                            || phoneModel.contains("samsung")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestLocation();

                        } else {
                            scanLe();
                        }
                    } else {
                        scanLe();
                    }

                }
            }
        }
    }
    /**
     * Default only logs; subclasses override it to start the scan, which is reached only after the
     * checks above pass.
     */
    public void scanLe(){
        LogUtil.d("-----------------------------------子类重写--");
    }
}
