package com.lannevan.eyehealthcare;

import android.os.Bundle;

import com.lannevan.eyehealthcare.base.BaseActivity2;
import com.lannevan.eyehealthcare.databinding.ActivityTongxiaoaiBinding;
import com.lannevan.eyehealthcare.present.PresentTongXaiao;

/**
 * The TXA cover sensor's screen (activity_tongxiaoai through its view binding). Its presenter,
 * PresentTongXaiao, sends eye-care times and hands failures back through setNetError.
 */
public class TongxiaoaiActivity extends BaseActivity2<PresentTongXaiao> {
    private ActivityTongxiaoaiBinding binding;

    /** 0: the view binding inflates the layout in initData. */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding = ActivityTongxiaoaiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public PresentTongXaiao newP() {
        return new PresentTongXaiao();
    }

    @Override
    public void initLoadNetworkData() {
    }
}
