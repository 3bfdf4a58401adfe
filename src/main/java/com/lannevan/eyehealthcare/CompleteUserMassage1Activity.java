/*
 * The first step of a profile form collects gender, nickname and birthday. It restores them from
 * ShareUtils preferences in onCreate and saves them under plain keys, or under temp_-prefixed keys
 * when the from_user_manager extra is set. Gender is written as soon as a radio button changes.
 * Nickname and birthday are written when moving on or when the close dialog's confirm is pressed.
 * The next button, enabled only when all three values are present, and a left fling both run
 * toComplete2, which saves and opens step two with the same flag; outside the user-manager flow,
 * onCreate also copies the stored device serial into a type-specific key.
 */
package com.lannevan.eyehealthcare;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.RadioGroup;

import cn.qqtheme.framework.picker.DatePicker;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.databinding.ActivityComplatUserMassage1Binding;
import com.lannevan.eyehealthcare.ui.dialog.DialogDataStorage;
import com.lannevan.eyehealthcare.uitls.ShareUtils;
import com.lannevan.eyehealthcare.uitls.SnsConstant;
import com.lannevan.eyehealthcare.uitls.SplitDateUtils;
import com.gyf.immersionbar.ImmersionBar;

public class CompleteUserMassage1Activity extends BaseUserMassageParentActivity implements RadioGroup.OnCheckedChangeListener, TextWatcher, View.OnTouchListener, GestureDetector.OnGestureListener {
    private ActivityComplatUserMassage1Binding mBinding;

    /**
     * 手势监听器
     */
    private GestureDetector gd;
    /**
     * Holds "男" or "女" once a radio button is checked, and stays "" until then; the save methods
     * write gender only for those two values.
     */
    private String sexSelect = "";

    /**
     * Created once in onCreate and reused every time the title's close button is tapped.
     */
    private DialogDataStorage dialogDataStorage = null;

    /**
     * Hides the soft keyboard when a touch falls outside the given EditText's on-screen bounds,
     * which are computed from getLocationInWindow plus the view's size. Views that are not
     * EditText are ignored, and any exception is printed rather than thrown, so touch dispatch is
     * never interrupted.
     */
    public static void hideKeyboard(MotionEvent event, View view, Activity activity) {
        try {
            if (view instanceof EditText) {
                int[] location = {0, 0};
                view.getLocationInWindow(location);
                int left = location[0], top = location[1], right = left
                        + view.getWidth(), bootom = top + view.getHeight();
                // 判断焦点位置坐标是否在空间内，如果位置在控件外，则隐藏键盘
                if (event.getRawX() < left || event.getRawX() > right
                        || event.getY() < top || event.getRawY() > bootom) {
                    // 隐藏键盘
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity
                            .getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断填写信息是否完全，是否可以进入下一个界面
     */
    private boolean isEnableNextStep() {

        // Gender is read back from preferences rather than from sexSelect, because
        // onCheckedChanged writes it there immediately; a value restored from an earlier session
        // also counts.
        String useGender = from_user_manager ? ShareUtils.getString(CompleteUserMassage1Activity.this, "temp_gender", "") : ShareUtils.getString(CompleteUserMassage1Activity.this, "gender", "");
        String nickname = mBinding.useNameTv.getText().toString();
        String birthday = mBinding.useBirthdayTv.getText().toString();
        if (TextUtils.isEmpty(useGender) || TextUtils.isEmpty(nickname) || TextUtils.isEmpty(birthday)) {
            return false;
        }
        return true;
    }

    /**
     * Used by the close dialog's confirm outside the user-manager flow, so the entries survive
     * when the form is left without finishing this step.
     */
    private void saveMassage() {
        if (sexSelect.equals("男")) {
            ShareUtils.putString(CompleteUserMassage1Activity.this, from_user_manager ? "temp_gender" : "gender", "1");
        }
        if (sexSelect.equals("女")) {
            ShareUtils.putString(CompleteUserMassage1Activity.this, from_user_manager ? "temp_gender" : "gender", "2");
        }
        ShareUtils.putString(CompleteUserMassage1Activity.this, from_user_manager ? "temp_birthday" : "birthday", mBinding.useBirthdayTv.getText().toString());
        ShareUtils.putString(CompleteUserMassage1Activity.this, from_user_manager ? "temp_nickname" : "nickname", mBinding.useNameTv.getText().toString());
    }

    /**
     * Writes the same keys as saveMassage before starting step two, so that step and any later
     * return here see the current entries.
     */
    private void toComplete2() {
        if (sexSelect.equals("男")) {
            ShareUtils.putString(CompleteUserMassage1Activity.this, from_user_manager ? "temp_gender" : "gender", "1");
        }
        if (sexSelect.equals("女")) {
            ShareUtils.putString(CompleteUserMassage1Activity.this, from_user_manager ? "temp_gender" : "gender", "2");
        }
        ShareUtils.putString(CompleteUserMassage1Activity.this, from_user_manager ? "temp_birthday" : "birthday", mBinding.useBirthdayTv.getText().toString());
        ShareUtils.putString(CompleteUserMassage1Activity.this, from_user_manager ? "temp_nickname" : "nickname", mBinding.useNameTv.getText().toString());

        Intent intent = new Intent(CompleteUserMassage1Activity.this, CompleteUserMassage2Activity.class);
        intent.putExtra(FromUserManager, from_user_manager);
        startActivity(intent);
    }

    private void updateEnableNextStep() {
        mBinding.nextTips.setEnabled(isEnableNextStep());
    }

    /**
     * Takes the text after the first "=" in Config.device_sn as the serial. The stored device_type
     * picks the key; if no type is stored, the type is guessed from the name. For example, "X=123"
     * with no stored type and neither marker in the name gives "beibeile", so device_sn becomes
     * "123". A stored type other than the three handled here writes nothing.
     */
    public void getBbl_DeviceSn() {
        //获取保存的设备码
        String bleName = Config.device_sn;
        LogUtil.d("-------------------获取保存的设备码--Config.device_sn:" + Config.device_sn);
        if (!TextUtils.isEmpty(bleName) && bleName.contains("=")) {
            String sn = bleName.substring(bleName.indexOf("=") + 1);
            // A name ending in "=" yields an empty serial, and nothing is stored.
            if (TextUtils.isEmpty(sn)) {
                return;
            }
            String device_type = ShareUtils.getString(this, "device_type", "");
            if (TextUtils.isEmpty(device_type)) {
                if (bleName.contains("BGY_SN") || bleName.contains("OX650")) {
                    device_type = "buguangyi";
                } else {
                    device_type = "beibeile";
                }
            }

            if (TextUtils.equals(device_type, "beibeile")) {
                ShareUtils.putString(this, "device_sn", sn);
            } else if (TextUtils.equals(device_type, "quanxi")) {
                ShareUtils.putString(this, "device_qx_sn", sn);
            } else if (TextUtils.equals(device_type, "buguangyi")) {
                ShareUtils.putString(this, "device_bgy_sn", sn);
            }
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarColor(R.color.transparent).navigationBarColor(R.color.white).statusBarDarkFont(true).autoStatusBarDarkModeEnable(true).autoDarkModeEnable(true).init();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag must be read before anything else, because every key chosen below depends on
        // it.
        from_user_manager = getIntent().getBooleanExtra(FromUserManager, false);
        // Runs before the stored values are read back further down in this method.
        clearTempData();

        initImmersionBar();
        MyApplication.getInstance().addActivity(this);
        mBinding = ActivityComplatUserMassage1Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        gd = new GestureDetector(this);
        mBinding.activityUserMassage1.setOnTouchListener(this);
        mBinding.activityUserMassage1.setLongClickable(true);
        // TYPE_NULL keeps the soft keyboard from opening for the birthday field; its value comes
        // only from the date picker.
        mBinding.useBirthdayTv.setInputType(InputType.TYPE_NULL);

        mBinding.title.titleClose.setVisibility(View.VISIBLE);
        mBinding.title.titleClose.setOnClickListener(v -> {
            if (dialogDataStorage != null) {
                dialogDataStorage.show();
            }
        });

        // Swaps the focus backgrounds so the birthday field looks active, then opens the picker
        // preselected to the current text.
        mBinding.useBirthdayTv.setOnClickListener(v -> {
            mBinding.useNameTv.setBackground(getResources().getDrawable(R.drawable.bg_edittext_normal));
            mBinding.useBirthdayTv.setBackground(getResources().getDrawable(R.drawable.bg_edittext_focus));
            onGetDate(mBinding.useBirthdayTv.getText().toString());
        });
        mBinding.useNameTv.setOnClickListener(v -> {
            mBinding.useNameTv.setBackground(getResources().getDrawable(R.drawable.bg_edittext_focus));
            mBinding.useBirthdayTv.setBackground(getResources().getDrawable(R.drawable.bg_edittext_normal));
        });


        // Each text change and each radio change re-evaluates whether the next button is enabled.
        mBinding.useNameTv.addTextChangedListener(this);
        mBinding.useBirthdayTv.addTextChangedListener(this);
        mBinding.radioGroup.setOnCheckedChangeListener(this);
        mBinding.nextTips.setOnClickListener((v) -> {
            toComplete2();
        });

        // The back button is hidden because this is the first step.
        mBinding.title.backBtn.setVisibility(View.GONE);

        String useGender = from_user_manager ? ShareUtils.getString(CompleteUserMassage1Activity.this, "temp_gender", "") : ShareUtils.getString(CompleteUserMassage1Activity.this, "gender", "");
        String birthday = from_user_manager ? ShareUtils.getString(CompleteUserMassage1Activity.this, "temp_birthday", "") : ShareUtils.getString(CompleteUserMassage1Activity.this, "birthday", "");
        String nickname = from_user_manager ? ShareUtils.getString(CompleteUserMassage1Activity.this, "temp_nickname", "") : ShareUtils.getString(CompleteUserMassage1Activity.this, "nickname", "");
        // The listener is already attached at this point, so RadioGroup.check also fires
        // onCheckedChanged. That sets sexSelect and rewrites the same gender value; clearCheck
        // reports -1, which matches neither branch.
        if (TextUtils.equals(useGender, "1")) {
            mBinding.radioGroup.check(mBinding.manBt.getId());
        } else if (TextUtils.equals(useGender, "2")) {
            mBinding.radioGroup.check(mBinding.womanBt.getId());
        } else {
            mBinding.radioGroup.clearCheck();
        }
        if (!TextUtils.isEmpty(birthday)) {
            // A birthday containing "-" is converted by SplitDateUtils.splitDate1 before being
            // shown.
            if (birthday.contains("-")) {
                birthday = SplitDateUtils.splitDate1(birthday);
            }
            mBinding.useBirthdayTv.setText(birthday);
        }
        if (!TextUtils.isEmpty(nickname)) {
            mBinding.useNameTv.setText(nickname);
        }

        if (dialogDataStorage == null) {
            dialogDataStorage = new DialogDataStorage(mContext);
            // On confirm, the user-manager flow calls clearTempData, while the normal flow keeps
            // its entries via saveMassage; in both cases the activity then closes.
            dialogDataStorage.setOnClickCallback(() -> {
                if (from_user_manager) {
                    clearTempData();
                } else {
                    saveMassage();
                }
                dialogDataStorage.dismiss();
                finish();
            });
        }
        // Serial copying runs only in the normal flow, not when editing from the user manager.
        if (!from_user_manager) {
            getBbl_DeviceSn();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks completeness on return, since step two or other screens may have changed the
        // stored gender.
        updateEnableNextStep();
    }

    /**
     * 触摸界面手指抬起（下）事件
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches on the root layout go to the gesture detector so that onFling can react to
        // swipes.
        return gd.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateEnableNextStep();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch first checks whether the keyboard for the name field should close. The event
        // is then passed to the gesture detector before normal dispatch, so flings are detected
        // even when a child view consumes the touch.
        hideKeyboard(ev, mBinding.useNameTv, this);
        gd.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.man_bt) {
            sexSelect = "男";
            // The gender is saved immediately, and isEnableNextStep reads it from preferences
            // rather than from sexSelect.
            ShareUtils.putString(this, from_user_manager ? "temp_gender" : "gender", "1");
        } else if (checkedId == R.id.woman_bt) {
            sexSelect = "女";
            ShareUtils.putString(this, from_user_manager ? "temp_gender" : "gender", "2");
        }
        updateEnableNextStep();
    }

    @Override
    public boolean onDown(MotionEvent e) {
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
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    /**
     * A leftward swipe longer than the minimum distance and faster than the minimum speed opens
     * step two, but only when the form is complete. Like the button, this path saves the form
     * and passes the from_user_manager flag. A rightward swipe does nothing.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1.getX() - e2.getX() > SnsConstant.getFlingMinDistance()
                && Math.abs(velocityX) > SnsConstant.getFlingMinVelocity()) {
            if (isEnableNextStep()) {
                toComplete2();
            }
        } else if (e2.getX() - e1.getX() > SnsConstant.getFlingMinDistance()
                && Math.abs(velocityX) > SnsConstant.getFlingMinVelocity()) {
        }
        // Returning false leaves the event unconsumed whichever branch ran.
        return false;
    }

    @SuppressLint("ResourceAsColor")
    public void onGetDate(String userBirthday1) {
        DatePicker picker = new DatePicker(this);
        // This height is replaced a few lines below by the display height divided by 2.2; for
        // example, a 2200-pixel display gives 1000.
        picker.setHeight(900);
        picker.setTopLineVisible(false);
        picker.setDividerRatio(200.0f);
        picker.setTitleText("选择生日");
        picker.setSubmitEnable(true);
        picker.setHeight((int) (getWindow().getWindowManager().getDefaultDisplay().getHeight() / 2.2));
        picker.setContentPadding(0, 15);
        picker.setLabel("", "", "");
        // With the range starting at 1990, setSelectedItem takes indices rather than values: the
        // year index is the offset from 1990, and month and day are zero-based.
        picker.setRangeStart(1990, 1, 1);
        picker.setRangeEnd(2050, 12, 31);


        if (userBirthday1.isEmpty()) {
            // Year index 10 preselects 1 January 2000 when no birthday has been entered.
            picker.setSelectedItem(10, 0, 0);
        } else {
            // Expects the year before 年, the month before 月 and the day before 日. For example,
            // "1995年03月07日" gives a = "1995", b = "3" and c = "7" once leading zeros are stripped,
            // so the indices are 5, 2 and 6.
            String a = userBirthday1.substring(0, userBirthday1.indexOf("年"));
            System.out.println("年：" + a);
            String b = userBirthday1.substring(userBirthday1.indexOf("年") + 1, userBirthday1.indexOf("月"));
            if (b.substring(0, 1).equals("0")) {
                b = b.substring(1);
            }
            System.out.println("月：" + b);
            String c = userBirthday1.substring(userBirthday1.indexOf("月") + 1, userBirthday1.indexOf("日"));
            if (c.substring(0, 1).equals("0")) {
                c = c.substring(1);
            }
            System.out.println("日：" + c);

            picker.setSelectedItem(Integer.parseInt(a) - 1990, Integer.parseInt(b) - 1, Integer.parseInt(c) - 1);
        }

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Setting the text fires afterTextChanged, which refreshes the next button.
                mBinding.useBirthdayTv.setText(year + month + day);
            }
        });
        picker.show();
    }
}
