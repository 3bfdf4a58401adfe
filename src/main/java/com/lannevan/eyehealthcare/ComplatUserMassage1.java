/*
 * Collects gender, birthday and nickname, prefilled from preferences under the keys "gender",
 * "birthday" and "nickname". Gender is written as "1" or "2" as soon as a radio button is checked.
 * Birthday and nickname are written when moving on, whether by the next button or a left fling, or
 * when the skip dialog is confirmed. The next step is allowed only while the stored gender, the
 * nickname and the birthday text are all non-empty, and this is rechecked on text changes, radio
 * changes and resume. Every touch passes through dispatchTouchEvent to the gesture detector and
 * the keyboard hider. onCreate also parses a scanned device code from Config.device_sn.
 */
package com.lannevan.eyehealthcare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.net.http.URLConfig;
import com.lannevan.eyehealthcare.ui.dialog.DialogDataStorage;
import com.lannevan.eyehealthcare.uitls.ShareUtils;
import com.lannevan.eyehealthcare.uitls.SnsConstant;
import com.lannevan.eyehealthcare.uitls.SplitDateUtils;
import com.gyf.immersionbar.ImmersionBar;

public class ComplatUserMassage1 extends UserMassage_Parent implements TextWatcher, GestureDetector.OnGestureListener,
        View.OnClickListener, View.OnTouchListener, RadioGroup.OnCheckedChangeListener {

    private TextView close; //跳过
    private TextView useBirthday;//生日
    private EditText useName; //姓名/昵称
    private TextView nextTips;//下一步
    private GestureDetector gd;//滑动手势
    /**
     * Empty until a radio button is checked, then "男" or "女". Saving turns it back into the stored
     * code "1" or "2".
     */
    private String sexSelect = "";
    private ImageView backBtn;
    /**
     * Created once in onCreate. Its confirm callback saves the fields and closes this screen.
     */
    private DialogDataStorage dialogDataStorage = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        MyApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_complat_user_massage1);
        // Runs before any view is looked up; it only reads Config.device_sn and writes
        // preferences.
        getBbl_DeviceSn();
        gd = new GestureDetector(this);
        RelativeLayout rlcontent = findViewById(R.id.activity_user_massage1);
        rlcontent.setOnTouchListener(this);
        rlcontent.setLongClickable(true);
        RadioGroup rgroup = findViewById(R.id.radioGroup);
        useBirthday = findViewById(R.id.use_birthday_tv);
        useBirthday.setInputType(InputType.TYPE_NULL);
        useName = findViewById(R.id.use_name_tv);
        nextTips = findViewById(R.id.next_tips);
        close = findViewById(R.id.title_close);
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(this);
        useBirthday.setOnClickListener(this);
        useName.setOnClickListener(this);
        useName.addTextChangedListener(this);
        useBirthday.addTextChangedListener(this);
        // The listener is registered before the stored gender is applied below, so rgroup.check
        // fires onCheckedChanged, which sets sexSelect and rewrites the same code.
        rgroup.setOnCheckedChangeListener(this);
        nextTips.setOnClickListener(this);

        backBtn = findViewById(R.id.backBtn);
        backBtn.setVisibility(View.GONE);

        String gend = ShareUtils.getString(this, "gender", "");
        String birthday = ShareUtils.getString(this, "birthday", "");
        String nickName = ShareUtils.getString(this, "nickname", "");

        // "1" selects man and "2" selects woman. Any other value clears the group, which fires
        // with no matching id, so neither sexSelect nor the stored gender changes.
        if (TextUtils.equals(gend, "1")) {
            rgroup.check(R.id.man_bt);
        } else if (TextUtils.equals(gend, "2")) {
            rgroup.check(R.id.woman_bt);
        } else {
            rgroup.clearCheck();
        }

        if (!"".equals(birthday)) {
            // A stored value with "-" is converted by SplitDateUtils.spliteDate1 into the 年/月/日
            // form; any other value is shown unchanged. Either way setText fires afterTextChanged.
            if (birthday.contains("-")) {
                birthday = SplitDateUtils.spliteDate1(birthday);//显示yyyy年mm月dd日
            }
            useBirthday.setText(birthday);
        }

        if (!"".equals(nickName)) {
            useName.setText(nickName);
        }

        if (dialogDataStorage == null) {
            dialogDataStorage = new DialogDataStorage(mContext);
            dialogDataStorage.setOnClickLineer(new DialogDataStorage.ClickInterfase() {
                @Override
                public void doOpenPW(String password) {
                    saveMassage();//保存数据
                    dialogDataStorage.dismiss();
                    finish();
                }
            });
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.man_bt) {
            // Each choice is stored at once, so isEnableNextStep, which reads preferences, sees it
            // immediately.
            sexSelect = "男";
            ShareUtils.putString(this, "gender", "1");
        } else if (checkedId == R.id.woman_bt) {
            sexSelect = "女";
            ShareUtils.putString(this, "gender", "2");
        }
        updateEnableNextStep();
    }


    /**
     * A non-empty date must hold 年, 月 and 日 in that order with numbers between them, or substring
     * or parseInt throws. Leading zeros are stripped; e.g. "2015年03月07日" yields year "2015", month
     * "3" and day "7", so setSelectedItem(25, 2, 6) is called.
     */
    public void onGetDate(String date) {
        DatePicker picker = new DatePicker(this);
        picker.setHeight(900);
        picker.setTopLineVisible(false);
        picker.setDividerRatio(200);
        picker.setTitleText("选择生日");
        picker.setSubmitEnable(true);
        // This height replaces the 900 set above; e.g. a 1920-pixel-high display gives 1920 / 2.2
        // = 872 after truncation.
        picker.setHeight((int) ((int) getWindow().getWindowManager().getDefaultDisplay().getHeight() / 2.2));
        picker.setContentPadding(0, 15);
        picker.setLabel("", "", "");
        picker.setRangeStart(1990, 1, 1);//年月日范围起始
        picker.setRangeEnd(2050, 12, 31);
        if (date.isEmpty()) {
            // With no current text, the selection passed is (10, 0, 0).
            picker.setSelectedItem(10, 0, 0);//年月日 默认选择项
        } else {
            String year = date.substring(0, date.indexOf("年"));
            System.out.println("年：" + year);
            String month = date.substring(date.indexOf("年") + 1, date.indexOf("月"));
            if (month.substring(0, 1).equals("0"))
                month = month.substring(1);
            System.out.println("月：" + month);
            String day = date.substring(date.indexOf("月") + 1, date.indexOf("日"));
            if (day.substring(0, 1).equals("0"))
                day = day.substring(1);
            System.out.println("日：" + day);
            picker.setSelectedItem(Integer.parseInt(year) - 1990, Integer.parseInt(month) - 1, Integer.parseInt(day) - 1);//年月日 默认选择项
        }

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
              // Setting the text fires afterTextChanged, which re-evaluates whether the next
              // button is enabled.
              useBirthday.setText(year + month + day);
            }
        });
        picker.show();
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_tips:
                // Saves the same values as saveMassage and opens the second step without finishing
                // this screen, so going back returns here. The button only receives clicks while
                // updateEnableNextStep leaves it enabled.
                Intent intent2 = new Intent(this, ComplatUserMassage2.class);
                if (sexSelect.equals("男")) {
                    ShareUtils.putString(this, "gender", "1");
                }
                if (sexSelect.equals("女")) {
                    ShareUtils.putString(this, "gender", "2");
                }
                ShareUtils.putString(this, "birthday", useBirthday.getText().toString());
                ShareUtils.putString(this, "nickname", useName.getText().toString());
                startActivity(intent2);
                break;
            case R.id.title_close://跳过，弹窗确认后保存数据
                if (dialogDataStorage != null) {
                    dialogDataStorage.show();
                }
                break;
            case R.id.use_birthday_tv:
                // Moves the focus highlight to the birthday field, then opens the picker seeded
                // with the current text.
                useName.setBackground(getResources().getDrawable(R.drawable.bg_edittext_normal));
                useBirthday.setBackground(getResources().getDrawable(R.drawable.bg_edittext_focus));
                onGetDate(useBirthday.getText().toString());
                break;
            case R.id.use_name_tv:
                useName.setBackground(getResources().getDrawable(R.drawable.bg_edittext_focus));
                useBirthday.setBackground(getResources().getDrawable(R.drawable.bg_edittext_normal));
                break;
            case R.id.backBtn://上一步
                saveMassage();//保存数据
                finish();
                break;
            default:
                break;
        }
    }



    @Override
    public void afterTextChanged(Editable arg0) {
        updateEnableNextStep();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    public void getBbl_DeviceSn() {
        String device_sn = Config.device_sn;
        LogUtil.d("-------------------" + "获取保存的设备码--Config.device_sn:" + Config.device_sn);
        if (device_sn.contains("BBL_SN")) {
            // Takes the text after the last "BBL_SN" plus one separator; e.g. "xBBL_SN:ABC123" has
            // index 1, so substring(8) gives "ABC123", which is stored under "device_sn". A code
            // with neither marker is left untouched.
            int index = device_sn.lastIndexOf("BBL_SN");
            if (index < 0) {
                ToastUtil.showToast( "不是贝贝乐的设备二维码");
                finish();
            } else {
                // 跳过 "BBL_SN" 及其后的一个分隔字符
                device_sn = device_sn.substring(index + 7);
                ShareUtils.putString(ComplatUserMassage1.this, "device_sn", device_sn);
                Trace.trace(device_sn);
            }

        } else if (device_sn.contains(URLConfig.device_isBGY)) {
            int indexbgy = device_sn.lastIndexOf(URLConfig.device_isBGY);
            if (indexbgy < 0) {
                ToastUtil.showToast( "不是哺光仪的设备二维码");
                finish();
            } else {
                // Takes the text after the first "="; e.g. "...id=42" gives "=42" and then "42".
                int inT = device_sn.indexOf("=");
                String device_bgy = device_sn.substring(inT);
                device_bgy = device_bgy.substring(1);

            }

        }

    }

    /**
     * Gender is written only when a radio button was chosen, so a gender stored earlier survives
     * otherwise. Birthday and nickname are always overwritten, even with empty text.
     */
    private void saveMassage() {

        if (sexSelect.equals("男")) {
            ShareUtils.putString(this, "gender", "1");
        }

        if (sexSelect.equals("女")) {
            ShareUtils.putString(this, "gender", "2");
        }
        ShareUtils.putString(this, "birthday", useBirthday.getText().toString());
        ShareUtils.putString(this, "nickname", useName.getText().toString());

    }


    @Override
    public boolean onDown(MotionEvent arg0) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // A leftward fling longer than the minimum distance and faster than the minimum velocity
        // moves to the next step, but only when all fields are filled; it saves the fields first,
        // as the button does.
        if (e1.getX() - e2.getX() > SnsConstant.getFlingMinDistance()//左滑，进入下一步
                && Math.abs(velocityX) > SnsConstant.getFlingMinVelocity()) {

            if (isEnableNextStep()) {
                saveMassage();//保存数据
                Intent intent2 = new Intent(this, ComplatUserMassage2.class);
                startActivity(intent2);
            }

        } else if (e2.getX() - e1.getX() > SnsConstant.getFlingMinDistance() //右滑
                && Math.abs(velocityX) > SnsConstant.getFlingMinVelocity()) {
        }
        // Returning false leaves the event reported as not consumed.
        return false;
    }


    @Override
    public void onLongPress(MotionEvent arg0) {
    }

    @Override
    public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2,
                            float arg3) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent arg0) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent arg0) {
        return false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The layout consumes a touch only when the detector reports handling it.
        return gd.onTouchEvent(event);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before normal dispatch for every touch in the window, so a tap anywhere can dismiss
        // the keyboard and a fling is seen even over child views.
        hideKeyboard(ev, useName, this);//调用方法判断是否需要隐藏键盘
        gd.onTouchEvent(ev);
        // Dispatch still continues, so child views get their touches after the keyboard and
        // gesture checks.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The field's bounds come from its window location and size; e.g. a field at (40, 300) sized
     * 600 by 120 spans right 640 and bottom 420, and a touch outside that box hides the keyboard.
     * Any exception is printed and swallowed so touch handling carries on.
     */
    public static void hideKeyboard(MotionEvent ev, View view, Activity mActivity) {

        try {
            if (view != null && view instanceof EditText) {

                int[] location = {0, 0};
                view.getLocationInWindow(location);

                int left = location[0], top = location[1], right = left
                        + view.getWidth(), bootom = top + view.getHeight();

                if (ev.getRawX() < left || ev.getRawX() > right
                        || ev.getY() < top || ev.getRawY() > bootom) {//判断焦点位置坐标是否超出输入框的坐标位置，
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) mActivity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-evaluated on return because the check reads gender from preferences rather than from
        // this screen's fields.
        updateEnableNextStep();
    }

    @Override
    protected void initImmersionBar() {
        // Draws the status bar transparent behind top_view with dark icons and a white navigation
        // bar.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoStatusBarDarkModeEnable(true)
                .autoDarkModeEnable(true)
                .init();
    }

    private void updateEnableNextStep() {
        boolean isEnable = isEnableNextStep();
        nextTips.setEnabled(isEnable);
    }

    private boolean isEnableNextStep() {
        // Gender comes from preferences, not from sexSelect, so a gender stored earlier counts
        // even while the radio group shows nothing checked.
        String gend = ShareUtils.getString(this, "gender", "");
        String nickName = useName.getText().toString();
        String birthday = useBirthday.getText().toString();
        boolean isEnable = !TextUtils.isEmpty(gend) && !TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(birthday);
        return isEnable;
    }
}
