/*
 * Base activity for editing a child's profile. It shows the values cached in the UserData
 * singleton, lets the user change each one through a dialog or picker, and posts the form to the
 * profile endpoint. onCreate fills the qgd, qgd_DC and qgd_AX tables and builds the dialogs before
 * it fills the views through initViewData. Each picker callback writes its new text to a view and
 * reports through setEdited whether that field now differs from the saved value; this drives
 * isEdit and the save button. sendData turns the shown texts and index fields back into request
 * parameters, and changeInfo sends them, refreshes UserData and closes the screen. While anything
 * is edited, the back key, the back icon and a rightward fling all show a discard dialog;
 * otherwise they close the screen.
 */
package com.lannevan.eyehealthcare;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DoublePicker;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.base.RequestBaseActivity;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.net.ErrorResult;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.net.SuccessBack;
import com.lannevan.eyehealthcare.ui.dialog.DialogDataStorage;
import com.lannevan.eyehealthcare.uitls.ShareUtils;
import com.lannevan.eyehealthcare.uitls.SnsConstant;
import com.lannevan.eyehealthcare.uitls.SplitDateUtils;
import com.lannevan.eyehealthcare.widget.DialogAppAgreement4;
import com.lannevan.eyehealthcare.widget.DialogAppAgreement5;
import com.gyf.immersionbar.ImmersionBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

@Deprecated
public abstract class Bbl_userInfo_Parent extends RequestBaseActivity implements View.OnTouchListener, GestureDetector.OnGestureListener {
    /**
     * Display strings from the R.array.eye resource, loaded in onCreate. l_jzsl and r_jzsl index
     * into this array, and index 0 is never shown as a value.
     */
    private String[] mEyeValueArray;

    /**
     * Filled by initView. change_Info is the save button, and setEdited turns it on and off.
     */
    protected TextView localTv, heightTv, weightTv, sexTv, nameTv, rEyeTv, lEyeTv, birthdayTv,change_Info;

    protected static final int DIALOG_REQUEST_CODE_WEIGHT = 10087;
    /**
     * Kept equal to !editedFields.isEmpty() by setEdited. The back key, the back icon and onFling
     * read it to choose between the discard dialog and finish().
     */
    protected boolean isEdit;
    /** The fields whose shown value differs from the saved one; isEdit and save follow it. */
    private final Set<String> editedFields = new HashSet<>();
    @BindView(R.id.tv_toolbar_title)
    public TextView tv_toolbar_title;

    /**
     * Also looked up again with findViewById in onCreate. The gender pickers swap its image while
     * isUpdate is false.
     */
    @BindView(R.id.touxiang)
    public ImageView touxiang;

    // 最终显示方式是否采用区高低
    protected boolean showQgd = true;
    // 是否可以修改
    protected boolean canChangeInfo = true;

    // 右眼球视力
    protected TextView rEye_ODDS, rEye_ODDC, rEye_ODAX;
    /**
     * Left-eye counterparts of rEye_ODDS and the others. The dialog callbacks set their texts, and
     * sendData maps those texts back to table indices.
     */
    protected TextView lEye_OSDS, lEye_OSDC, lEye_OSAX;

    //眼球视力点击
    private RelativeLayout rEye_ds, lEye_ds;

    // 右眼、左眼区高低索引
    protected int ODDS = 60,  ODDC = 60,ODAX = 0;
    /**
     * Index fields for the two eyes. 60 points at "0.00D" in qgd and qgd_DC, and 0 points at "0°"
     * in qgd_AX. initViewData overwrites them and stores -1 when a saved value matches nothing.
     */
    protected int OSDS = 60,  OSDC = 60,OSAX = 0;

    // 左右眼视力索引
    protected int l_jzsl = 22,r_jzsl = 22;

    // 省份，市，职业
    protected String province = "",city = "",job = "";

    /**
     * Created in onCreate. dispatchTouchEvent and onTouch feed it events so that onFling can
     * detect the back swipe.
     */
    private GestureDetector gd;

    // 右眼和左眼共用此数据值 区高低
    protected String[] qgd = new String[121];
    // 右眼和左眼共用此数据值 区DC
    protected String[] qgd_DC = new String[121];
    /**
     * All three tables are filled in onCreate. qgd and qgd_DC hold 121 entries each, running from
     * "+15.00D" at index 0 through "0.00D" at 60 to "-15.00D" at 120 in steps of 0.25. qgd_AX
     * holds "0°" through "180°", so each index equals its degree value.
     */
    protected String[] qgd_AX = new String[181];

    // 体重dialog
    private SetWeightDialog mWeightDialog = null;

    /**
     * Confirmation shown when leaving with unsaved edits. Its callback, set in onCreate, dismisses
     * it and finishes the activity.
     */
    private DialogDataStorage dialogDataStorage = null;

    /**
     * Built in onCreate together with the listener that writes the chosen height and marks the
     * height as edited.
     */
    private SetHeightDialog setHeightDialog = null;

    /**
     * Turns a saved value into a table index. A value that parses as an integer is taken as the
     * index itself, so "61" gives 61. Any other value has "D" appended and is searched for, so
     * "-0.25" becomes "-0.25D", which is index 61. Returns -1 when the search finds nothing.
     */
    private int getIndex(String[] arrayList, String str) {
        int index;
        try {
            index = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            index = -1;
            str += "D";
            for (int i = 0; i < arrayList.length; i++) {
                if (TextUtils.equals(arrayList[i], str)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * While false, a gender change also replaces the avatar with a default icon. While true, the
     * avatar is left as it is.
     */
    public boolean isUpdate = false;

    /**
     * Reverse lookup used by sendData: the shown text maps to its position in qgd, so "-0.25D"
     * gives 61. Text not in the table gives 60, the "0.00D" slot.
     */
    private int getQgdIndex(String qgd_str){

        for (int i=0;i<qgd.length;i++){
            if(qgd[i].equals(qgd_str)){
                return i;
            }
        }
        return 60;
    }

    // 点击数据获得位置
    private int getQgdIndexAX(String qgd_str){

        // Maps axis text back to its index, so "90°" gives 90. Text that is not in qgd_AX gives 0.
        for (int i=0;i<qgd_AX.length;i++){
            if(qgd_AX[i].equals(qgd_str)){
                return i;
            }
        }
        return 0;
    }

    /**
     * Same lookup as getQgdIndex, but over qgd_DC, again with 60 as the default.
     */
    private int getQgdIndexDC(String qgd_str){

        for (int i=0;i<qgd_DC.length;i++){
            if(qgd_DC[i].equals(qgd_str)){
                return i;
            }
        }
        return 60;
    }


    /**
     * Sends only the avatar value currently held in UserData to the profile endpoint. There is no
     * error callback, and a ret of 0 is only traced.
     */
    protected void changeAvatarInfo() {
        Map<String, Object> map = HttpUtils.getParams("avatar", UserData.getInstance().avatar);
        HttpUtils.callService("api.php/user/profile", map, new HttpCallback(s -> {
            JSONObject obb =  new JSONObject(s);
            if (obb.getInt("ret") == 0) {
                Trace.trace("上传avatar路径成功");
            }
        }));
    }


    /**
     * sendData supplies every field of the form. A null map ends the call without a request. On
     * success changeInfoBack runs, and a token error closes the screen.
     */
    protected void changeInfo() {
        Map<String, Object> map = sendData();
        if (map == null) return;
        HttpUtils.callService("api.php/user/profile", map, new HttpCallback((SuccessBack<String>) s -> {
            LogUtil.d("---------------------保存资料提交服务器返回:" + s);
            changeInfoBack();
        }, result -> {
            LogUtil.d("-----------------提交返回错误类型:" + result.type);
            if (result.type == ErrorResult.ErrorType.TOKEN_ERR) {
                finish();
            }
        }));
    }
    /**
     * 保存成功再次更新用户数据，结束当前页面
     */
    protected void changeInfoBack() {
        showMsg("成功修改资料");
        // The refresh request is sent before finish(), so its callback reloads UserData and calls
        // initViewData after the close has started.
        getUserInfo(); // 刷新数据
        finish();
    }

    /**
     * Every touch goes to the gesture detector first, so a fling is still seen over child views
     * that consume touches. The method then dispatches normally and returns false whatever the
     * dispatch result.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gd.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return false;
    }

    // 获取右眼和左眼视力数据值位置，找不到时返回 size + 1
    public int getEyeIndex(ArrayList<String> firstData, String Eye){
        // Returns the first exact match. onDoublePicker compares the result with size()+1 to tell
        // that the text was not found.
        for (int j = 0; j< firstData.size(); j++){
            if (firstData.get(j).equals(Eye)){
                return j;
            }
        }
        return firstData.size()+1;
    }
    /**
     * Built on the first call only, so later calls reuse the listener that captured the first
     * wsex.
     */
    private DialogAppAgreement4 appAgreement4;

    /**
     * wsex is the saved gender as "男", "女" or empty, prepared in onClick. It is the value each
     * pick is compared with.
     */
    public void getRequestDialog(String wsex) {

        if (appAgreement4 == null) {
            // The dialog is built once, so the preselected gender from the first call is kept.
            // Picking the gender already saved clears its edit.
            if (wsex.isEmpty()) {
                appAgreement4 = new DialogAppAgreement4(mContext, "请选择孩子性别", "男", "女");
            } else {
                appAgreement4 = new DialogAppAgreement4(mContext, "请选择孩子性别", "男", "女", wsex);
            }
            appAgreement4.setClicklistener(new DialogAppAgreement4.ClickListenerInterface() {
                @Override
                public void doLeft() {//取性别选择
                    // doLeft means "女". If that is already the saved gender, the pick clears the
                    // gender edit; otherwise it marks the gender as edited.
                    if (wsex.equals("女")) {//性别女
                        setTextViewStr(R.id.bbl_fill_sex, "女");
                        setEdited("gender", false);
                    } else {
                        // 先判断是否是我们默认的头像
                        if (!isUpdate){// 头像为默认男女头像
                            // Only while isUpdate is false is the avatar swapped to the default
                            // icon for the picked gender.
                            touxiang.setImageResource(R.mipmap.icon_user_tx_sex);
                            isUpdate = false;
                        }

                        setTextViewStr(R.id.bbl_fill_sex, "女");
                        setEdited("gender", true);
                    }
                    appAgreement4.dismiss();
                }

                @Override
                public void doRight() {//取性别选择
                    if (wsex.equals("男")) {//性别男
                        setTextViewStr(R.id.bbl_fill_sex, "男");
                        setEdited("gender", false);
                    } else {
                        // 先判断是否是我们默认的头像
                        if (!isUpdate){// 头像为默认男女头像
                            touxiang.setImageResource(R.mipmap.icon_user_tx_male);
                            isUpdate = false;
                        }

                        setTextViewStr(R.id.bbl_fill_sex, "男");
                        setEdited("gender", true);
                    }
                    appAgreement4.dismiss();
                }

                @Override
                public void doClose() {//取消
                    appAgreement4.dismiss();
                }
            });

        }
        // A second tap while the dialog is open does not show it again.
        if (!appAgreement4.isShowing()) {
            appAgreement4.show();
        }
    }

    // 编辑窗口
    private DialogAppAgreement5 appAgreement5;

    /**
     * A new dialog is built on each call and prefilled with the shown name, or with the saved
     * nickname when the shown name is empty.
     */
    public void getRequestDialog5() {
        String title = UserData.getInstance().nickname;
        String nameStr = nameTv.getText().toString();
        if (!"".equals(nameStr)) {
            appAgreement5 = new DialogAppAgreement5(mContext, nameStr);
        } else {
            appAgreement5 = new DialogAppAgreement5(mContext, title);
        }

        appAgreement5.setClicklistener(new DialogAppAgreement5.ClickListenerInterface() {

            @Override
            public void doLeft() {//取消
                appAgreement5.cancel();
            }

            @Override
            public void doRight(String name) {//保存
                // The check compares with the saved nickname, not with the shown name, so typing
                // the saved nickname back clears the name edit.
                if (title.equals(name)) {
                    setTextViewStr(R.id.bbl_fill_name, name);
                    setEdited("name", false);
                } else {
                    setTextViewStr(R.id.bbl_fill_name, name);
                    setEdited("name", true);
                }
                appAgreement5.dismiss();
            }
        });
        appAgreement5.show();

    }

    /**
     * There is no null check here, so ResId must exist in the layout returned by getLayoutId.
     */
    protected String getTextViewStr(int ResId) {
        TextView name = (TextView) findViewById(ResId);
        return name.getText().toString();
    }

    /**
     * 获取到后台保存的修改资料
     */
    protected void getUserInfo() {
        // Sends no parameters. The reply's "data" object is loaded into UserData before the views
        // are filled again.
        HttpUtils.callService("api.php/user/info", null, new HttpCallback((SuccessBack<String>) s -> {
            JSONObject obb =  new JSONObject(s);
            obb = obb.getJSONObject("data");
            // initJson must run before initViewData, because initViewData reads only from
            // UserData.
            UserData.getInstance().initJson(obb);
            initViewData();
            LogUtil.d("-----------------------赋值属性:");
        }, result -> {
            if (result.type == ErrorResult.ErrorType.TOKEN_ERR) {
                finish();
            }
        }));
    }

    @Override
    protected boolean isOpeninitImmersionBar() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        // Uses white status and navigation bars with dark icons, anchored to the top_view
        // placeholder view in the layout.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true)//自动状态栏字体变色，必须指定状态栏颜色才可以自动变色哦
                .autoDarkModeEnable(true)//自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以自动变色哦
                .autoNavigationBarDarkModeEnable(true)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色

                .addTag("tag").getTag("tag").init();

    }

    /**
     * 写入基础数据
     */
    protected void initView() {
        // Caches the form views. onCreate calls this after initViewData, which works because
        // initViewData writes only through findViewById lookups and never through these fields.
        nameTv = (TextView) findViewById(R.id.bbl_fill_name);
        sexTv = (TextView) findViewById(R.id.bbl_fill_sex);
        birthdayTv = (TextView) findViewById(R.id.bbl_fill_birthday);
        heightTv = (TextView) findViewById(R.id.bbl_fill_height);
        weightTv = (TextView) findViewById(R.id.tv_weight);
        localTv = (TextView) findViewById(R.id.bbl_fill_area);
        rEyeTv = (TextView) findViewById(R.id.bbl_fill_rEye);
        lEyeTv = (TextView) findViewById(R.id.bbl_fill_lEye);

        // 眼球视力设置
        rEye_ds = (RelativeLayout) findViewById(R.id.rEye_ds);
        lEye_ds = (RelativeLayout) findViewById(R.id.lEye_ds);
        // 右眼球视力
        rEye_ODDS = (TextView) findViewById(R.id.rEye_odds);
        rEye_ODDC = (TextView) findViewById(R.id.rEye_oddc);
        rEye_ODAX = (TextView) findViewById(R.id.rEye_odax);
        // 左眼球视力
        lEye_OSDS = (TextView) findViewById(R.id.lEye_odds);
        lEye_OSDC = (TextView) findViewById(R.id.lEye_oddc);
        lEye_OSAX = (TextView) findViewById(R.id.lEye_odax);

    }

    /**
     * 从本地数据缓存中获取当前数据用于展示
     */
    protected void initViewData() {
        // Shows the UserData values in the views. It also syncs the index fields l_jzsl, r_jzsl,
        // OSDS and the others, and province, city and job, which sendData sends back later.
        UserData cuserD = UserData.getInstance();
        // The weight dialog has to exist here so it can be fed the saved weight below.
        if (mWeightDialog == null){
           mWeightDialog =  new SetWeightDialog(mContext);
        }

        LogUtil.d("------------------------//////-----获取保存资料:" + cuserD.toString());

        // A value that cannot be parsed keeps the current index, which starts at 22.
        if (!cuserD.l_jzsl.isEmpty()) {
            try {
                l_jzsl = Integer.parseInt(cuserD.l_jzsl);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        if (!cuserD.r_jzsl.isEmpty()) {
            try {
                r_jzsl = Integer.parseInt(cuserD.r_jzsl);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // 根据返回数据值转化页面显示区高低
        if (showQgd) {
            // Runs only when showQgd is true. Each non-empty saved value becomes an index through
            // getIndex. The index is stored even when it is -1, but the text is set only for a
            // valid index.
            int index;
            if (!cuserD.OSDS.isEmpty()) {
                // Example: a saved OSDS of "-0.25" becomes index 61, and the view shows "-0.25D".
                index = getIndex(qgd, cuserD.OSDS);
                OSDS = index;
                if (index != -1) {
                    setTextViewStr(R.id.lEye_odds, qgd[index]);
                }

            }

            if (!cuserD.OSDC.isEmpty()) {
                index = getIndex(qgd_DC, cuserD.OSDC);
                OSDC = index;
                if (index != -1) {
                    setTextViewStr(R.id.lEye_oddc, qgd_DC[index]);
                }

            }

            if (!cuserD.OSAX.isEmpty()) {
                index = getIndex(qgd_AX, cuserD.OSAX);
                OSAX = index;
                if (index != -1) {
                    setTextViewStr(R.id.lEye_odax,qgd_AX[index]);
                }

            }

            if (!cuserD.ODDS.isEmpty()) {
                index = getIndex(qgd, cuserD.ODDS);
                ODDS = index;
                if (index != -1){
                    setTextViewStr(R.id.rEye_odds, qgd[index]);
                }

            }

            if (!cuserD.ODDC.isEmpty()) {
                index = getIndex(qgd_DC, cuserD.ODDC);
                ODDC = index;
                if (index != -1){
                    setTextViewStr(R.id.rEye_oddc, qgd_DC[index]);
                }

            }

            if (!cuserD.ODAX.isEmpty()) {
                index = getIndex(qgd_AX, cuserD.ODAX);
                ODAX = index;
                if (index != -1){
                    setTextViewStr(R.id.rEye_odax,qgd_AX[index]);
                }

            }
        } // 区高低显示结束

        // 获取职业、城市、省份
        province = cuserD.province;
        // These copies are what sendData sends for the area unless the address picker replaces
        // them.
        city = cuserD.city;
        job = cuserD.job;

        // 赋值其他数据
        setTextViewStr(R.id.bbl_fill_name, cuserD.nickname);

        // Gender code "1" shows "男" and "2" shows "女". Any other code leaves the view's text as it
        // is.
        TextView sex = (TextView) findViewById(R.id.bbl_fill_sex);
        if (cuserD.gender.equals("1")) {
            sex.setText("男");
            sex.setTextColor(getResources().getColor(R.color.black));
        } else if (cuserD.gender.equals("2")) {
            sex.setTextColor(getResources().getColor(R.color.black));
            sex.setText("女");
        }
        // The unit suffixes are removed before parsing, so a saved "150cm" is shown as "150厘米".
        // Text that is not an integer is logged, and the view is left unchanged.
        String heightStr = cuserD.height;
        if (!TextUtils.isEmpty(heightStr)) {
            heightStr = heightStr.replace("厘米", "").replace("cm", "").replace("CM", "");
            try {
                int height = Integer.parseInt(heightStr);
                setTextViewStr(R.id.bbl_fill_height, String.format(Locale.getDefault(), "%d厘米", height));
            } catch (NumberFormatException e) {
                Log.e("RequestBaseActivity", "initViewData: 身高转换异常 " + cuserD.height);
            }
        }
        // Parsed as a float and shown with one decimal place in the device locale, so "32kg" is
        // shown as "32.0公斤". The dialog gets the same number, or 0 when parsing fails.
        String weightStr = cuserD.weight;
        if (!TextUtils.isEmpty(weightStr)) {
            weightStr = weightStr.replace("公斤", "").replace("kg", "").replace("KG", "");
            try {
                float weight = Float.parseFloat(weightStr);
                setTextViewStr(R.id.tv_weight, String.format(Locale.getDefault(), "%.1f公斤", weight));
                if (mWeightDialog !=null){
                    mWeightDialog.setData(weight);
                }
            } catch (NumberFormatException e) {
                if (mWeightDialog !=null){
                    mWeightDialog.setData((float)0.0);
                }
            }
        } // 体重结束

        // 年龄赋值
        if (!cuserD.birthday.contains("0000")) {
            // A birthday containing "0000" is left out. A dash-separated date is converted by
            // SplitDateUtils.splitDate1, and text that already contains "年" is shown as it is.
            if (cuserD.birthday.contains("-")) {
                setTextViewStr(R.id.bbl_fill_birthday, SplitDateUtils.splitDate1(cuserD.birthday));
            }
            if (cuserD.birthday.contains("年")) {
                setTextViewStr(R.id.bbl_fill_birthday, cuserD.birthday);
            }
        }  // 年龄结束

        // 右眼
        if (!cuserD.r_jzsl.isEmpty()) {
            try {
                r_jzsl = Integer.parseInt(cuserD.r_jzsl);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // 左眼
        if (!cuserD.l_jzsl.isEmpty()) {
            try {
                l_jzsl = Integer.parseInt(cuserD.l_jzsl);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // 视力检测设置
        if (r_jzsl > 0 && r_jzsl < mEyeValueArray.length) {
            // Only indices from 1 to length-1 are shown, so index 0 and any index outside the
            // array leave the view as it is.
            setTextViewStr(R.id.bbl_fill_rEye, "右眼" + mEyeValueArray[r_jzsl]);
        }
        if (l_jzsl > 0 && l_jzsl < mEyeValueArray.length) {
            setTextViewStr(R.id.bbl_fill_lEye, "左眼" + mEyeValueArray[l_jzsl]);
        }

        // The area is shown only when a city is saved. It is formatted from the saved province and
        // city.
        if (!cuserD.city.equals("")) {
            setTextViewStr(R.id.bbl_fill_area, City.formatLocationDisplay(cuserD.province, cuserD.city));
        }

        // The phone number is always shown, even when it is empty.
        TextView tv_phone = (TextView) findViewById(R.id.bbl_fill_phone);
        tv_phone.setText(cuserD.mobile);
        tv_phone.setTextColor(getResources().getColor(R.color.black3));

    }

    /**
     * oldArea is the saved "province city" pair. The picker hides the county column and reports a
     * failed data load with a toast.
     */
    public void onAddress3Picker(View v, String oldArea) {
        AddressPickTask task = new AddressPickTask(this);
        task.setHideCounty(true);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtil.showToast("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province myProvince, City MyCity, County county) {

                TextView  address = (TextView) findViewById(R.id.bbl_fill_area);

                // The shown text always uses the city's getName, whether or not the pick matches
                // the saved area.
                String NOProvinceMyCity = myProvince.getAreaName() + " " + MyCity.getName();

                // Picking the area already saved clears its edit and restores the saved
                // province and city.
                if (oldArea.equals(myProvince.getAreaName() + " " + MyCity.getAreaName())
                    || oldArea.equals(NOProvinceMyCity)) {
                    province = UserData.getInstance().province;
                    city = UserData.getInstance().city;
                    address.setText(NOProvinceMyCity);
                    address.setTextColor(getResources().getColor(R.color.black));
                    setEdited("area", false);
                } else {
                    // A new pick stores area names. These names, not the shown text, are what
                    // sendData sends.
                    province = myProvince.getAreaName();
                    city = MyCity.getAreaName();
                    address.setText(NOProvinceMyCity);
                    address.setTextColor(getResources().getColor(R.color.black));
                    setEdited("area", true);
                }
            }
        });
        // An existing area in the view preselects the picker and enables it. Prompt text or an
        // empty view starts the picker from the defaults and leaves it disabled.
        String oldAddress = localTv.getText().toString();
        if (!oldAddress.isEmpty() && !oldAddress.contains("请选择")) { // 有数据
            // This assumes the shown text holds a space. "A B" splits into the province "A" and
            // the city "B" at the first space.
            String oldpro = oldAddress.substring(0,oldAddress.indexOf(" "));
            String oldcity = oldAddress.substring((oldAddress.indexOf(" ") + 1),oldAddress.length());
            task.execute(oldpro, oldcity);
            task.setEnable(true);
        } else { // 无数据
            task.execute("选择省份", "选择城市");
            task.setEnable(false);
        }
    }

    /**
     * Each case opens one editor. The saved value passed to it from UserData is what that editor
     * compares picks against.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.bbl_fill_name_p:// 名字
                getRequestDialog5();
                break;
            case R.id.bbl_fill_sex_p:// 性别
                // Turns the saved code into display text: "1" becomes "男" and "2" becomes "女". Any
                // other code passes through unchanged.
                String OldSex = UserData.getInstance().gender;
                if (OldSex.equals("1")) {
                    OldSex = "男";
                }
                if (OldSex.equals("2")) {
                    OldSex = "女";
                }
                if (OldSex.isEmpty()) {
                    OldSex = "";
                }
                getRequestDialog(OldSex);
                break;
            case R.id.bbl_fill_height_p:
                showSetHeightDialog();
                break;
            case R.id.bbl_fill_birthday_p:// 年龄
                // The picker compares picks with this raw saved birthday string.
                String birthday = UserData.getInstance().birthday;
                onGetDate(birthday);
                break;
            case R.id.bbl_fill_rEye_p:
                // Both saved indices are passed as strings. onDoublePicker parses them and uses 0
                // for text that is not a number.
                String oldRdeye = UserData.getInstance().r_jzsl;
                String oldLdeye = UserData.getInstance().l_jzsl;
                onDoublePicker(oldRdeye, oldLdeye);
                break;
            case R.id.bbl_fill_area_p:
                // Built from the saved values with a single space, matching the format that
                // onAddress3Picker checks against.
                String oldArea = UserData.getInstance().province + " " + UserData.getInstance().city;
                onAddress3Picker(v, oldArea);
                break;
            case R.id.rEye_ds:// 右眼球视力
                // While the axis still shows the prompt, the dialog is filled from the saved
                // UserData values. Otherwise it gets the shown texts, with everything from "°"
                // onward cut off, so "90°" is passed as "90".
                if (setEyeDialog == null){
                    setEyeDialog = new SetReyeDialog(mContext);
                }
                String r_ODDS = rEye_ODDS.getText().toString();
                String r_ODDC = rEye_ODDC.getText().toString();
                String r_ODAX1 = rEye_ODAX.getText().toString();
                if (r_ODAX1.contains("请选择")){
                    setEyeDialog.initData(UserData.getInstance().ODDS, UserData.getInstance().ODDC, UserData.getInstance().ODAX);
                } else {
                    String r_ODAX = r_ODAX1.substring(0, (r_ODAX1.indexOf("°")));
                    setEyeDialog.initData(r_ODDS,r_ODDC,r_ODAX);
                }
                setEyeDialog.show();
                break;

            case R.id.icon_back_left:// 点击返回
                // Same exit rule as onKeyDown and onFling: with pending edits the discard dialog
                // is shown, otherwise the screen closes.
                if (isEdit) {
                    if (dialogDataStorage != null) {
                        dialogDataStorage.show();
                    }
                } else {
                    finish();
                }
                break;

            case R.id.lEye_ds:// 左眼球视力
                // Mirrors the right-eye case for the left eye. The fallback constructor here
                // creates a dialog without the listener set in onCreate.
                if (setLEyeDialog == null){
                    setLEyeDialog = new SetLeyeDialog(mContext, UserData.getInstance().OSDS, UserData.getInstance().OSDC, UserData.getInstance().OSAX);
                }
                String l_OSDS = lEye_OSDS.getText().toString();
                String l_OSDC = lEye_OSDC.getText().toString();
                String l_OSAX1 = lEye_OSAX.getText().toString();
                if (l_OSAX1.contains("请选择")){
                    setLEyeDialog.initData(UserData.getInstance().OSDS, UserData.getInstance().OSDC, UserData.getInstance().OSAX);
                } else {
                    String l_OSAX = l_OSAX1.substring(0, (l_OSAX1.indexOf("°")));
                    setLEyeDialog.initData(l_OSDS,l_OSDC,l_OSAX);
                }
                setLEyeDialog.show();

                break;
            // Opens the weight dialog, which showSetWeightDialog builds if needed and gives its
            // listener.
            case R.id.rl_weight://体重
                showSetWeightDialog();

                LogUtil.e("---------------------点击体重:");
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. It shows the discard dialog while any field is edited
        // and closes the screen otherwise.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isEdit) {
                if (dialogDataStorage != null) {
                    dialogDataStorage.show();
                }
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The order matters. The layout and the eye array must exist, and the three tables must be
     * filled, before initViewData reads them. The dialogs are built before the click targets are
     * wired.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());

        KnifeKit.bind(Bbl_userInfo_Parent.this);
        // initViewData, called later in this method, indexes into this array.
        mEyeValueArray = getResources().getStringArray(R.array.eye);

        touxiang = (ImageView) findViewById(R.id.touxiang);

        // 手势检测
        gd = new GestureDetector(this);

        // 区高低：+15.00D 到 -15.00D，步长 0.25
        DecimalFormat df = new DecimalFormat("0.00");
        // The step 0.25 is exact in binary floating point, so the loop runs exactly 121 times and
        // i reaches exactly 0 at index 60.
        int poss = 0;
        for (float i = 15.00f; i >= -15.00f; i -= 0.25f) {

            // Positive values get a "+" prefix, so index 0 reads "+15.00D". Zero and negative
            // values keep the sign from DecimalFormat, so index 61 reads "-0.25D".
            if (i > 0) {
                qgd[poss] = "+" + df.format((double) i) + "D";
                qgd_DC[poss] = "+" + df.format((double) i) + "D";
            } else if (i == 0) {
                qgd[poss] = "" + df.format((double) i) + "D";
                qgd_DC[poss] = "" + df.format((double) i) + "D";
            } else if (i < 0) {
                qgd[poss] = "" + df.format((double) i) + "D";
                qgd_DC[poss] = "" + df.format((double) i) + "D";
            }
            poss++;
        }

        // Each index maps to its own degree value, so qgd_AX[90] is "90°".
        for (int i = 0; i <= 180; i++) {
            qgd_AX[i] = i + "°";
        }

        /**
         * 数据保存
         */
        if (dialogDataStorage == null) {
            // Created once. Confirming the dialog discards the edits by closing the activity.
            dialogDataStorage = new DialogDataStorage(mContext);
            dialogDataStorage.setOnClickCallback(() -> {
                dialogDataStorage.dismiss();
                finish();
            });
        }

        if (setHeightDialog == null) {
            // The height dialog is created here with its listener. An empty result is ignored.
            setHeightDialog = new SetHeightDialog(mContext);
            setHeightDialog.setOnClickLineer(new SetHeightDialog.ClickInterfase() {
                @Override
                public void doOpenPW(String str) {
                    if (!str.equals("")) {
                        String oldH = UserData.getInstance().height;
                        // The check is a plain string comparison with the saved height, so a value
                        // of "150" clears the edit only when the saved height is exactly "150".
                        if (oldH.equals(str)) {
                            setTextViewStr(R.id.bbl_fill_height, str + "厘米");
                            setEdited("height", false);
                        } else {
                            setTextViewStr(R.id.bbl_fill_height, str + "厘米");
                            setEdited("height", true);
                        }
                    }
                }
            });
        }

        if (setEyeDialog == null){
            // The saved values are passed in when the dialog is built. The callback receives table
            // indices, not texts.
            setEyeDialog = new SetReyeDialog(mContext,UserData.getInstance().ODDS, UserData.getInstance().ODDC, UserData.getInstance().ODAX);
            setEyeDialog.setOnClickLineer(new SetReyeDialog.ClickInterfase() {
                @Override
                public void doOpenPW(int DS, int DC, int AX) {

                    // DS, DC and AX index qgd, qgd_DC and qgd_AX, so DS=61 shows "-0.25D".
                    rEye_ODDS.setText(qgd[DS]);
                    rEye_ODDC.setText(qgd_DC[DC]);
                    rEye_ODAX.setText(qgd_AX[AX]);
                    rEye_ODDS.setTextColor(getResources().getColor(R.color.black));
                    rEye_ODDC.setTextColor(getResources().getColor(R.color.black));
                    rEye_ODAX.setTextColor(getResources().getColor(R.color.black));
                    // The edit clears only when all three indices, written as decimal strings,
                    // equal the saved strings. For example, DS=61 matches a saved ODDS of "61".
                    if ((DS + "").equals(UserData.getInstance().ODDS) && (DC + "").equals(UserData.getInstance().ODDC) && (AX + "").equals(UserData.getInstance().ODAX)){
                        setEdited("rightEye", false);
                    } else {
                        setEdited("rightEye", true);
                    }
                }
            });
        }

        if (setLEyeDialog == null){
            // Same flow as the right eye, comparing with the saved OSDS, OSDC and OSAX.
            setLEyeDialog = new SetLeyeDialog(mContext,UserData.getInstance().OSDS, UserData.getInstance().OSDC, UserData.getInstance().OSAX);
            setLEyeDialog.setOnClickLineer(new SetLeyeDialog.ClickInterfase() {
                @Override
                public void doOpenPW(int DS, int DC, int AX) {

                    lEye_OSDS.setText(qgd[DS]);
                    lEye_OSDC.setText(qgd_DC[DC]);
                    lEye_OSAX.setText(qgd_AX[AX]);
                    lEye_OSDS.setTextColor(getResources().getColor(R.color.black));
                    lEye_OSDC.setTextColor(getResources().getColor(R.color.black));
                    lEye_OSAX.setTextColor(getResources().getColor(R.color.black));
                    if ((DS + "").equals(UserData.getInstance().OSDS) && (DC + "").equals(UserData.getInstance().OSDC) && (AX + "").equals(UserData.getInstance().OSAX)){
                        setEdited("leftEye", false);
                    } else {
                        setEdited("leftEye", true);
                    }
                }
            });
        }

        // canChangeInfo is read only here. It must be set before super.onCreate runs, because it
        // decides whether the views are filled and the click targets are wired.
        if (canChangeInfo) {
            initViewData();
            initView();
            change_Info = (TextView) findViewById(R.id.button_save_data);
            // 点击
            setViewOnClick(R.id.bbl_fill_name_p);
            setViewOnClick(R.id.bbl_fill_sex_p);
            setViewOnClick(R.id.bbl_fill_height_p);
            setViewOnClick(R.id.bbl_fill_birthday_p);
            setViewOnClick(R.id.bbl_fill_rEye_p);
            setViewOnClick(R.id.bbl_fill_area_p);
            setViewOnClick(R.id.rEye_ds);
            setViewOnClick(R.id.lEye_ds);
            setViewOnClick(R.id.rl_weight);
            setViewOnClick(R.id.icon_back_left);
            setViewOnClick(R.id.ll_root_tx);

        }

        // 区高低设置显示
        if (getIntent().getBooleanExtra("isShow", false)) {
            // The intent extra "isShow" decides whether both eye rows are visible. It defaults to
            // false, which hides them.
            rEye_ds.setVisibility(View.VISIBLE);
            lEye_ds.setVisibility(View.VISIBLE);
        }else {
            rEye_ds.setVisibility(View.GONE);
            lEye_ds.setVisibility(View.GONE);
        }

    }

    /**
     * OldRsl and OldLsl are the saved indices. Text that is not a number counts as 0, and only
     * these parsed values decide whether a pick clears the sight edit.
     */
    public void onDoublePicker(String OldRsl, String OldLsl) {
        int rOld;
        try {
            rOld = Integer.parseInt(OldRsl);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            rOld = 0;
        }
        int lOld;
        try {
            lOld = Integer.parseInt(OldLsl);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            lOld = 0;
        }
        // Both columns share one list built from the eye array, so a selected index equals the
        // value stored in l_jzsl or r_jzsl.
        final ArrayList<String> eyeValueList = new ArrayList<>(Arrays.asList(mEyeValueArray));
        final DoublePicker picker = new DoublePicker(this, eyeValueList, eyeValueList);
        picker.setDividerVisible(true);
        picker.setCycleDisable(true);
        picker.setDividerRatio(1);
        picker.setTopLineVisible(false);
        int pos01 = 0;
        int pos02 = 0;
        String OldRlsRlist = rEyeTv.getText().toString();
        String OldLlsLlist = lEyeTv.getText().toString();
        // Shown texts look like "右眼" plus a value, so substring(2) removes the two-character
        // prefix before the value is searched for.
        if (OldRlsRlist.contains("右") || OldLlsLlist.contains("左")) {
            OldRlsRlist = OldRlsRlist.substring(2, OldRlsRlist.length());
            OldLlsLlist = OldLlsLlist.substring(2, OldLlsLlist.length());
            System.out.println("右眼视力" + OldRlsRlist);
            System.out.println("左眼视力" + OldLlsLlist);
            pos01 = getEyeIndex(eyeValueList, OldRlsRlist);// 根据获取以前的视力数据条目位置
            pos02 = getEyeIndex(eyeValueList, OldLlsLlist);// 根据保存的视力数据条目位置
        }
        // The shown values are used only when both were found and neither is the prompt text.
        if (pos01 != (eyeValueList.size() + 1) && pos02 != (eyeValueList.size() + 1) && !OldRlsRlist.equals("请选择") && !OldLlsLlist.equals("请选择")) {
            picker.setSelectedIndex(pos01, pos02);
        } else {
            try {
                // Otherwise the picker starts at the saved indices. When a saved index is not a
                // number, the picker keeps its default selection.
                picker.setSelectedIndex(Integer.parseInt(UserData.getInstance().r_jzsl),
                        Integer.parseInt(UserData.getInstance().l_jzsl));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The picker takes the screen height divided by 2.2, so a 2200-pixel display gives 1000.
        picker.setHeight((int) (getWindow().getWindowManager().getDefaultDisplay().getHeight() / 2.2));

        picker.setTitleTextItem("右眼", "左眼");
        picker.setContentPadding(0, 15);

        final int r_old = rOld;
        final int l_old = lOld;
        picker.setOnPickListener(new DoublePicker.OnPickListener() {
            @Override
            public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {

                LogUtil.d("----------选中右眼:" + eyeValueList.get(selectedFirstIndex) + "--:左眼" + eyeValueList.get(selectedSecondIndex));
                // Index 0 is not accepted as a value. It shows a toast and leaves the text
                // unchanged, but the index is still stored below.
                if (selectedFirstIndex == 0) { // 点击视力数据为第一条
                    ToastUtil.showShort(mContext, "请选右眼戴镜视力");
                } else {
                    setTextViewStr(R.id.bbl_fill_rEye, "右眼" + eyeValueList.get(selectedFirstIndex));
                }
                if (selectedSecondIndex == 0) {
                    ToastUtil.showShort(mContext, "请选择左眼戴镜视力");
                } else {
                    setTextViewStr(R.id.bbl_fill_lEye, "左眼" + eyeValueList.get(selectedSecondIndex));
                }

                // These fields, not the shown text, are what sendData sends as l_jzsl and r_jzsl.
                l_jzsl = selectedSecondIndex;
                r_jzsl = selectedFirstIndex;
                // The edit clears only when both picks equal the parsed saved indices.
                if (r_old == selectedFirstIndex && l_old == selectedSecondIndex){
                    LogUtil.d("tsw----------选中右眼:" + selectedFirstIndex + "--:左眼" + selectedSecondIndex);
                    setEdited("sight", false);
                } else {
                    setEdited("sight", true);
                }
            }
        });

        String str1 = rEyeTv.getText().toString();
        String str2 = lEyeTv.getText().toString();

        // The submit button starts enabled only if the view already shows a value. After that, the
        // picker's callback switches it off when it reports 0 and on for any other value.
        if (str1.contains("右") || str2.contains("左")) {
            picker.setSubmitTextColor(0xFF00C0C5);
            picker.setSubmitEnable(true);
        } else {
            picker.setSubmitTextColor(getResources().getColor(R.color.black3));
            picker.setSubmitEnable(false);
        }

        picker.setOnSubmitTextNotColor(new DoublePicker.OnSubmitTextNotColor() {
            @Override
            public void onSubmitTextNotColor(int Not) {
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
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * Opens a date picker for the birthday. Picks are compared with birthday1, the raw saved
     * birthday, to decide whether the field is edited.
     */
    @SuppressLint("ResourceAsColor")
    public void onGetDate(String birthday1) {
        // 选择出生日期
        DatePicker picker = new DatePicker(this);
        picker.setHeight(900);
        picker.setTopLineVisible(false);
        picker.setTopLineVisible(true);
        picker.setTopLineColor(0xFFFFFFFF);
        picker.setDividerRatio((float) 200);
        picker.setTitleText("选择出生日期");
        picker.setHeight((int) (getWindow().getWindowManager().getDefaultDisplay().getHeight() / 2.2));
        picker.setTopBackgroundColor(0x00000000);
        picker.setContentPadding(0, 15);
        picker.setLabel("", "", "");
        // Years from 1990 to 2050 are selectable. The selected year index counts from 1990.
        picker.setRangeStart(1990, 1, 1);
        picker.setRangeEnd(2050, 12, 31);
        picker.setSubmitEnable(true);
        // With no usable shown date, the selection starts at indices (10, 0, 0), which is the
        // first day of 2000 given the 1990 offset.
        if (UserData.getInstance().birthday.contains("0000") && birthdayTv.getText().toString().isEmpty()
                ||birthdayTv.getText().toString().contains("请选择")) {
            picker.setSelectedItem(10, 0, 0);
        } else {
            String bd = birthdayTv.getText().toString();
            // The shown text must read year 年, month 月, day 日. Each part is cut between these
            // markers.
            String Olderyear = bd.substring(0, bd.indexOf("年"));
            System.out.println("年：" + Olderyear);
            String Oldermonth = bd.substring(bd.indexOf("年") + 1, bd.indexOf("月"));
            System.out.println("月：" + Oldermonth);
            String Olderday = bd.substring(bd.indexOf("月") + 1, bd.indexOf("日"));
            System.out.println("日：" + Olderday);
            try {
                // The offsets map "2015年6月9日" to the indices (25, 5, 8). Numbers that cannot be
                // parsed leave the default selection in place.
                picker.setSelectedItem(Integer.parseInt(Olderyear) - 1990, Integer.parseInt(Oldermonth) - 1, Integer.parseInt(Olderday) - 1, true);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {

                // The picked parts are joined with no separator before they are shown and compared
                // with the saved string.
                if (birthday1.equals(year + month + day)) {
                    setTextViewStr(R.id.bbl_fill_birthday, year + month + day);
                    setEdited("birthday", false);
                } else {
                    setTextViewStr(R.id.bbl_fill_birthday, year + month + day);
                    setEdited("birthday", true);
                }
            }
        });
        picker.show();
    }

    /** Marks one field as differing from the saved value or not; save stays on while any does. */
    private void setEdited(String field, boolean edited) {
        if (edited) {
            editedFields.add(field);
        } else {
            editedFields.remove(field);
        }
        // Because the flag comes from the whole set, undoing one field does not clear edits made
        // to other fields.
        isEdit = !editedFields.isEmpty();
        // change_Info is assigned in onCreate only when canChangeInfo is true, so a callback must
        // not reach this line before then.
        change_Info.setEnabled(isEdit);
    }

    /**
     * Writes the text and its color. An id missing from the layout is skipped without writing
     * anything.
     */
    protected void setTextViewStr(int ResId, String str) {
        TextView fieldV = (TextView) findViewById(ResId);
        if (fieldV == null) return;
        // Empty text, or text containing "选择", gets the grey color used for prompts. Any other
        // text is shown in black.
        if (str.contains("选择") || str.equals("")) {
            fieldV.setTextColor(getResources().getColor(R.color.black3));
        } else {
            fieldV.setTextColor(getResources().getColor(R.color.black));
        }
        fieldV.setText(str);
    }

    /**
     * Only a rightward swipe that is longer than the minimum fling distance and faster than the
     * minimum velocity counts. It follows the same exit rule as the back key.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // 向右滑返回（向左滑不处理）
        if (!((e1.getX() - e2.getX() > SnsConstant.getFlingMinDistance()) && (Math.abs(velocityX) > SnsConstant.getFlingMinVelocity()))
                && (e2.getX() - e1.getX() > SnsConstant.getFlingMinDistance()) && (Math.abs(velocityX) > SnsConstant.getFlingMinVelocity())) {
            if (isEdit) {
                if (dialogDataStorage != null) {
                    dialogDataStorage.show();
                }
            } else {
                finish();
            }
        }
        // Returns false so the fling is not reported as consumed.
        return false;
    }

    // 按下
    @Override
    public boolean onDown(MotionEvent e) {
        // All the other gesture callbacks do nothing and report that the event was not consumed.
        return false;
    }

    // 手指按在屏幕上不动
    @Override
    public void onShowPress(MotionEvent e) {

    }

    // 手滑动
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    // 长按
    @Override
    public void onLongPress(MotionEvent e) {

    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Views registered with this listener pass their touches to the same detector.
        return gd.onTouchEvent(event);
    }

    /**
     * 所有请求参数
     */
    protected Map<String, Object> sendData() {
        // Reads the form back from the views and fields. An optional field is left out when its
        // view does not hold the expected unit or marker.
        Map map = new ArrayMap();
        // 名字
        map.put("nickname", getTextViewStr(R.id.bbl_fill_name).trim());
        String sex = getTextViewStr(R.id.bbl_fill_sex);
        // "男" maps to "1" and "女" to "2". Any other text, such as a prompt, maps to "0".
        map.put("gender", (sex.equals("男") ? 1 : sex.equals("女") ? 2 : 0) + "");
        String height = getTextViewStr(R.id.bbl_fill_height).trim();
        // "150厘米" is sent as "150". Text without the unit, which includes the prompt, leaves out
        // the height key.
        if (height.endsWith("厘米")) map.put("height", height.substring(0, (height.length() - 2)));
        String weight = getTextViewStr(R.id.tv_weight);
        System.out.println("-----------打印体重" + weight);
        weight = weight.trim();
        // The weight follows the same rule, so "32.5公斤" is sent as "32.5".
        if (weight.endsWith("公斤")) map.put("weight", weight.substring(0, (weight.length() - 2)));

        String birthday = getTextViewStr(R.id.bbl_fill_birthday);
        // Only text containing "年" is sent. It is converted by SplitDateUtils.spliteDate2.
        if (birthday.contains("年")) {
            map.put("birthday", SplitDateUtils.spliteDate2(birthday));
        }

        getTextViewStr(R.id.bbl_fill_lEye);
        // The sight indices are sent every time, even when they are 0.
        map.put("l_jzsl", l_jzsl + "");

        getTextViewStr(R.id.bbl_fill_rEye);
        map.put("r_jzsl", r_jzsl + "");

        // 点击数据获得位置

            if (!rEye_ODDS.getText().toString().isEmpty()) {
                // Each non-empty value is sent as its table index, not as its text. Text that is
                // not in the table falls back to the lookup's default.
                map.put("ODDS", getQgdIndex(rEye_ODDS.getText().toString()));
            }
            if (!rEye_ODDC.getText().toString().isEmpty()) {
                map.put("ODDC", getQgdIndexDC(rEye_ODDC.getText().toString()));
            }
            // An axis showing the prompt is left out, because it would otherwise be sent as index
            // 0.
            if (!rEye_ODAX.getText().toString().isEmpty() && !rEye_ODAX.getText().toString().equals("请选择")) {
                map.put("ODAX", getQgdIndexAX(rEye_ODAX.getText().toString()));
            }
            if (!lEye_OSDS.getText().toString().isEmpty()) {
                map.put("OSDS", getQgdIndex(lEye_OSDS.getText().toString()));
            }
            if (!lEye_OSDC.getText().toString().isEmpty()) {
                map.put("OSDC", getQgdIndexDC(lEye_OSDC.getText().toString()));
            }
            if (!lEye_OSAX.getText().toString().isEmpty() && !lEye_OSAX.getText().toString().equals("请选择")) {
                map.put("OSAX", getQgdIndexAX(lEye_OSAX.getText().toString()));
            }

        // 城市地区
        map.put("province", province);
        // Sends the province and city from initViewData or from the last address pick, not the
        // shown text.
        map.put("city", city);
        return map;
    }

    /**
     * Supplies the layout that onCreate inflates first. Every id this class looks up must exist in
     * it.
     */
    public abstract @LayoutRes
    int getLayoutId();

    /**
     * Both eye dialogs are created in onCreate. The onClick fallbacks create them only if they are
     * still null.
     */
    private SetReyeDialog setEyeDialog = null;

    private SetLeyeDialog setLEyeDialog = null;

    /**
     * Preselects the dialog only when a height is saved. It uses the shown value with the trailing
     * "厘米" cut off, or the saved value when the shown text lacks the unit.
     */
    public void showSetHeightDialog() {
        if (setHeightDialog == null) {
            setHeightDialog = new SetHeightDialog(mContext);
        }
        // 设置当前选项
        if (!UserData.getInstance().height.equals("")) {
            // Removing the last two characters relies on the shown text ending with "厘米". Text
            // that is not a number is logged and leaves the dialog unchanged.
            String height = heightTv.getText().toString();
            if (height.contains("厘米")) {
                height = height.substring(0, (height.length() - 2));
                try {
                    setHeightDialog.setData(Integer.parseInt(height));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    setHeightDialog.setData(Integer.parseInt(UserData.getInstance().height));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        setHeightDialog.show();
    }

    // 体重弹窗
    public void showSetWeightDialog() {
        // The dialog was normally created by initViewData, which has already fed it the saved
        // weight.
        if (mWeightDialog == null) {
            mWeightDialog = new SetWeightDialog(mContext);
        }
        mWeightDialog.show();

        // The listener is set again each time the dialog opens, replacing the one set before.
        mWeightDialog.setOnClickLineer(new SetWeightDialog.ClickInterfase() {
            @Override
            public void doOpenPW(String str) {
                str.equals("");
                String oldW = UserData.getInstance().weight;
                // The check is a plain string comparison with the saved weight. A changed value is
                // also stored in ShareUtils under "weight" before it is marked as edited.
                if (oldW.equals(str)) {
                    setTextViewStr(R.id.tv_weight, str + "公斤");
                    setEdited("weight", false);
                } else {
                    setTextViewStr(R.id.tv_weight, str + "公斤");
                    ShareUtils.putString(mContext, "weight", str);
                    setEdited("weight", true);
                }
            }
        });
    }
}
