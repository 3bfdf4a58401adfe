/*
 * Collects feedback from four text fields and posts it to the feedback endpoint with the user's
 * access token. Content is required, and the contact fields are sent even when empty. The send
 * button stays disabled while a request is in flight. Success closes the screen; failure turns the
 * button back on and shows an error.
 */
package com.lannevan.eyehealthcare;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.ActivitySuggestBinding;
import com.lannevan.eyehealthcare.net.ErrorResult;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;

/**
 * 意见反馈：提交意见内容与联系方式。
 */
public class SuggestActivity extends BaseActivity {
    private ActivitySuggestBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySuggestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.sendBtn.setOnClickListener(v -> send());
    }

    private String text(android.widget.TextView view) {
        // A null text becomes an empty string, and surrounding spaces are trimmed.
        return view.getText() == null ? "" : view.getText().toString().trim();
    }

    private void send() {
        String content = text(binding.sgContent);
        // Whitespace-only content is empty after trimming and is rejected.
        if (TextUtils.isEmpty(content)) {
            binding.sgContent.setError("请输入您的意见或建议");
            binding.sgContent.requestFocus();
            return;
        }
        // Disabling the button blocks double submission until the callback runs.
        binding.sendBtn.setEnabled(false);
        HttpUtils.callService("api.php/feedback/add", HttpUtils.getParams(
                "access_token", UserData.getInstance().access_token,
                "content", content,
                "name", text(binding.sgName),
                "phone", text(binding.sgPhone),
                "email", text(binding.sgEmail)),
                new HttpCallback(result -> {
                    showMsg("提交成功，感谢您的反馈");
                    finish();
                }, error -> {
                    // Turning the button back on lets the user retry.
                    binding.sendBtn.setEnabled(true);
                    // For RET_ERR the error's own message is shown; every other error type gets
                    // the generic network message.
                    showMsg(error.type == ErrorResult.ErrorType.RET_ERR
                            ? error.throwable.getMessage() : "提交失败，请检查网络后再试");
                }));
    }
}
