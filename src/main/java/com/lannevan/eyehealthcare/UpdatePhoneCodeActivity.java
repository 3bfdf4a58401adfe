/*
 * Second step of changing the account's phone number: the user enters the SMS code sent to the new
 * number and submits it. A Timer drives a 60-second countdown on the resend label, posting each
 * value to the UI thread. Once the countdown ends, the label becomes a resend action that requests
 * a new code and restarts the countdown. A delivered code calls change_mobile: success updates the
 * cached user's mobile and opens the account screen, and failure clears the input and shows the
 * server message.
 */
package com.lannevan.eyehealthcare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.ToastUtil;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.ActivityUpdatePhoneCodeBinding;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.ui.activity.UserAccountAcitivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 更换手机号第二步：输入发到新手机号（extra "mobile"）的验证码，验证通过后改绑该号码。
 */
public class UpdatePhoneCodeActivity extends AppCompatActivity {
    /** The countdown label's end text; a tap on it only resends while it reads this. */
    private static final String RESEND = "重新发送验证码";
    private ActivityUpdatePhoneCodeBinding binding;
    private String phone;
    private Timer resendTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpdatePhoneCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        phone = getIntent().getStringExtra("mobile");
        binding.title.backBtn.setOnClickListener(v -> finish());
        binding.phoneTv.setText("短信验证码已发送至 " + phone);
        binding.yzmWarning.setVisibility(View.GONE);
        // Each input callback submits one change request with the code it delivers.
        binding.numCode.setOnInputListener(this::changeMobile);
        binding.timeTv.setOnClickListener(v -> {
            // timeTv is disabled while counting, and this text check also stops a tap from
            // resending unless the countdown has reached its end.
            if (RESEND.equals(binding.timeTv.getText().toString())) {
                binding.numCode.removeCodeBad();
                resendCode();
            }
        });
        // BondNewPhoneActivity has just sent the code, so the countdown starts at once.
        startCountdown();
        binding.numCode.RequestFocusable();
    }

    private void resendCode() {
        // On success the countdown restarts. On failure only a toast shows and the label stays the
        // resend action, so the user can tap again.
        HttpUtils.getSMS(phone, "verify2", "update", new HttpCallback(result -> startCountdown(),
                error -> ToastUtil.showToast(error.throwable.getMessage())));
    }

    /**
     * Submits the new number with its code; on success the account screen replaces this one.
     */
    private void changeMobile(String code) {
        binding.yzmWarning.setVisibility(View.GONE);
        HttpUtils.callService("api.php/user/change_mobile", HttpUtils.getParams(
                "access_token", UserData.getInstance().access_token, "mobile", phone, "code", code),
                new HttpCallback(result -> {
                    ToastUtil.showToast("手机号更换成功");
                    // Only the cached user's mobile field changes here.
                    UserData.getInstance().mobile = phone;
                    // Calling finish() after starting the account screen drops this step from the
                    // back stack.
                    startActivity(new Intent(this, UserAccountAcitivity.class));
                    finish();
                }, error -> {
                    LogUtil.d("----------------更换手机号错误:" + error);
                    binding.numCode.removeCodeBad();
                    binding.yzmWarning.setText(error.throwable.getMessage());
                    binding.yzmWarning.setVisibility(View.VISIBLE);
                }));
    }

    private void startCountdown() {
        // Cancelling any earlier timer keeps two countdowns from writing to the label at once.
        if (resendTimer != null) resendTimer.cancel();
        resendTimer = new Timer();
        resendTimer.schedule(new TimerTask() {
            // times is decremented before it is shown, so the first run, at once, shows 59, and
            // the 60th run, 59 seconds later, shows RESEND.
            private int times = 60;

            @Override
            public void run() {
                times--;
                // A final copy for the lambda, since the task's field keeps changing.
                int left = times;
                runOnUiThread(() -> showCountdown(left));
                // Cancelling the TimerTask stops further runs. The Timer thread itself stays until
                // onDestroy cancels it or a new countdown replaces it.
                if (left <= 0) cancel();
            }
        }, 0, 1000);
    }

    /**
     * tv1..tv3 frame the seconds left while counting; at zero the label turns into the resend link.
     */
    private void showCountdown(int left) {
        boolean counting = left > 0;
        binding.timeTv.setText(counting ? String.valueOf(left) : RESEND);
        binding.timeTv.setEnabled(!counting);
        binding.tv1.setVisibility(counting ? View.VISIBLE : View.GONE);
        binding.tv2.setVisibility(counting ? View.VISIBLE : View.GONE);
        binding.tv3.setVisibility(counting ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so no run posts to the views after the activity is gone.
        if (resendTimer != null) resendTimer.cancel();
        super.onDestroy();
    }
}
