/*
 * Collects a device user's name, gender, birthday and optional phone number through dialogs and a
 * date picker, then registers them with the server and leads on to the device screen. Each dialog
 * callback writes to edit_user, shows the value in its TextView and calls updateButtonStatus,
 * which enables saving only when name, gender and birthday are set. On save, sendData reads the
 * shown texts back into a request map and changeInfo posts it. The uid the server returns is kept
 * in a field and passed on when the details button opens the device screen chosen by the
 * "device_type" intent extra.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;

import com.lannevan.eyehealthcare.BeibeileActivity;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.ActivityBblBindDeviceBinding;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.ui.activity.bgy.BgyActivity;
import com.lannevan.eyehealthcare.ui.dialog.DialogDataStorage;
import com.lannevan.eyehealthcare.uitls.SplitDateUtils;
import com.lannevan.eyehealthcare.widget.DialogAppAgreement4;
import com.lannevan.eyehealthcare.widget.DialogAppAgreement5;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Map;

import org.json.JSONObject;

public class BblBindDeviceActivity extends BaseActivity {

    private ActivityBblBindDeviceBinding mBinding;
    /**
     * Draft of the form; onCreate sets all its string fields to "" so the equals checks here never
     * run on null.
     */
    private UserData edit_user = new UserData();

    private DialogAppAgreement4 mDialogSelectSex;
    private DialogAppAgreement5 mDialogSetName;
    private DialogAppAgreement5 mDialogSetMobile;
    private DialogDataStorage mDialogTipSaveUserInfo = null;
    /**
     * Filled only by a successful save in changeInfo and forwarded to the next screen; stays ""
     * until then.
     */
    private String uid="";

    //选择性别
    private void selectSex() {
        // Maps the stored code to its label ("1" to male, "2" to female) so the dialog can
        // preselect it; an empty code stays empty and means no preselection.
        String str_sex = edit_user.gender;
        if (str_sex.equals("1")) {
            str_sex = getString(R.string.male);
        } else if (str_sex.equals("2")) {
            str_sex = getString(R.string.female);
        } else if (str_sex.isEmpty()) {
            str_sex = "";
        }
        selectSex(str_sex);
    }

    private void updateButtonStatus() {
        // The mobile number is optional, so only these three fields decide whether saving is
        // allowed.
        if (edit_user.nickname.equals("") || edit_user.gender.equals("")|| edit_user.birthday.equals("")){
            mBinding.buttonSaveData.setEnabled(false);
        } else{
            mBinding.buttonSaveData.setEnabled(true);
        }
    }

    /**
     * Posts the form; sendData returns null after showing its own message when a required field is
     * missing, and then nothing is sent.
     */
    protected void changeInfo() {
        Map<String, Object> map = sendData();
        if (map == null) return;
        HttpUtils.callService("api.php/user/user_add_edit_qx", map, new HttpCallback(str ->{
            LogUtil.d("---------------------保存资料提交服务器返回:" +str);
            JSONObject jsonObject = new JSONObject(str);
            int ret = jsonObject.getInt("ret");
            // ret 0 means success: the new user's uid is kept for the details button and the form
            // view is swapped for the success view. Any other ret leaves the form as it is.
            if (ret == 0) {
                JSONObject data = jsonObject.getJSONObject("data");
                uid = ""+data.getInt("uid");
                mBinding.markView.setVisibility(View.GONE);
                mBinding.successView.setVisibility(View.VISIBLE);

            } else {
                return;
            }
        }));
    }

    /**
     * 点击手机号码要的操作
     */
    public void getRequestMobileDialog() {
        String str_default_value = edit_user.mobile;
        String before_no = mBinding.bblFillPhone.getText().toString();
        // The placeholder text is not prefilled, so the dialog opens empty rather than showing the
        // prompt as a number.
        if (TextUtils.isEmpty(before_no) || before_no.equals("请输入11位手机号码")) {
            mDialogSetMobile = new DialogAppAgreement5(mContext, "", "请输入手机号码");
        } else {
            mDialogSetMobile = new DialogAppAgreement5(mContext, before_no, "请输入手机号码");
        }
        mDialogSetMobile.setClicklistener(new DialogAppAgreement5.ClickListenerInterface() {
            @Override
            public void doLeft() {
                mDialogSetMobile.cancel();
            }

            @Override
            public void doRight(String str) {
                // Accepts either no number (clearing it) or exactly 11 characters; an empty entry
                // puts the placeholder back in the field.
                if (str.length() == 0 || str.length() == 11) {
                    edit_user.mobile = str;
                    setTextViewStr(mBinding.bblFillPhone, str.equals("") ? "请输入11位手机号码" : str);
                    mDialogSetMobile.dismiss();
                    updateButtonStatus();
                } else {
                    showMsg("请输入正确的手机号码");
                }
            }
        });
        mDialogSetMobile.show();
    }

    /**
     * 点击宝宝名称要做的操作
     */
    public void getRequestNameDialog() {
        String str_default_value = edit_user.nickname;
        String before_no = mBinding.bblFillName.getText().toString();
        // Prefills from the stored nickname when the field shows only the prompt, otherwise from
        // the shown name.
        if (TextUtils.isEmpty(before_no) || before_no.equals("请输入姓名")) {
            mDialogSetName = new DialogAppAgreement5(mContext, str_default_value);
        } else {
            mDialogSetName = new DialogAppAgreement5(mContext, before_no);
        }

        mDialogSetName.setClicklistener(new DialogAppAgreement5.ClickListenerInterface() {
            @Override
            public void doLeft() {
                mDialogSetName.cancel();
            }

            @Override
            public void doRight(String str) {
                // An empty name is accepted here but restores the prompt and keeps the save button
                // disabled.
                edit_user.nickname = str;
                setTextViewStr(mBinding.bblFillName, str.equals("") ? "请输入姓名" : str);
                mDialogSetName.dismiss();
                updateButtonStatus();
            }
        });
        mDialogSetName.show();
    }

    protected String getTextViewStr(TextView textView) {
        return textView.getText().toString();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true)
                .autoDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .statusBarDarkFont(true)
                .addTag("tag")
                .getTag("tag")
                .init();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        edit_user.nickname="";
        edit_user.gender="";
        edit_user.birthday="";
        edit_user.mobile="";
        edit_user.device_sn="";

        // The layout must be inflated and set before any mBinding view is touched below.
        mBinding = ActivityBblBindDeviceBinding.inflate(getLayoutInflater());
        View rootView = mBinding.getRoot();
        setContentView(rootView);
        if (mDialogTipSaveUserInfo == null) {
            mDialogTipSaveUserInfo = new DialogDataStorage(this);
            mDialogTipSaveUserInfo.setOnClickCallback(() -> {
                mDialogTipSaveUserInfo.dismiss();
                finish();
            });
        }

        mBinding.buttonSaveData.setOnClickListener(v -> changeInfo());
        mBinding.bblFillNameP.setOnClickListener(v -> getRequestNameDialog());
        mBinding.bblFillSexP.setOnClickListener(v -> selectSex());
        mBinding.bblFillBirthdayP.setOnClickListener(v -> pickBirthday());
        mBinding.bblFillPhoneP.setOnClickListener(v -> getRequestMobileDialog());
        mBinding.iconBackLeft.setOnClickListener(v -> {
            // With nothing entered the screen closes at once; otherwise the save-info dialog is
            // shown, and its callback dismisses it and finishes.
            if(edit_user.nickname.equals("") && edit_user.gender.equals("") && edit_user.birthday.equals("") && edit_user.mobile.equals("")  ){
                finish();
            }else if (mDialogTipSaveUserInfo != null) {
                mDialogTipSaveUserInfo.show();
            }
        });
        mBinding.buttonBack.setOnClickListener(v -> finish());

        mBinding.buttonDetails.setOnClickListener(v -> {
            String device_type ;
            // A missing "device_type" extra counts as "quanxi"; any type other than "quanxi" or
            // "buguangyi" makes this button do nothing.
            if (getIntent().getStringExtra("device_type") != null) {
                device_type = getIntent().getStringExtra("device_type");
            }else{
                device_type = "quanxi";
            }
            if (device_type.equals("quanxi") ){
                Intent intent = getParamIntent(BeibeileActivity.class, "type", "quanxi");
                intent.putExtra("autoConnect",true);
                intent.putExtra("uid",uid);
                startActivity(intent);
                finish();
            } else if (device_type.equals("buguangyi")){
                startActivity(BgyActivity.newIntent(this,uid));
                finish();
            }
        });

        String device_type ;
        if (getIntent().getStringExtra("device_type") != null) {
            device_type = getIntent().getStringExtra("device_type");
        }else{
            device_type = "quanxi";
        }
        StringBuilder sb = new StringBuilder();
        // The welcome line names the device for the two known types and uses a generic wording for
        // any other type.
        sb.append("欢迎您使用我们").append(device_type.equals("quanxi") ? "全息视力增进仪" : device_type.equals("buguangyi") ? "近视治疗仪":"的仪器").append("，使用前请您先登记设备用户的基本信息。");
        mBinding.markViewTip.setText(sb.toString());
    }

    /**
     * <p>Description: 选择宝宝的生日</p>
     */
    @SuppressLint("ResourceAsColor")
    public void pickBirthday() {
        String str_default_value = edit_user.birthday;
        DatePicker picker = new DatePicker(this);
        picker.setHeight(900);
        picker.setTopLineVisible(false);
        picker.setTopLineVisible(true);
        picker.setTopLineColor(Color.WHITE);
        picker.setDividerRatio(200.0F);
        picker.setTitleText(getString(R.string.choose_birth_date));//----------------title
        //----set height
        int height = (int) (getWindow().getWindowManager().getDefaultDisplay().getHeight() / 2.2);
        picker.setHeight(height);
        picker.setTopBackgroundColor(0x00000000);
        picker.setContentPadding(0, 15);
        picker.setLabel("", "", "");
        // Year items are counted from 1990, so a year's index is year minus 1990, as used in both
        // setSelectedItem calls below.
        picker.setRangeStart(1990, 1, 1);// 起始日期
        picker.setRangeEnd(2050, 12, 31);// 终止日期
        picker.setSubmitEnable(true);

        // Parses a previous choice only when the field holds a date and not the prompt text.
        if (!((edit_user.birthday.equals("") &&
                mBinding.bblFillBirthday.getText().toString().isEmpty()) ||
                (mBinding.bblFillBirthday.getText().toString().contains(getString(R.string.please_select))))) {
            String date = mBinding.bblFillBirthday.getText().toString();
            // Splits text such as "2015年6月3日" at the year, month and day markers into "2015", "6"
            // and "3", which become indexes 25, 5 and 2.
            String year = date.substring(0, date.indexOf("年"));
            String month = date.substring(date.indexOf("年") + 1, date.indexOf("月"));
            String day = date.substring(date.indexOf("月") + 1, date.indexOf("日"));
            try {
                int myear = Integer.parseInt(year) - 1990;
                int mmonth = Integer.parseInt(month) - 1;
                int mday = Integer.parseInt(day) - 1;
                picker.setSelectedItem(myear, mmonth, mday,
                        Boolean.TRUE);
            } catch (NumberFormatException e) {
                // A non-numeric part is only logged, and the picker opens at its own default.
                e.printStackTrace();
            }
        } else {
            // With no earlier date the picker starts at index 10, 0, 0, that is 1 January 2000.
            picker.setSelectedItem(10, 0, 0);
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The labels were set to empty strings, so the three picked parts are joined with
                // nothing between them.
                edit_user.birthday = year + month + day;
                setTextViewStr(mBinding.bblFillBirthday, year + month + day );
                updateButtonStatus();
            }
        });
        picker.show();
    }


    /**
     * 发送数据到服务器之前验证操作
     */
    protected Map<String, Object> sendData()

    {
        // Built from the texts on screen rather than edit_user, so the checks below test exactly
        // what the user sees.
        Map<String, Object> map = new ArrayMap<>();
        // 宝宝名称，匿名是宝宝名称 nickname不能为空
        String nick_name = getTextViewStr(mBinding.bblFillName).trim();
        if (nick_name.isEmpty()) {
            showMsg("请输入姓名");
            return null;
        }
        map.put("nickname", nick_name);
        // 性别
        String str_sex = getTextViewStr(mBinding.bblFillSex);
        // The gender label is turned back into the server code: 1 for male, 2 for female; anything
        // else stops the save.
        int sex = 0;
        if (str_sex.equals(getString(R.string.male))) {
            sex = 1;// 男
        } else if (str_sex.equals(getString(R.string.female))) {
            sex = 2;// 女
        } else {
            showMsg("请选择性别");
            return null;
        }
        map.put("gender", "" + sex);
        // 生日
        String str_birthder = getTextViewStr(mBinding.bblFillBirthday);
        // The birthday is sent only when the text contains the year marker;
        // SplitDateUtils.spliteDate2 converts it to the sent form.
        if (str_birthder.contains("年")) {
                map.put("birthday", SplitDateUtils.spliteDate2(str_birthder));
        }

        // 联系手机号码,可为空
        String mobile = getTextViewStr(mBinding.bblFillPhone).trim();
        // Only the placeholder is left out, so an empty phone text is still sent as an empty
        // mobile value.
        if (!mobile.equals("请输入11位手机号码")) {
            map.put("mobile", mobile);
        }
        // 设备ID,可为空
        if (getIntent().getStringExtra("device_sn") != null) {
            String device_id = getIntent().getStringExtra("device_sn");
            map.put("device_sn", device_id);
        }
        return map;
    }

    protected void setTextViewStr(TextView tf, String str) {
        if (tf == null) {return;}
        // Prompt texts (containing the select string or "请输入") and empty strings are drawn in the
        // lighter black3 color, real values in black.
        if (str.toLowerCase().contains(getString(R.string.select).toLowerCase())
                || str.equals("") || str.contains("请输入")) {
            tf.setTextColor(getResources().getColor(R.color.black3));
        } else {
            tf.setTextColor(getResources().getColor(R.color.black));
        }
        tf.setText(str);
    }

    // 选择性别
    protected void selectSex(final String str) {
        // The dialog is built once, so the preselected label passed in only counts on the first
        // call.
        if (mDialogSelectSex == null) {
            if (str.isEmpty()) {
                mDialogSelectSex = new DialogAppAgreement4(mContext, getString(R.string.choose_child_gender), getString(R.string.male), getString(R.string.female));
            } else {
                mDialogSelectSex = new DialogAppAgreement4(mContext, getString(R.string.choose_child_gender), getString(R.string.male), getString(R.string.female), str);
            }
            mDialogSelectSex.setClicklistener(new DialogAppAgreement4.ClickListenerInterface() {

                @Override
                public void doRight() {
                    edit_user.gender = "1";
                    setTextViewStr(mBinding.bblFillSex, getString(R.string.male));
                    mDialogSelectSex.dismiss();
                    updateButtonStatus();
                }

                @Override
                public void doLeft() {
                    edit_user.gender = "2";
                    setTextViewStr(mBinding.bblFillSex, getString(R.string.female));
                    mDialogSelectSex.dismiss();
                    updateButtonStatus();
                }

                @Override
                public void doClose() {
                    mDialogSelectSex.dismiss();
                }
            });
        }
        // The isShowing check keeps a second tap from opening the dialog again while it is already
        // open.
        if (!mDialogSelectSex.isShowing()) mDialogSelectSex.show();
    }

}
