package com.lannevan.eyehealthcare.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.ActivityTabUserMsgBinding;
import com.lannevan.eyehealthcare.widget.ViewPagerNavigator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 消息中心：系统通知、活动通知两个标签页，各为一个 UserMsgFragment；未登录时显示提示。
 */
public class UserMsgActivity extends BaseActivity {
    private static final String[] TITLES = {"系统通知", "活动通知"};
    private static final int[] MARKS = {UserMsgFragment.MARK_SYSTEM_NOTIFICATION, UserMsgFragment.MARK_ACTIVITY_NOTIFICATION};
    private ActivityTabUserMsgBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTabUserMsgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("消息中心");
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.buttonReload.setOnClickListener(v -> showContent());
        binding.emptyTip.setText("登录后才能查看消息");

        ViewPagerNavigator navigator = new ViewPagerNavigator(this, TITLES);
        navigator.setTitleViewCallback(index -> binding.pager.setCurrentItem(index));
        binding.magicTop.setNavigator(navigator);
        ViewPagerHelper.bind(binding.magicTop, binding.pager);
        showContent();
    }

    /**
     * The messages belong to the account, so without a login only the tip shows; the reload
     * button checks again, e.g. after signing in elsewhere.
     */
    private void showContent() {
        boolean login = UserData.isLogin();
        binding.emptyView.setVisibility(login ? View.GONE : View.VISIBLE);
        binding.contentContainer.setVisibility(login ? View.VISIBLE : View.GONE);
        if (login && binding.pager.getAdapter() == null) {
            binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return UserMsgFragment.newInstance(MARKS[position]);
                }

                @Override
                public int getCount() {
                    return TITLES.length;
                }
            });
        }
    }
}
