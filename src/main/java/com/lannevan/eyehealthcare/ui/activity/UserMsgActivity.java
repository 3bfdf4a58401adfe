/*
 * Builds the message centre. After a login check it asks UserMessageViewModel for the tag list,
 * and the LiveData observer turns each delivery into tab titles and pages. showContent chooses
 * between the not-signed-in tip and the tab content, and requests tags only while the pager has no
 * adapter yet. showTags, called by the observer, rebuilds the navigator, the indicator binding and
 * the adapter from whatever list arrives.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.lannevan.eyehealthcare.base.BaseActivity;
import com.lannevan.eyehealthcare.data.TagResult;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.ActivityTabUserMsgBinding;
import com.lannevan.eyehealthcare.model.UserMessageViewModel;
import com.lannevan.eyehealthcare.widget.ViewPagerNavigator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.List;

/**
 * 消息中心：服务器的每个消息标签（message/tag_list）一个标签页，各为一个 UserMsgFragment；未登录时显示提示。
 */
public class UserMsgActivity extends BaseActivity {
    private ActivityTabUserMsgBinding binding;
    private UserMessageViewModel tagModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTabUserMsgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("消息中心");
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // Reload reruns only the login check. That check also loads tags when the user is signed
        // in and no tabs exist yet.
        binding.buttonReload.setOnClickListener(v -> showContent());
        binding.emptyTip.setText("登录后才能查看消息");
        // The ViewModel is scoped to this activity. The observer below uses the activity as its
        // lifecycle owner, so it stops when the activity is destroyed.
        tagModel = new ViewModelProvider(this).get(UserMessageViewModel.class);
        tagModel.getTagListLiveData().observe(this, this::showTags);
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
        // The adapter check keeps a later reload from requesting the tags again once tabs are
        // shown.
        if (login && binding.pager.getAdapter() == null) {
            tagModel.loadUserMessageTagList();
        }
    }

    /** One tab per tag, listing that tag's messages. */
    private void showTags(List<TagResult> tags) {
        String[] titles = new String[tags.size()];
        // Titles follow the list order, and page i below uses element i, so each title and page
        // refer to the same tag. An empty list gives no tabs and no pages.
        for (int i = 0; i < titles.length; i++) titles[i] = tags.get(i).name;
        ViewPagerNavigator navigator = new ViewPagerNavigator(this, titles);
        navigator.setTitleViewCallback(index -> binding.pager.setCurrentItem(index));
        binding.magicTop.setNavigator(navigator);
        ViewPagerHelper.bind(binding.magicTop, binding.pager);
        // A new adapter replaces any earlier one each time the observer fires, so a fresh tag list
        // rebuilds every page.
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Each page is given only its tag's id, read from the list captured when this
                // adapter was made.
                return UserMsgFragment.newInstance(tags.get(position).id);
            }

            @Override
            public int getCount() {
                return tags.size();
            }
        });
    }
}
