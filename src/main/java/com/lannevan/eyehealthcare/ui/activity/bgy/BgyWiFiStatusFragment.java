/*
 * Shows the result of Wi-Fi provisioning for the WifiStatus read from its navigation arguments,
 * choosing the image, title, detail text and button label for each status. The system back press,
 * the title-bar back button and the main button all call popToFragment. On SUCCESS it calls
 * setInSync(true), disconnects Bluetooth and pops back to BgyMainFragment; for any other status it
 * goes to the checking screen through jump. jump clears the back stack up to and including the
 * Wi-Fi list before navigating, and a clickable span also uses it to open the manual-input screen
 * with an empty BgyWifiParam.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.FragmentBgyWifiStatusBinding;
import com.lannevan.eyehealthcare.model.bgy.BgyWifiParam;

public class BgyWiFiStatusFragment extends BaseBgyFragment<FragmentBgyWifiStatusBinding> {

    /**
     * Set to this in onViewCreated and used by jump to find the NavController, including from
     * inside the span's click callback.
     */
    private Fragment mFragment;
    /**
     * The status shown on this screen; it also decides what popToFragment does, so it is set
     * before any click or back listener is registered.
     */
    private WifiStatus type;

    @Override
    protected FragmentBgyWifiStatusBinding createDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentBgyWifiStatusBinding.inflate(inflater,container,false);
    }

    @Override
    protected int getCurrentDestinationId() {
        // This screen is registered as the fail destination for every status, success included.
        return R.id.bgyWiFiFailFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFragment = this;
        // fromBundle throws if "status" is missing or null, so the switch below never sees a null
        // value.
        type = BgyWiFiStatusFragmentArgs.fromBundle(getArguments()).getStatus();
        // Default detail text carrying the link; each of the four cases below replaces it, and
        // NOWIFI sets the same span again.
        mBinding.textViewDetail.setText(getClickableSpan());
        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // hides the tap background.
        mBinding.textViewDetail.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.textViewDetail.setHighlightColor(Color.TRANSPARENT);
        switch (type) {
            case SUCCESS:
                mBinding.imageViewStatus.setImageResource(R.mipmap.bgy_wifi_sucess);
                mBinding.textViewTitle.setText("配网成功");
                // Reads the device serial for the message from the UserData extra "user" on the
                // host activity's intent.
                UserData user = (UserData) requireActivity().getIntent().getSerializableExtra("user");
                mBinding.textViewDetail.setText("设备 "+user.device_sn+" 已成功配网");
                mBinding.buttonCloseStatus.setText("完成");
                break;
            case FAIL:
                mBinding.imageViewStatus.setImageResource(R.mipmap.bgy_wifi_fail);
                mBinding.textViewTitle.setText("配网失败");
                mBinding.textViewDetail.setText("请确保设备已开机并靠近手机\n建议选择信号较好的2.4G Wi-Fi");
                mBinding.buttonCloseStatus.setText("重新配网");
                break;
            case TIMEOUT:
                mBinding.imageViewStatus.setImageResource(R.mipmap.bgy_wifi_timeout);
                mBinding.textViewTitle.setText("配网超时");
                mBinding.textViewDetail.setText("请确保设备已开机并靠近手机");
                mBinding.buttonCloseStatus.setText("重新配网");
                break;
            case NOWIFI:
                mBinding.imageViewStatus.setImageResource(R.mipmap.bgy_wifi_no_wifi);
                mBinding.textViewTitle.setText("未检测到可用网络");
                mBinding.textViewDetail.setText(getClickableSpan());
                mBinding.buttonCloseStatus.setText("重新搜索");
                break;
        }
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // does not pile up on later visits.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                popToFragment();
            }
        });
        mBinding.titleView.backBtn.setOnClickListener(v -> popToFragment());
        mBinding.buttonCloseStatus.setOnClickListener(v -> popToFragment());
    }

    private SpannableString getClickableSpan() {
        // The link covers this string from index 12 to its end, the part that begins with 手动输入;
        // changing the text means changing that offset in both setSpan calls.
        String source = "如未找到目标网络，可尝试手动输入Wi-Fi";
        SpannableString ss = new SpannableString(source);
        // 配置 Span
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LogUtil.d("---------------------------------1111111111111111:");
                // Opens the manual-input screen with a new, empty BgyWifiParam, so a "wifi"
                // argument is always passed.
                jump(R.id.bgyWiFiInputFragment,new BgyWifiParam());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Turns off the underline; the link colour comes from the separate
                // ForegroundColorSpan.
                ds.setUnderlineText(false);
            }
        };
        // 应用 Span
        ss.setSpan(span, 12,source.length() , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 12, source.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private void jump(int id,@Nullable BgyWifiParam param) {
        NavController navController = NavHostFragment.findNavController(mFragment);
        // popUpTo on the Wi-Fi list with inclusive true removes that screen and every screen above
        // it, this one included, before the target is pushed.
        NavOptions options = new NavOptions.Builder()
                .setPopUpTo(R.id.bgyWiFiListFragment,true)
                .build();
        Bundle args = null;
        // Only the manual-input destination gets a Bundle; other targets, such as the checking
        // screen, are given null arguments.
        if (param != null && id == R.id.bgyWiFiInputFragment) {
            args = new Bundle();
            args.putSerializable("wifi",param);
        }
        navController.navigate(id,args,options);
    }

    private void popToFragment() {
        if (type == WifiStatus.SUCCESS) {
            // Steps run in this order: set the sync flag, disconnect Bluetooth, then leave;
            // popBackStack with false keeps BgyMainFragment on the stack as the visible screen.
            mBgyDataViewModel.setInSync(true);
            mBgyBleViewModel.disconnectBluetooth();
            NavHostFragment.findNavController(this).popBackStack(R.id.BgyMainFragment,false);
        } else {
            // Every status other than SUCCESS retries by going to the checking screen.
            jump(R.id.bgyWiFiCheckingFragment,null);
        }
    }
}
