/*
 * Shows why a firmware upgrade did not go ahead, using three arguments passed by the screen that
 * navigated here. A type of "battery" picks the low-power image and title and turns the battery
 * figures in the message black. Any other type shows the generic failure image and title with the
 * message as plain text. The toolbar back button, the close button and system Back all disconnect
 * the Bluetooth device and then pop this screen.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.FragmentBgyOtaFailBinding;

public class BgyOtaFailFragment extends BaseBgyFragment<FragmentBgyOtaFailBinding> {

    @Override
    protected int getCurrentDestinationId() {
        return R.id.bgyOtaFailFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fromBundle throws if failMessage, buttonText or type is missing or null, so the strings
        // read below are non-null.
        BgyOtaFailFragmentArgs bgyOtaFailFragmentArgs = BgyOtaFailFragmentArgs.fromBundle(getArguments());
        String failMessage = bgyOtaFailFragmentArgs.getFailMessage();
        String buttonText = bgyOtaFailFragmentArgs.getButtonText();
        String type = bgyOtaFailFragmentArgs.getType();
        // 根据类型设置内容
        if (type != null && type.equals("battery")) {
            mBinding.imageViewFail.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.bgy_ota_no_power));
            mBinding.textViewFailTitle.setText("电量不足，无法升级");
            SpannableString spannableString = new SpannableString(failMessage);
            // Colour is laid over a copy of the message. Example: a message starting with the
            // marker 当前电量为 followed by 15% gives batteryStart = 0 + 5 = 5 and indexOf("%", 5) = 7,
            // so batteryEnd = 8 and characters 5 to 7, "15%", turn black.
            int batteryStart = failMessage.indexOf("当前电量为") + "当前电量为".length();
            int batteryEnd = failMessage.indexOf("%", batteryStart) + 1;
            // The span is applied only when a "%" is found after the start position.
            if (batteryStart > 0 && batteryEnd > batteryStart) {
                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK),
                        batteryStart, batteryEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // indexOf gives -1 when the required-level phrase is absent, and the span is then
            // skipped.
            int batteryRequirementStart = failMessage.indexOf("30%以上");
            int batteryRequirementEnd = batteryRequirementStart + "30%以上".length();
            if (batteryRequirementStart >= 0) {
                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK),
                        batteryRequirementStart, batteryRequirementEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mBinding.textViewFailDetail.setText(spannableString);
        } else {
            mBinding.textViewFailTitle.setText("升级失败");
            mBinding.imageViewFail.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.bgy_ota_fail));
            mBinding.textViewFailDetail.setText(failMessage);
        }
        mBinding.buttonCloseFail.setText(buttonText);
        // 处理系统返回键
        requireActivity().getOnBackPressedDispatcher().addCallback(
                getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    // Registered with the view lifecycle owner, so the callback goes away with the
                    // view. System Back then follows the same path as the two buttons.
                    @Override
                    public void handleOnBackPressed() {
                        popToCheckingFragment();
                    }
                }
        );
        mBinding.titleView.backBtn.setOnClickListener(view1 -> popToCheckingFragment());
        mBinding.buttonCloseFail.setOnClickListener(view2 -> popToCheckingFragment());
    }

    private void popToCheckingFragment() {
        // Disconnects the device first, then leaves the screen; all three exits share this path.
        mBgyBleViewModel.disconnectBluetooth();
        popBackStack();
    }

    @Override
    protected FragmentBgyOtaFailBinding createDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentBgyOtaFailBinding.inflate(inflater, container, false);
    }
}
