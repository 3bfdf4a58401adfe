/*
 * Collects the user's per-eye values and province/city location for a profile step, keeps each
 * pick in ShareUtils preferences, and submits them with a device serial. onCreate restores saved
 * picks into the two text views. The TextWatcher callback and onResume enable the submit button
 * only while both views are filled and the eye text lacks "请选择". Submitting calls changeInfo,
 * which posts the sendData params to api.php/user/profile. On success, changeInfoBack stores the
 * serials in UserData and opens a device home screen. A right-swipe fling opens
 * ComplatUserMassage2, and onStop always finishes this activity.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.DoublePicker;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.net.ErrorResult;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.net.SuccessBack;
import com.lannevan.eyehealthcare.net.http.URLConfig;
import com.lannevan.eyehealthcare.ui.BugyHomeActivity;
import com.lannevan.eyehealthcare.ui.dialog.DialogDataStorage;
import com.lannevan.eyehealthcare.uitls.ShareUtils;
import com.lannevan.eyehealthcare.uitls.SnsConstant;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The activity is its own click, text, touch and gesture listener, so every UI callback below is
 * routed through this one instance.
 */
public class ComplatUserMassage3 extends UserMassage_Parent implements TextWatcher, GestureDetector.OnGestureListener, View.OnClickListener, View.OnTouchListener {
    private TextView useEye, uselocal, nextTips, close;

    /**
     * Fed every touch on the root layout by onTouch; of its callbacks only onFling acts.
     */
    private GestureDetector gd;

    /**
     * Both serials are refilled from preferences on every sendData call and read afterwards by
     * changeInfoBack.
     */
    private String BBL_SN = "";
    private String BGY_SN = "";
    /**
     * Set true by sendData once a non-empty BBL serial is seen and never reset, so it stays true
     * for the rest of this instance.
     */
    private boolean isBBL_SN = false;

    private String Mycity;
    private String Myprovince;
    private boolean isBindOk;
    private ImageView backBtn;
    /**
     * Overwritten with the two picker column indexes in onPicked.
     */
    protected int l_jzsl = 22;
    protected int r_jzsl = 22;
    private String sexSelect = "";
    /**
     * Created once in onCreate; its confirm callback saves the location text and exits the app.
     */
    private DialogDataStorage dialogDataStorage = null;//数据保存弹窗
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        MyApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_complat_user_massage3);
        // Saved "r_jzsl"/"l_jzsl" preference values are indexes into this list.
        final List<String> eyeitems = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.eye)));

        useEye = (TextView) this.findViewById(R.id.use_eye_tv);
        uselocal = (TextView) this.findViewById(R.id.use_local_tv);
        close = (TextView) this.findViewById(R.id.title_close);
        nextTips = (TextView) this.findViewById(R.id.next_tips);

        gd = new GestureDetector(this);
        //为了使onTouch()能够响应，创建手势监听对象
        RelativeLayout mView01 = (RelativeLayout) findViewById(R.id.activity_user_massage3);
        mView01.setOnTouchListener(this);
        mView01.setLongClickable(true);

        this.useEye.addTextChangedListener(this);
        this.uselocal.addTextChangedListener(this);
        this.nextTips.setOnClickListener(this);
        this.useEye.setOnClickListener(this);
        this.uselocal.setOnClickListener(this);
        close.setVisibility(View.VISIBLE);
        this.close.setOnClickListener(this);
        backBtn = (ImageView) findViewById(R.id.backBtn);
        backBtn.setOnClickListener(this);

        // Missing preferences come back as "", which fails parseInt below and falls back to index
        // 0.
        String rSaveJySl = ShareUtils.getString(this, "r_jzsl", "");
        String lSaveJySl = ShareUtils.getString(this, "l_jzsl", "");
        String cityStr = ShareUtils.getString(this, "city", "");
        String provinceStr = ShareUtils.getString(this, "province", "");
        String addressStr = ShareUtils.getString(this,"address","");
        int lselect, rselect;

        try {
            lselect = Integer.parseInt(lSaveJySl);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            lselect = 0;
        }
        try {
            rselect = Integer.parseInt(rSaveJySl);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            rselect = 0;
        }
        // Example: saved r=3 and l=0 passes on the first test and shows items 3 and 0 as right and
        // left eye; with both at 0 the view keeps its layout text.
        if (rselect > 0 || (lselect > 0 && rselect < eyeitems.size() && lselect < eyeitems.size())) {
            useEye.setText(String.format("右眼%s  左眼%s", eyeitems.get(rselect), eyeitems.get(lselect)));
        }
        if (!"".equals(cityStr) && !"".equals(provinceStr)) {
            uselocal.setText(provinceStr + " " + cityStr);
        }
        // A saved free-form address replaces the province-city text set just above.
        if (!"".equals(addressStr)){
           uselocal.setText(addressStr);
        }
        //数据保存
        if (dialogDataStorage == null) {
            dialogDataStorage = new DialogDataStorage(mContext);
            // On confirm, the current location text is stored as "address" (skipped when empty),
            // then the dialog closes, the application's exit() runs and this activity finishes.
            dialogDataStorage.setOnClickLineer(new DialogDataStorage.ClickInterfase() {
                @Override
                public void doOpenPW(String content) {
                    if (!uselocal.getText().toString().isEmpty()){
                        ShareUtils.putString(ComplatUserMassage3.this,"address",uselocal.getText().toString());
                    }

                    dialogDataStorage.dismiss();
                    MyApplication.getInstance().exit();
                    finish();
                }
            });

        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_tips:
                // getUserInfo is issued immediately after changeInfo, without waiting for the
                // profile response.
                changeInfo();
                // The toast and navigation only happen later, in changeInfoBack on success.
                getUserInfo();
                break;
            case R.id.use_eye_tv:
                // Resets the location field to its normal background before the eye picker opens.
                uselocal.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_edittext_normal));
                onDoublePicker();
                break;
            case R.id.use_local_tv:
                // Passes the saved city and province so the picker can start on them.
                onAddress3Picker(view, ShareUtils.getString(this, "city", ""), ShareUtils.getString(this, "province", ""));
                break;
            case R.id.title_close:
                if (dialogDataStorage != null) {
                    dialogDataStorage.show();//点击“返回”时弹窗
                }
                break;
            case R.id.backBtn:
                // Back keeps the location text as "address" and leaves without submitting.
                if (!uselocal.getText().toString().isEmpty()){
                    ShareUtils.putString(ComplatUserMassage3.this,"address",uselocal.getText().toString());
                }
                finish();
                break;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        // Submit is enabled only when both fields are non-empty and the eye text is not the
        // "请选择" placeholder.
        if (!useEye.getText().toString().isEmpty() && (!useEye.getText().toString().contains("请选择") && !uselocal.getText().toString().isEmpty())) {
            if (!uselocal.getText().toString().isEmpty()){
                nextTips.setEnabled(true);
            }else {
                nextTips.setEnabled(false);
            }
        } else {
            nextTips.setEnabled(false);
        }
    }

    /**
     * Builds a two-column picker over the same eye list for both eyes; it preselects from
     * preferences when both are saved, otherwise from UserData's string values, with any
     * unparsable value becoming 0.
     */
    private void onDoublePicker() {
        final List<String> items = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.eye)));
        String rSaveJySl = ShareUtils.getString(this, "r_jzsl", "");
        String lSaveJySl = ShareUtils.getString(this, "l_jzsl", "");

        final DoublePicker picker = new DoublePicker(ComplatUserMassage3.this, items, items);
        picker.setDividerVisible(true);
        picker.setCycleDisable(true);
        picker.setDividerRatio(1);
        picker.setTopLineVisible(false);
        picker.setContentPadding(0, 15);

        int lselect;
        int rselect;
        // If either preference is missing, both indexes come from UserData, so one saved value is
        // never mixed with one server value.
        if ("".equals(rSaveJySl) || "".equals(lSaveJySl)) {
            try {
                lselect = Integer.parseInt(UserData.getInstance().l_jzsl);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                lselect = 0;
            }
            try {
                rselect = Integer.parseInt(UserData.getInstance().r_jzsl);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                rselect = 0;
            }
        } else {
            try {
                lselect = Integer.parseInt(lSaveJySl);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                lselect = 0;
            }
            try {
                rselect = Integer.parseInt(rSaveJySl);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                rselect = 0;
            }
        }

        // The right-eye index goes first, matching the "右眼", "左眼" column titles set below.
        picker.setSelectedIndex(rselect, lselect);
        // Example: a 1920-pixel-high display gives 1920 / 2.2 = 872.7, cast down to 872.
        int scaleheight = (int) (getWindow().getWindowManager().getDefaultDisplay().getHeight() / 2.2);
        picker.setHeight(scaleheight);

        picker.setTitleTextItem("右眼", "左眼");
        picker.setOnPickListener(new DoublePicker.OnPickListener() {

            @Override
            public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {

                //右眼切割数值
                l_jzsl =  selectedFirstIndex;
                //左眼切割数值
                r_jzsl =  selectedSecondIndex;

                // Example: picking 2 in the 右眼 column and 5 in the 左眼 column shows items 2 and 5,
                // then stores "2" under r_jzsl and "5" under l_jzsl, the keys onCreate and the
                // next picker read back.
                useEye.setText(String.format("右眼%s  左眼%s", items.get(selectedFirstIndex), items.get(selectedSecondIndex)));
                ShareUtils.putString(ComplatUserMassage3.this, "r_jzsl", selectedFirstIndex + "");
                System.out.println("tsw3:"+ r_jzsl);
                ShareUtils.putString(ComplatUserMassage3.this, "l_jzsl", selectedSecondIndex + "");
            }
        });

        // Index 0 in either preselected column starts the picker with submit greyed out and
        // disabled.
        if (rselect != 0 && lselect != 0) {

            picker.setSubmitTextColor(0xFF00C0C5);
            picker.setSubmitEnable(true);
        } else {

            picker.setSubmitTextColor(getResources().getColor(R.color.black3));
            picker.setSubmitEnable(false);
        }

        // Re-evaluated on each selection change: position 0 disables submit, any other position
        // enables it with the teal colour.
        picker.setOnSubmitTextNotColor(new DoublePicker.OnSubmitTextNotColor() {
            @Override
            public void onSubmitTextNotColor(int position) {
                //确定按钮的颜色设置
                if (position == 0) {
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


    /**
     * Opens a province/city picker with the county column hidden; with both saved names present it
     * shows them and starts the task on them, otherwise it starts on the "选择省份"/"选择城市" labels with
     * setEanble(false).
     */
    public void onAddress3Picker(View v, String cityStr, String provinceStr) {
        AddressPickTask task = new AddressPickTask(this);
        task.setHideCounty(true);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtil.showToast("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // The pick is written to the "city" and "province" preferences, which onCreate and
                // the next picker call read back.
                Myprovince = province.getAreaName();
                Mycity = city.getAreaName();
                uselocal.setText(province.getAreaName() + " " + city.getAreaName());
                System.out.println(province.getAreaName() + " " + city.getAreaName());
                ShareUtils.putString(ComplatUserMassage3.this, "city", Mycity);
                ShareUtils.putString(ComplatUserMassage3.this, "province", Myprovince);
            }
        });
        if (!"".equals(cityStr) && !"".equals(provinceStr)) {
            uselocal.setText(provinceStr + " " + cityStr);
            task.execute(provinceStr, cityStr);
            task.setEanble(true);
        } else {
            task.execute("选择省份", "选择城市");
            task.setEanble(false);
        }

    }


    /**
     * 修改资料返回
     */
    @Override
    protected void changeInfoBack() {
        // Marks the bind as done so onStop returns result 600, then copies both serials into
        // UserData and saves them.
        super.changeInfoBack();
        Trace.trace("绑定成功");
        ToastUtil.showToast("绑定成功!");
        isBindOk = true;

        // Both serials take what sendData last read.
        UserData.getInstance().device_bgy_sn = BGY_SN;
        UserData.getInstance().device_sn = BBL_SN;
        UserData.getInstance().saveData();
        LogUtil.d("-----------------绑定成功--device_sn:" + UserData.getInstance().device_sn + "--保存Config.device_sn:" + Config.device_sn + "--BGY_SN:" + BGY_SN + "--BBL:" + BBL_SN);


        // A non-empty BBL serial wins: BeibeileActivity opens only when Config.device_sn also
        // contains "BBL_SN". The BGY branch runs only when device_sn is empty; e.g. device_sn ""
        // and device_bgy_sn "X" opens BugyHomeActivity with bindInto=1.
        if (!UserData.getInstance().device_sn.equals("")) {
            if(Config.device_sn.contains("BBL_SN")){
                startActivity(BeibeileActivity.newIntent(this, true));
                LogUtil.d("--------------11111---绑定成功:" + BBL_SN);
            }




        } else if (!UserData.getInstance().device_bgy_sn.equals("")) {
            startActivity(getParamIntent(BugyHomeActivity.class, "bindInto", 1));
            LogUtil.d("--------------22222---绑定成功:" + BBL_SN);
        }


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Opening another screen from changeInfoBack stops this one, so the "ok" result is set
        // just before the unconditional finish.
        if (isBindOk) {
            Intent i = new Intent();
            i.putExtra("msg", "ok");
            setResult(600, i);
        }
        finish();
    }

    @Override
    protected Map<String, Object> sendData() {

        // Starts from the parent's params and adds device_type and device_sn; with both serials
        // empty, the BGY type is sent with an empty serial.
        Map<String, Object> params = super.sendData();
        BBL_SN = ShareUtils.getString(this, "device_sn", "");
        BGY_SN = ShareUtils.getString(this, "device_bgy_sn", "");
        if (!"".equals(BBL_SN)) {
            isBBL_SN = true;
        }

        // The BBL serial takes precedence whenever one has been seen; the BGY serial is sent only
        // otherwise.
        if (isBBL_SN) {
            params.put("device_type", URLConfig.device_type_bbl);
            params.put("device_sn", BBL_SN);
        } else {
            params.put("device_type", URLConfig.device_type_pgy);
            params.put("device_sn", BGY_SN);
        }
        Trace.trace("硬件码：" + BBL_SN);
        return params;
    }

    @Override
    public void changeInfo() {

        // Kept final so the success lambda can read the submitted values.
        final Map<String, Object> map = sendData();
        System.out.println("huyong"+map);
        System.out.println("huyong"+map.keySet());
        System.out.println("huyong"+map.values());
        HttpUtils.callService("api.php/user/profile", map, new HttpCallback(
                (SuccessBack<String>) response -> {
                    System.out.println("左眼："+map.get("l_jzsl"));
                    System.out.println("右眼："+map.get("r_jzsl"));
                    LogUtil.d("---------------------保存资料提交服务器返回:" + response);
                    changeInfoBack();
                }, error -> {
            LogUtil.d("-----------------提交返回错误类型:" + error.type);
            // A token error closes the activity; other error types are only logged.
            if (error.type == ErrorResult.ErrorType.TOKEN_ERR) {
                finish();
            }

        }));
    }

    /**
     * Applies the same completeness rule as afterTextChanged but trims whitespace first, so text
     * of only spaces counts as empty.
     */
    public Boolean isComplateMasage1() {
        String use_eye = useEye.getText().toString().trim();
        String local = uselocal.getText().toString().trim();
        boolean isComplate;

        if (!"".equals(use_eye) && !"".equals(local) && !use_eye.contains("请选择")) {
            isComplate = true;
        } else {
            isComplate = false;
        }

        return isComplate;

    }


    /**
     * Only onFling acts; the other gesture callbacks do nothing and return false.
     */
    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {

        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }


    //监听左右滑动
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        //1.e1表示滑动的初始位置；2.e2表示滑动完毕时的坐标
        //3.velocityX表示滑动时的水平速度；4.velocituY表示滑动时的竖直速度
        //判断手指关闭的地方距离
        if (e1.getX() - e2.getX() > SnsConstant.getFlingMinDistance() && Math.abs(velocityX) > SnsConstant.getFlingMinVelocity()) {
            //向左滑动

        } else if (e2.getX() - e1.getX() > SnsConstant.getFlingMinDistance() && Math.abs(velocityX) > SnsConstant.getFlingMinVelocity()) {
            //向右滑动,跳转到上一个页面的activity页面
            Intent intent = new Intent(this, ComplatUserMassage2.class);
            // Reached when the finger moves right by more than SnsConstant's minimum distance with
            // a horizontal speed above its minimum velocity; a matching left swipe does nothing.
            startActivity(intent);
        }
        // Returns false for every fling, whether or not it navigated.
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning the detector's result lets the long-clickable layout keep receiving the move
        // and up events that onFling needs.
        return gd.onTouchEvent(event);
    }

    @Override
    protected void onResume() {
        // Re-applies the submit rule on every resume, before super.onResume, so the button state
        // matches the texts when the user returns.
        if ((!useEye.getText().toString().isEmpty() && !useEye.getText().toString().contains("请选择"))&&(!uselocal.getText().toString().isEmpty())) {
            if (!uselocal.getText().toString().isEmpty()){
                nextTips.setEnabled(true);
            }else {
                nextTips.setEnabled(false);
            }
        } else {
            nextTips.setEnabled(false);
        }

        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void getUserInfo() {
        // Sends no params; on success it loads the response's "data" object into UserData and
        // refreshes the views with initViewData, and errors are ignored.
        HttpUtils.callService("api.php/user/info", null, new HttpCallback(
                (SuccessBack<String>) response -> {
                    JSONObject json = new JSONObject(response);
                    UserData.getInstance().initJson(json.getJSONObject("data"));
                    initViewData();
                    LogUtil.d("-----------------------赋值属性:");


                }, error -> {
        }));

    }

    //沉浸式状态栏
    @Override
    protected void initImmersionBar() {
        // The first call sets only a white navigation bar; the second then applies the full
        // status-bar setup on top_view.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .init();

        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoStatusBarDarkModeEnable(true)
                .autoDarkModeEnable(true)
                .init();  //必须调用方可应用以上所配置的参数


    }

}
