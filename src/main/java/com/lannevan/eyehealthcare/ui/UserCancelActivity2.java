/*
 * Lets a signed-in user close their account after confirming with a code. Tapping yanzheng asks
 * the presenter to send a code to the stored mobile number, signs that request with a hashed
 * timestamp, and starts a one-second timer. Tapping submit checks the typed code and the agreement
 * checkbox, then passes the code and the access token to the presenter. The public show* methods
 * take a BaseModel reply, and showUserCanceData invalidates the local token and closes the screen
 * once the user confirms a dialog.
 */
package com.lannevan.eyehealthcare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.UserAgreeOnActivity;
import com.lannevan.eyehealthcare.base.BaseActivity2;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.model.BaseModel;
import com.lannevan.eyehealthcare.present.PresentUserCancel2;
import com.lannevan.eyehealthcare.widget.DialogRadio;
import com.google.android.material.textfield.TextInputLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.util.MD5;

public class UserCancelActivity2 extends BaseActivity2<PresentUserCancel2> {


    @BindView(R.id.use_psk)
    EditText use_psk;

    @BindView(R.id.yanzheng)
    TextView yanzheng;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;

    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_agree)
    TextView tv_agree;
    /**
     * Agreement reminder: it becomes visible when submit is tapped with the box unchecked, and it
     * is hidden again once the box is checked or a submit passes that check.
     */
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    /**
     * Wraps use_psk, and EditCloseError clears this layout's error display whenever the text
     * changes.
     */
    @BindView(R.id.til_code)
    TextInputLayout titCode;


    /**
     * Sets up only the static parts of the screen, and no request is sent here: every network call
     * starts from a click in onClicks.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        tv_toolbar_title.setText("注销账户");

        // Without LinkMovementMethod the ClickableSpan in tv_agree would be drawn, but taps would
        // never reach its onClick.
        tv_agree.setMovementMethod(LinkMovementMethod.getInstance());
        tv_agree.setText(getClickableSpan());

        EditCloseError(use_psk, titCode);

        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only hides the reminder, and unchecking does not show it again, so it comes back
                // only on the next submit made with the box unchecked.
                if (b) {
                    tv_tips.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_cancel2;
    }

    @Override
    public void initLoadNetworkData() {


    }

    @OnClick({R.id.icon_back_left, R.id.tv_btn_submit, R.id.yanzheng})
    public void onClicks(View view) {

        switch (view.getId()) {
            case R.id.tv_btn_submit:
                // Emptiness is tested on the trimmed text, so a field holding only spaces counts
                // as empty.
                if (use_psk.getText().toString().trim().isEmpty()) {
                    ToastUtil.showShort(context, "验证码不能为空");
                    setViewFocusable(use_psk);
                    return;
                }

                // Length is tested on the untrimmed text, so "123456" passes but "1234567" is
                // rejected, and so is "123456 " with a trailing space, even though its trimmed
                // code has six characters.
                if (use_psk.getText().toString().length() >= 7) {
                    ToastUtil.showShort(context, "验证码不能大于6位数");
                    setViewFocusable(use_psk);
                    return;
                }

                // Checked after both code checks, so a bad code is reported before the agreement
                // reminder appears.
                if (!checkbox.isChecked()) {
                    tv_tips.setVisibility(View.VISIBLE);
                    return;
                } else {
                    tv_tips.setVisibility(View.INVISIBLE);
                }

                //验证码验证接口
                getP().LoadUserCancelData2(UserData.getInstance().access_token, "eye_healthcare_android", use_psk.getText().toString().trim());
                break;

            case R.id.icon_back_left:
                finish();
                break;

            case R.id.yanzheng:

                // Whole seconds since the epoch, and the same number goes both into the signature
                // and into its own parameter, so the two always match.
                long currentTimeMillis1 = System.currentTimeMillis() / 1000;
                String timestamp1 = "" + currentTimeMillis1; //获取10位时间戳
                // The signature is MD5 of (MD5 of the timestamp string followed by a fixed key
                // string), both hashes computed by xUtils MD5.md5.
                String sign1 = MD5.md5(MD5.md5(timestamp1) + "YOUR_AUTH_KEY");

                //发送验证码
                getP().LoadUserCancelCode(sign1, "eye_healthcare_android",
                        UserData.getInstance().mobile, String.valueOf(currentTimeMillis1), "cslt");

                // A new Timer is made on each tap, and its task runs on the Timer's own background
                // thread, first at once and then every 1000 ms.
                resendTimer = new Timer(); //设置定时器
                resendTimer.schedule(new MyTimetask(), 0, 1000); //每1s执行1次
                break;
        }
    }

    @Override
    public PresentUserCancel2 newP() {
        return new PresentUserCancel2();
    }

    /**
     * Counts down from 60 by one per tick; because it runs off the main thread, it cannot touch
     * views directly.
     */
    private class MyTimetask extends TimerTask {

        private int times = 60;

        @Override
        public void run() {
            times--;
        }
    }

    /**
     * Logs the message of the reply, and getMsg must not be null here because equals is called on
     * it.
     */
    public void showUserCanceData2(BaseModel result) {

        LogUtil.d("----------------:" + result.getMsg());
        if (result.getMsg().equals("ok")) {

        }

    }

    //注销
    public void showUserCanceData(BaseModel result) {
        // Success is either the exact text "ok" or any message that contains the ret_ok string
        // resource, so a longer message that includes that text also counts.
        if (result.getMsg().equals("ok") || result.getMsg().contains(context.getString(R.string.ret_ok))) {
            // The token is invalidated before the dialog appears, so the user is logged out even
            // if they leave without pressing the button.
            UserData.getInstance().setTokenUnable();
            uiaLertView = new DialogRadio(context, "温馨提示", "注销成功，您已退出登录", "确定");
            uiaLertView.setClicklistener(new DialogRadio.ClickListenerInterface() {
                @Override
                public void doRight() {
                    // The dialog's single button closes this screen as well.
                    finish();
                }
            });
            uiaLertView.show();
        } else {
            ToastUtil.showShort(context, result.getMsg());
        }
    }


    /**
     * Stays null until the first yanzheng tap, and onDestroy relies on its try block for that
     * case.
     */
    private Timer resendTimer;
    private DialogRadio uiaLertView;


    @Override
    protected void onDestroy() {
        // Cancelling stops the timer's background thread, and if no code was ever requested the
        // field is null, so the resulting NullPointerException is caught and ignored.
        try {
            resendTimer.cancel();//销毁定时器

        } catch (Exception e) {

        }

        super.onDestroy();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        // Gives the status-bar placeholder view top_view the colorPrimary color and makes the
        // navigation bar white.
        ImmersionBar.with(this).
                statusBarView(R.id.top_view).
                statusBarColor(R.color.colorPrimary).
                navigationBarColor(R.color.white).  //修改虚拟键的颜色
                init();
    }

    private SpannableString getClickableSpan() {
        // The text is 17 characters long. Indices 7 to 17 cover the last ten, the part after
        // 我已阅读并同意, and that range becomes the tappable, colored link.
        SpannableString spannableString = new SpannableString("我已阅读并同意护眼天使账号注销须知");
        // A tap opens UserAgreeOnActivity with the title extra set to 销户须知.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                LogUtil.d("---------------------------------1111111111111111:");
                //在这里做超链接后的业务处理
                startActivity(new Intent(context, UserAgreeOnActivity.class)
                        .putExtra("title", "销户须知"));
            }

            // Overridden without calling super, so ClickableSpan's default link color and
            // underline are not applied, and the link's color comes from colorSpan below.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去除下划线
            }
        };
        spannableString.setSpan(clickableSpan, 7, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));
        spannableString.setSpan(colorSpan, 7, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Attaches a watcher that turns off the TextInputLayout error after every edit, so an error
     * shown for the old text disappears as soon as the user types.
     */
    private void EditCloseError(final EditText editText2, final TextInputLayout til) {
        editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                til.setErrorEnabled(false); //通过这个设置可以取消错误提示
            }
        });
    }

    /**
     * requestFocus has no effect on a view that is not focusable, so both flags are set first; the
     * touch-mode flag lets the field take focus even after a touch interaction.
     */
    private void setViewFocusable(View v) {
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
    }
}
