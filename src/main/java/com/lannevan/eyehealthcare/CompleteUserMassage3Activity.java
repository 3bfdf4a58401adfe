/*
 * Collects the last step of the profile: both eyes' values from a two-column picker and a
 * province/city location. It saves each choice to shared preferences and submits the profile to
 * the server. Picked or restored values land in two text views, and their text watcher enables the
 * next button. Tapping next calls toSaveData, which either posts to user_add_edit (user-management
 * mode, temp_ keys) or runs changeInfo and getUserInfo. On success, changeInfoBack stores the
 * device serials in UserData and opens the matching device screen; a rightward fling goes back to
 * the previous step.
 */
package com.lannevan.eyehealthcare;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.DoublePicker;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.ActivityComplatUserMassage3Binding;
import com.lannevan.eyehealthcare.net.ErrorResult;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.net.SuccessBack;
import com.lannevan.eyehealthcare.ui.activity.bgy.BgyActivity;
import com.lannevan.eyehealthcare.ui.dialog.DialogDataStorage;
import com.lannevan.eyehealthcare.uitls.ShareUtils;
import com.lannevan.eyehealthcare.uitls.SnsConstant;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CompleteUserMassage3Activity extends BaseUserMassageParentActivity implements View.OnClickListener, TextWatcher, View.OnTouchListener, GestureDetector.OnGestureListener {
    private ActivityComplatUserMassage3Binding mBinding;
    private GestureDetector gd;
    /**
     * Device serials that sendData reloads from preferences. An empty string means no device of
     * that kind, and changeInfoBack reads them to pick the screen to open.
     */
    private String BBL_SN = "";
    private String QX_SN = "";
    private String BGY_SN = "";
    /**
     * Whether each serial is non-empty. Outside user-management mode, every sendData call resets
     * and recomputes these.
     */
    private boolean isBBL_SN = false;
    private boolean isQX_SN = false;
    private boolean isBGY_SN = false;
    /**
     * Last picked indexes. They start at 22 and are overwritten by the picker callback.
     */
    protected int l_jzsl = 22;
    protected int r_jzsl = 22;
    private String mCity;
    private String mProvince;
    private ImageView backBtn;
    private DialogDataStorage dialogDataStorage = null;// 资料没有保存提示
    /**
     * Set once changeInfo succeeds; onStop then sets result code 600 with msg "ok".
     */
    private boolean isBindOk;

    /**
     * getParamIntent builds the intent with the given type extra, and the activity starts only
     * when that intent is non-null.
     */
    private void jumpToBeiBeileIntent(String type) {
        Intent beibeile = getParamIntent(BeibeileActivity.class, "type", type);
        if (beibeile != null) {
            startActivity(beibeile);
        }
    }

    /**
     * 设置用眼健康状况
     */
    private void selectEyeHealthStatus() {
        // 先将String数组转成List集合
        List<String> eyeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.eye)));

        // User-management mode reads the temp_ keys and otherwise the plain keys; the pick
        // listener below writes back to the same keys.
        String temp_r_jzsl = ShareUtils.getString(this, from_user_manager ? "temp_r_jzsl" : "r_jzsl", "");
        String temp_l_jzsl = ShareUtils.getString(this, from_user_manager ? "temp_l_jzsl" : "l_jzsl", "");
        DoublePicker picker = new DoublePicker(this, eyeList, eyeList);
        picker.setDividerVisible(true);
        picker.setCycleDisable(true);
        picker.setDividerRatio(1f);
        picker.setTopLineVisible(false);
        picker.setContentPadding(0, 15);
        int l = 0;
        int r = 0;
        // Stored indexes are used only when both are present; otherwise both come from UserData. A
        // value that fails to parse leaves only that index at 0: a stored "abc" for the left eye
        // gives l = 0 while r still parses.
        if (!"".equals(temp_r_jzsl) && !"".equals(temp_l_jzsl)) {
            try {
                l = Integer.parseInt(temp_l_jzsl);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                r = Integer.parseInt(temp_r_jzsl);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            try {
                l = Integer.parseInt(UserData.getInstance().l_jzsl);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                r = Integer.parseInt(UserData.getInstance().r_jzsl);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The right-eye index goes to the first column and the left-eye index to the second,
        // matching the titles set below.
        picker.setSelectedIndex(r, l);
        // Height is the display height divided by 2.2, truncated by the cast; a 2200 px display
        // gives 1000 px.
        picker.setHeight((int) ((getWindow().getWindowManager().getDefaultDisplay().getHeight()) / 2.2));
        picker.setTitleTextItem("右眼", "左眼");
        picker.setOnPickListener(new DoublePicker.OnPickListener() {
            @Override
            public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
                l_jzsl = selectedFirstIndex;
                r_jzsl = selectedSecondIndex;
                // The first column is shown and saved as the right-eye value, the second as the
                // left-eye value. Setting this text also fires afterTextChanged.
                mBinding.useEyeTv.setText(String.format("右眼%s  左眼%s", eyeList.get(selectedFirstIndex), eyeList.get(selectedSecondIndex)));
                ShareUtils.putString(CompleteUserMassage3Activity.this, from_user_manager ? "temp_r_jzsl" : "r_jzsl", selectedFirstIndex + "");
                System.out.println("tsw3:" + r_jzsl);
                ShareUtils.putString(CompleteUserMassage3Activity.this, from_user_manager ? "temp_l_jzsl" : "l_jzsl", selectedSecondIndex + "");
            }
        });

        // Submit starts grey and disabled when either preset index is 0, and enabled with the
        // accent colour otherwise.
        if (r == 0 || l == 0) {
            picker.setSubmitTextColor(getResources().getColor(R.color.black3));
            picker.setSubmitEnable(false);
        } else {
            picker.setSubmitTextColor(0xFF00C0C5);
            picker.setSubmitEnable(true);
        }
        picker.setOnSubmitTextNotColor(new DoublePicker.OnSubmitTextNotColor() {
            @Override
            public void onSubmitTextNotColor(int Not) {
                // Whenever the picker reports through this callback, 0 disables submit again and
                // any other value re-enables it.
                if (Not == 0) {
                    picker.setSubmitTextColor(getResources().getColor(R.color.black3));
                    picker.setSubmitEnable(false);
                } else {
                    picker.setSubmitTextColor(0xFF00C0C5);
                    picker.setSubmitEnable(true);
                }
            }
        });
        picker.show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after either watched view changes. Next is enabled only when the eye text is
        // non-empty and free of the 请选择 placeholder and the location is non-empty.
        if (!mBinding.useEyeTv.getText().toString().isEmpty() && !mBinding.useEyeTv.getText().toString().contains("请选择") &&
                !mBinding.useLocalTv.getText().toString().isEmpty()) {
            mBinding.nextTips.setEnabled(true);
        } else {
            mBinding.nextTips.setEnabled(false);
            // User-management mode hides the location view, so the eye text alone is enough there.
            if (from_user_manager) {
                if (!mBinding.useEyeTv.getText().toString().isEmpty() && !mBinding.useEyeTv.getText().toString().contains("请选择")) {
                    mBinding.nextTips.setEnabled(true);
                }
            }
        }
    }

    /**
     * 显示数据退出提醒
     */
    private void showDataStorageDialog() {
        // The dialog is built once and reused on later taps. Its confirm callback clears temp data
        // in user-management mode, or else saves a non-empty location under "address". It then
        // dismisses, finishes and calls the application's exit.
        if (this.dialogDataStorage == null) {
            this.dialogDataStorage = new DialogDataStorage(mContext);
            this.dialogDataStorage.setOnClickCallback(
                    () -> {
                        if (from_user_manager) {
                            clearTempData();
                        } else {
                            if (!mBinding.useLocalTv.getText().toString().isEmpty()) {
                                ShareUtils.putString(CompleteUserMassage3Activity.this, "address", mBinding.useLocalTv.getText().toString());  //已经填写过地址要保存
                            }
                        }
                        dialogDataStorage.dismiss();
                        finish();
                        MyApplication.getInstance().exit();
                    }
            );
        }
        dialogDataStorage.show();
    }

    private void toSaveData() {
        mBinding.useLocalTv.getText().toString().isEmpty();
        // User-management mode posts the payload to user_add_edit. Success shows a toast, clears
        // temp data, finishes and exits; a token error only finishes, and other errors are only
        // logged.
        if (from_user_manager) {
            HttpUtils.callService("api.php/user/user_add_edit",
                    sendData(),
                    new HttpCallback((SuccessBack<String>) s -> {
                        LogUtil.d("---------------------保存资料提交服务器返回:" + s);
                        ToastUtil.showToast("添加成功");
                        clearTempData();//保存到服务器成功
                        finish();
                        MyApplication.getInstance().exit();
                    }, result -> {
                        LogUtil.d("-----------------提交返回错误类型:" + result.type);
                        if (result.type == ErrorResult.ErrorType.TOKEN_ERR) {
                            finish();
                        }
                    }));
        } else {
            // The profile call runs asynchronously, so the info refresh does not wait for the
            // server's reply; the toast comes with it, in changeInfoBack on success.
            changeInfo();
            getUserInfo();
        }
    }

    @Override
    public void changeInfo() {
        // The success lambda captures this same map, so its log lines read the l_jzsl and r_jzsl
        // entries that were actually sent.
        Map<String, Object> data = sendData();
        System.out.println("huyong" + data);
        System.out.println("huyong" + data.keySet());
        System.out.println("huyong" + data.values());
        HttpUtils.callService(
                "api.php/user/profile",
                data,
                new HttpCallback((SuccessBack<String>) s -> {
                    System.out.println("左眼：" + data.get("l_jzsl"));
                    System.out.println("右眼：" + data.get("r_jzsl"));
                    LogUtil.d("---------------------保存资料提交服务器返回:" + s);
                    changeInfoBack();
                }, result -> {
                    // Only a token error finishes the screen; other error types are just logged.
                    LogUtil.d("-----------------提交返回错误类型:" + result.type);
                    if (result.type == ErrorResult.ErrorType.TOKEN_ERR) {
                        finish();
                    }
                }));
    }

    /**
     * 绑定硬件成功,跳转
     */
    @Override
    protected void changeInfoBack() {
        super.changeInfoBack();
        Trace.trace("绑定成功");
        ToastUtil.showToast("绑定成功!");
        isBindOk = true;
        // Serials are copied into UserData only when non-empty, so a missing device keeps its
        // current value; saveData then persists them.
        if (!"".equals(BBL_SN)) {
            UserData.getInstance().device_sn = BBL_SN;
        }
        if (!"".equals(BGY_SN)) {
            UserData.getInstance().device_bgy_sn = BGY_SN;
        }
        UserData.getInstance().saveData();
        LogUtil.d("-----------------绑定成功--" + "device_sn:" + UserData.getInstance().device_sn + "--保存Config.device_sn:" +
                Config.device_sn + "--BGY_SN:" + BGY_SN + "--BBL:" + BBL_SN);
        // At most one screen opens, checked in order: BBL serial (beibeile), then BGY serial, then
        // QX serial (quanxi). With none set, nothing opens.
        if (!BBL_SN.equals("")) {
            jumpToBeiBeileIntent("beibeile");
        } else if (!BGY_SN.equals("")) {
            startActivity(BgyActivity.newIntent(this));
        } else if (!QX_SN.equals("")) {
            jumpToBeiBeileIntent("quanxi");
        }
    }

    /**
     * 获取用户信息赋值
     */
    @Override
    protected void getUserInfo() {
        // Fetches the profile with no request body, loads its data object into UserData and
        // refreshes the views through initViewData. A token error is ignored.
        HttpUtils.callService("api.php/user/info", null, new HttpCallback(
                (SuccessBack<String>) s -> {
                    JSONObject json = new JSONObject(s);
                    UserData.getInstance().initJson(json.getJSONObject("data"));
                    initViewData();
                    LogUtil.d("-----------------------赋值属性:");
                }, result -> {
            if (result.type == ErrorResult.ErrorType.TOKEN_ERR) {
            }
        }));
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .init();
        // The second pass also binds the status bar to top_view, makes it transparent and turns on
        // dark status text.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoStatusBarDarkModeEnable(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read first, because the preference keys, listeners and visibility set below depend on
        // it.
        from_user_manager = getIntent().getBooleanExtra(FromUserManager, false);
        initImmersionBar();
        MyApplication.getInstance().addActivity(this);
        mBinding = ActivityComplatUserMassage3Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Close asks through the storage dialog. Back saves a non-empty location only outside
        // user-management mode and finishes without asking.
        mBinding.title.titleClose.setOnClickListener((v -> showDataStorageDialog()));
        mBinding.title.titleClose.setVisibility(View.VISIBLE);
        mBinding.title.backBtn.setOnClickListener((v -> {
            if (!mBinding.useLocalTv.getText().toString().isEmpty() && !from_user_manager) {
                ShareUtils.putString(CompleteUserMassage3Activity.this, "address", mBinding.useLocalTv.getText().toString());  //已经填写过地址要保存
            }
            finish();
        }));
        mBinding.nextTips.setOnClickListener((v -> toSaveData()));
        // The root layout forwards touches to this detector through onTouch. Being long-clickable
        // lets the view take the down event, so the later moves of a fling still arrive.
        gd = new GestureDetector(this);
        mBinding.activityUserMassage3.setOnTouchListener(this);
        mBinding.activityUserMassage3.setLongClickable(true);
        // Both views share this activity as their watcher, so a change in either re-runs the
        // next-button check.
        mBinding.useEyeTv.addTextChangedListener(this);
        mBinding.useLocalTv.addTextChangedListener(this);
        mBinding.useEyeTv.setOnClickListener((v) -> {
            mBinding.useLocalTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_edittext_normal));
            selectEyeHealthStatus();
        });
        mBinding.useLocalTv.setOnClickListener(this::selectLocation);

        // Restores the values the picker and location callbacks saved earlier, using the same
        // mode-dependent keys.
        String temp_r_jzsl = ShareUtils.getString(this, from_user_manager ? "temp_r_jzsl" : "r_jzsl", "");
        String temp_l_jzsl = ShareUtils.getString(this, from_user_manager ? "temp_l_jzsl" : "l_jzsl", "");
        String temp_city = ShareUtils.getString(this, from_user_manager ? "temp_city" : "city", "");
        String temp_province = ShareUtils.getString(this, from_user_manager ? "temp_province" : "province", "");
        String temp_address = ShareUtils.getString(this, from_user_manager ? "temp_address" : "address", "");
        List<String> eyeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.eye)));
        int l = 0;
        int r = 0;
        // An empty or invalid stored value leaves its index at 0.
        try {
            l = Integer.parseInt(temp_l_jzsl);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            r = Integer.parseInt(temp_r_jzsl);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // With nothing stored, both indexes are 0, the check fails and the eye text stays as laid
        // out.
        if (r > 0 || l > 0 && r < eyeList.size() && l < eyeList.size()) {
            mBinding.useEyeTv.setText(String.format("右眼%s  左眼%s", eyeList.get(r), eyeList.get(l)));
        }
        // The province/city pair is applied first, and a non-empty address then overrides it.
        if (!"".equals(temp_city) && !"".equals(temp_province)) {
            mBinding.useLocalTv.setText(City.formatLocationDisplay(temp_province, temp_city));
        }
        if (!"".equals(temp_address)) {
            // Splits on whitespace into at most two parts: "A B C" gives "A" and "B C". An address
            // with no whitespace goes through formatDisplayName instead.
            String[] addressParts = temp_address.trim().split("\\s+", 2);
            if (addressParts.length == 2) {
                mBinding.useLocalTv.setText(City.formatLocationDisplay(addressParts[0], addressParts[1]));
            } else {
                mBinding.useLocalTv.setText(City.formatDisplayName(temp_address));
            }
        }
        // Hiding these views is why afterTextChanged lets the eye text alone enable next.
        if (from_user_manager) {
            mBinding.useLocalTv.setVisibility(View.GONE);
            mBinding.addEye.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fling counts only when both the horizontal distance and the speed pass the SnsConstant
        // thresholds. Leftward flings are ignored and rightward ones start the previous step.
        // Returning false leaves the event unconsumed.
        if (e1.getX() - e2.getX() > SnsConstant.getFlingMinDistance()
                && Math.abs(velocityX) > SnsConstant.getFlingMinVelocity()) {
            // 向左滑动不处理
        } else if (e2.getX() - e1.getX() > SnsConstant.getFlingMinDistance()
                && Math.abs(velocityX) > SnsConstant.getFlingMinVelocity()) {
            // 向右滑动，打开上一步页面
            Intent intent = new Intent(this, CompleteUserMassage2Activity.class);
            startActivity(intent);
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Same check as afterTextChanged but without the user-management exception, so restored
        // text sets the button state as the screen resumes.
        if (!mBinding.useEyeTv.getText().toString().isEmpty() && !mBinding.useEyeTv.getText().toString().contains("请选择") &&
                !mBinding.useLocalTv.getText().toString().isEmpty()) {
            mBinding.nextTips.setEnabled(true);
        } else {
            mBinding.nextTips.setEnabled(false);
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The activity finishes every time it stops, including when changeInfoBack opens a device
        // screen. After a successful bind, result 600 with msg "ok" is set before finishing.
        if (isBindOk) {
            Intent intent = new Intent();
            intent.putExtra("msg", "ok");
            setResult(600, intent);
        }
        finish();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Whether the touch counts as consumed is whatever the detector returns.
        return gd.onTouchEvent(event);
    }

    /**
     * 选择地址
     */
    public void selectLocation(View view) {
        // The preset always comes from the plain city/province keys, in either mode.
        String temp_city = ShareUtils.getString(this, "city", "");
        String temp_province = ShareUtils.getString(this, "province", "");
        AddressPickTask task = new AddressPickTask(this);
        task.setHideCounty(true);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtil.showToast("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // Area names go to the fields and preferences. The label joins the province area
                // name and the city name with one space.
                mProvince = province.getAreaName();
                mCity = city.getAreaName();
                mBinding.useLocalTv.setText(province.getAreaName() + " " + city.getName());
                ShareUtils.putString(CompleteUserMassage3Activity.this, "city", mCity);
                ShareUtils.putString(CompleteUserMassage3Activity.this, "province", mProvince);
            }
        });
        //调用时设置默认城市
        if (!"".equals(temp_city) && !"".equals(temp_province)) {
            // With a saved pair, the label is refreshed and the task starts from that pair with
            // setEnable(true). Otherwise it starts from the placeholder texts with
            // setEnable(false).
            mBinding.useLocalTv.setText(City.formatLocationDisplay(temp_province, temp_city));
            task.execute(temp_province, temp_city);
            task.setEnable(true);
        } else {
            task.execute("选择省份", "选择城市");
            task.setEnable(false);
        }
    }

    @Override
    @NonNull
    protected Map<String, Object> sendData() {
        // User-management mode sends the serial held in UserData. Otherwise every serial and flag
        // is cleared and then reloaded from preferences.
        Map<String, Object> data = super.sendData();
        if (from_user_manager) {
            BBL_SN = UserData.getInstance().device_sn;
            data.put("device_sn", BBL_SN);
        } else {
            // 清空原来的硬件码
            BBL_SN = "";
            QX_SN = "";
            BGY_SN = "";
            isBBL_SN = false;
            isQX_SN = false;
            isBGY_SN = false;
            BBL_SN = ShareUtils.getString(this, "device_sn", "");
            QX_SN = ShareUtils.getString(this, "device_qx_sn", "");
            BGY_SN = ShareUtils.getString(this, "device_bgy_sn", "");
            if (!"".equals(BBL_SN)) {
                isBBL_SN = true;
            }
            if (!"".equals(QX_SN)) {
                isQX_SN = true;
            }
            if (!"".equals(BGY_SN)) {
                isBGY_SN = true;
            }
            // Only one device type is sent, in priority beibeile, quanxi, buguangyi. With QX and
            // BGY serials both saved, device_type is quanxi and device_sn is QX_SN. With none
            // saved, neither key is added.
            if (isBBL_SN) {
                data.put("device_type", "beibeile");
                data.put("device_sn", BBL_SN);
            } else if (isQX_SN) {
                data.put("device_type", "quanxi");
                data.put("device_sn", QX_SN);
            } else if (isBGY_SN) {
                data.put("device_type", "buguangyi");
                data.put("device_sn", BGY_SN);
            }
            Trace.trace("硬件码：" + BBL_SN + "-" + QX_SN + "-" +
                    BGY_SN);
        }
        return data;
    }
}
