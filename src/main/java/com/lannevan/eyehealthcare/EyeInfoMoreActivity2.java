/*
 * Shows a paged list of content under a tab indicator, in one of two modes chosen by the "keyType"
 * intent extra. The "eye" mode loads the titleEyelnfo title array and an article heading, and a
 * missing or empty extra falls back to the "help" mode and its title array. The titles drive both
 * the tab navigator and the EyeinfoMoreAdapter pages, and the indicator is bound to the pager so
 * swipes and tab taps stay in sync. In eye mode, tapping one of the first three tabs also rewrites
 * the toolbar heading.
 */
package com.lannevan.eyehealthcare;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.eyehealthcare.GuiUtils.ActivityLauncherUtils;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.adapter.EyeinfoMoreAdapter;
import com.lannevan.eyehealthcare.base.BaseActivity2;
import com.lannevan.eyehealthcare.widget.ViewPagerNavigator;
import com.gyf.immersionbar.ImmersionBar;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class EyeInfoMoreActivity2 extends BaseActivity2 {
    @BindView(R.id.magic_top)
    MagicIndicator magic_top;
    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    private String[] mTitle;
    /**
     * These two values are the only keyType values the code checks, both in initData and in the
     * tab click callback.
     */
    public static String titleEye = "eye";
    public static String titleHelp = "help";

    private String keyType;
    /**
     * Passed to the pager adapter, so its pages share this one launcher instance.
     */
    private ActivityLauncherUtils launcherUtils = new ActivityLauncherUtils();
    private BadgePagerTitleView badgePagerTitleView = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_eyelnfo_more;
    }

    @Override
    public void initLoadNetworkData() {
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onNext(Object data) {

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        keyType = getIntent().getStringExtra("keyType");
        // An absent or empty extra is treated as help mode.
        if (TextUtils.isEmpty(keyType)) {
            keyType = titleHelp;
        }
        if (keyType.equals(titleEye)) {
            mTitle = context.getResources().getStringArray(R.array.titleEyelnfo);
            title.setText("文章推荐");
        } else if (keyType.equals(titleHelp)) {
            mTitle = context.getResources().getStringArray(R.array.titleHelp);
            title.setText("使用帮助与反馈");
        }
        // The navigator is built before the adapter is set, and its click callback reads the
        // adapter only when a tab is tapped.
        intViewTitle();
        intFragment();
        LogUtil.d("---------------标题:" + mTitle.length);
    }


    private void intViewTitle() {
        ViewPagerNavigator commonNavigator = new ViewPagerNavigator(this, mTitle);
        commonNavigator.setTitleViewCallback(new ViewPagerNavigator.TitleViewCallback() {
            @Override
            public void onTitleViewClick(int index) {
                // A null adapter, for example before intFragment has run, makes the tap do
                // nothing.
                PagerAdapter adapter = viewPager.getAdapter();
                if (adapter == null) {
                    return;
                }
                // Taps on indices at or beyond the page count are ignored.
                if (index < adapter.getCount()) {
                    viewPager.setCurrentItem(index);
                    // Only eye mode changes the heading on tab taps; in help mode the heading set
                    // in initData stays.
                    if (keyType.equals(titleEye)) {
                        if (index == 0) {
                            title.setText("文章推荐");
                        } else if (index == 1) {
                            title.setText("文章近视");
                        } else if (index == 2) {
                            title.setText("文章护眼");
                        }
                    }
                }
            }
        });
        magic_top.setNavigator(commonNavigator);
        // Binding makes the indicator follow the pager's swipes and scroll offsets, not just the
        // tab taps.
        ViewPagerHelper.bind(magic_top, viewPager);
    }

    private void intFragment() {
        // The adapter gets the same title array as the navigator, so tab count and page count come
        // from one source.
        EyeinfoMoreAdapter nee_adapter = new EyeinfoMoreAdapter(getSupportFragmentManager(), mTitle, keyType, launcherUtils, context);
        viewPager.setAdapter(nee_adapter);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar is drawn into the top_view placeholder in the primary color, and the
        // navigation bar is white.
        ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.white).init();
    }

    @OnClick({R.id.icon_back_left})
    public void OnClicks(View v) {
        // Only the back icon is wired to this handler, and it closes the screen.
        switch (v.getId()) {
            case R.id.icon_back_left:
                finish();
                break;
        }
    }
}
