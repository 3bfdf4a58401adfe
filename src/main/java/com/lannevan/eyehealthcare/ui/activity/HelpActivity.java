/*
 * Sets up the help screen: a two-page ViewPager whose page count and tab titles both come from
 * TITLES, a MagicIndicator tab strip kept in step with the pager, and a bottom bar whose two
 * entries open the feedback screen or the hotline dialog. The toolbar's back arrow just finishes
 * the activity.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lannevan.eyehealthcare.SuggestActivity;
import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.databinding.ViewHelpBottomBarBinding;
import com.lannevan.eyehealthcare.ui.dialog.DialogServiceHotline;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.widget.CenterTitleToolbar;
import com.lannevan.eyehealthcare.widget.ViewPagerNavigator;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import androidx.viewpager.widget.ViewPager;

/**
 * 帮助与反馈：常用问题、全部问题两个标签页（HelpProblemFragment，共用本页的 HelpViewModel），
 * 底栏进入意见反馈或客服热线。
 */
public class HelpActivity extends BaseActivity {
    private static final String[] TITLES = {"常用问题", "全部问题"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        CenterTitleToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("帮助与反馈");
        toolbar.setNavigationOnClickListener(v -> finish());
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives the usual-problem list and every other position the full list,
                // so TITLES must keep that order. FragmentPagerAdapter calls this only when that
                // page's fragment is not already in the fragment manager.
                return position == 0 ? HelpProblemFragment.newInstanceUsualProblem() : HelpProblemFragment.newInstanceAllProblem();
            }

            @Override
            public int getCount() {
                // The page count follows TITLES. A third title would add a third page that falls
                // into the full-list branch above.
                return TITLES.length;
            }
        });
        ViewPagerNavigator navigator = new ViewPagerNavigator(this, TITLES);
        // Tapping a title moves the pager. ViewPagerHelper.bind below covers the other direction,
        // moving the indicator as the user swipes.
        navigator.setTitleViewCallback(pager::setCurrentItem);
        MagicIndicator tabs = findViewById(R.id.magic_top);
        tabs.setNavigator(navigator);
        ViewPagerHelper.bind(tabs, pager);
        // The bottom bar is bound from a view already in this layout rather than inflated, so its
        // id must exist in activity_help.
        ViewHelpBottomBarBinding bar = ViewHelpBottomBarBinding.bind(findViewById(R.id.bottom_button_bar));
        bar.llFeedback.setOnClickListener(v -> startActivity(new Intent(this, SuggestActivity.class)));
        // A new dialog is created on every tap, each tied to this activity as its context.
        bar.llService.setOnClickListener(v -> new DialogServiceHotline(this).show());
    }
}
