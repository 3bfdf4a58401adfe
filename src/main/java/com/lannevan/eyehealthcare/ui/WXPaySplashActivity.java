/*
 * Shows a three-page swipe guide and closes itself either at the end or as soon as it stops being
 * visible. initData builds the pages: the buttons on pages one and two move the pager forward by
 * one, and the button on page three finishes the activity. The page-change callbacks do nothing,
 * and no presenter is created.
 */
package com.lannevan.eyehealthcare.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.adapter.ViewPagerAdapter;
import com.lannevan.eyehealthcare.base.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

public class WXPaySplashActivity extends BaseActivity2 implements ViewPager.OnPageChangeListener {

    private ViewPager vp;

    private List<View> views;

    private ViewPagerAdapter vpAdapter;

    Boolean flag;


    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(this);

        View v1 = inflater.inflate(R.layout.splash_wxpay_one, null);
        View v2 = inflater.inflate(R.layout.splash_wxpay_two, null);
        View v3 = inflater.inflate(R.layout.splash_wxpay_three, null);

        // The lambdas read vp when they are clicked, not when they are created, so assigning vp
        // further down in this method is enough.
        v1.findViewById(R.id.iv_pay_next).setOnClickListener((v) -> {
            vp.setCurrentItem(vp.getCurrentItem() + 1);
        });

        v2.findViewById(R.id.iv_pay_txt).setOnClickListener((v) -> {
            vp.setCurrentItem(vp.getCurrentItem() + 1);
        });

        // v1 and v3 both use the id iv_pay_next, but each lookup is limited to its own page view,
        // so each button gets its own action.
        v3.findViewById(R.id.iv_pay_next).setOnClickListener((v) -> {
            finish();
        });


        views = new ArrayList<View>();
        views.add(v1);
        views.add(v2);
        views.add(v3);

        vpAdapter = new ViewPagerAdapter(views, this);

        vp = (ViewPager) findViewById(R.id.viewpager);
        vp.setAdapter(vpAdapter);
    }

    /**
     * Finishing in onStop means that leaving the screen, for example by pressing Home, discards
     * the guide instead of resuming it later.
     */
    @Override
    protected void onStop() {
        super.onStop();

        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wxpay_splash;
    }

    @Override
    public void onNext(Object response) {

    }

    /**
     * Returns null because this screen makes no presenter calls.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initLoadNetworkData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 启动ViewPager
        initViews();
    }
}
