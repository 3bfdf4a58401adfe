/*
 * Shows the Wi-Fi networks that arrive through the shared mBgyBleViewModel in a list, and lets the
 * user pick one or type one in by hand. onViewCreated sets up the RecyclerView adapter, the
 * tappable tip text and two LiveData observers tied to the view lifecycle. A tapped row passes its
 * own BgyWifiParam to the input screen, while the tip link passes an empty BgyWifiParam. A BLE
 * state reported as false sends the user to the fail screen with WifiStatus.FAIL.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.FragmentBgyWifiListBinding;
import com.lannevan.eyehealthcare.model.bgy.BgyWifiParam;

import java.util.List;

/**
 * 显示wifi列表
 */
public class BgyWiFiListFragment extends BaseBgyFragment<FragmentBgyWifiListBinding> {

    public static final String TAG = "BgyWifiListFragment";

    /**
     * Created in onViewCreated, so it exists only once the view does; the list observer below
     * feeds it new lists.
     */
    private BgyWifiAdapter mWifiAdapter;
    private Fragment mFragment;

    /**
     * 获取带可点击文字的 SpannableString
     */
    private SpannableString getClickableSpan() {
        // Builds the tip text so that only the trailing phrase reacts to taps and is drawn in
        // colorPrimary.
        String fullText = "如未找到目标网络，可尝试手动输入Wi-Fi";
        SpannableString spannableString = new SpannableString(fullText);

        // 设置“手动输入Wi-Fi”部分可点击
        int start = 12; // "如未找到目标网络，可尝试" 的长度
        // The prefix is 12 characters and 手动输入Wi-Fi is 9, so the text is 21 characters long and
        // both spans cover indices 12 to 21; changing the wording means changing start as well.
        int end = fullText.length(); // "手动输入Wi-Fi" 的结束位置

        // 设置点击事件
        spannableString.setSpan(new ClickableSpan() {
            // Opens the input screen with a blank BgyWifiParam, so the user enters the network
            // there instead of receiving one from the list.
            @Override
            public void onClick(@NonNull View widget) {
                // 处理点击事件，跳转到手动输入界面
                LogUtil.d("---------------------------------1111111111111111:");
                navigate(BgyWiFiListFragmentDirections.actionBgyWiFiListFragmentToBgyWiFiInputFragment(new BgyWifiParam()));
            }

            // super is not called, so ClickableSpan's default link colour and underline are not
            // applied; the colour comes from the ForegroundColorSpan set below.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); // 设置没有下划线
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // 设置颜色
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


    @Override
    protected FragmentBgyWifiListBinding createDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentBgyWifiListBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mFragment = this;
        Context context = getContext();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mWifiAdapter = new BgyWifiAdapter(context);
        mBinding.recyclerView.setAdapter(mWifiAdapter);
        // 设置wifi条目点击事件
        mWifiAdapter.setOnWifiClickListener((bgyWifiParam, position) -> {
            Log.d("WifiClick", "点击了：" + bgyWifiParam.mSsid);
            // Forwards the tapped row's own BgyWifiParam, so the input screen starts with that
            // network's data.
            navigate(BgyWiFiListFragmentDirections.actionBgyWiFiListFragmentToBgyWiFiInputFragment(bgyWifiParam));
        });



        // 下面是设置手动输入wifi的事件
        SpannableString spannableString = getClickableSpan();
        mBinding.textViewTips.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan never receives taps; the transparent
        // highlight stops the tapped range from flashing a background colour.
        mBinding.textViewTips.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.textViewTips.setHighlightColor(android.graphics.Color.TRANSPARENT);
        mBinding.textViewTips.setText(spannableString);

        // The title bar back button simply leaves this screen.
        mBinding.titleView.backBtn.setOnClickListener(v -> popBackStack());

        mBgyBleViewModel.getBgyDeviceConnectLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only an explicit false navigates; null and true are ignored.
                if(aBoolean != null && !aBoolean){
                    // ble连接断开, 跳转到连接失败界面
                    navigate(BgyWiFiListFragmentDirections.actionBgyWiFiListFragmentToBgyWiFiFailFragment(WifiStatus.FAIL));
                }
            }
        });
        // This observer is bound to the view lifecycle, so it is removed when this view is
        // destroyed. A null list is skipped, so the last shown
        // list stays on screen.
        mBgyBleViewModel.getWifiResultMutableLiveData().observe(getViewLifecycleOwner(), new Observer<List<BgyWifiParam>>() {
            @Override
            public void onChanged(List<BgyWifiParam> list) {
                if(list == null) return;
                mWifiAdapter.submitList(list);
            }
        });

    }

    @Override
    protected int getCurrentDestinationId() {
        return R.id.bgyWiFiListFragment;
    }


}
