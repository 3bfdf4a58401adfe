/*
 * The "My" tab, whose view state depends on whether a user is signed in. bindUI binds the layout,
 * and the later steps read that binding: initData wires each entry to the screen it opens, and
 * onSupportVisible redraws the user header from UserData every time the tab is shown. The sign-in
 * state is read again at click time and at every showing, not kept here, so a sign-in or sign-out
 * made elsewhere shows up on the next return to the tab.
 */
package com.lannevan.eyehealthcare.fregm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.SuggestActivity;
import com.lannevan.eyehealthcare.login.OneKeyLoginActivity;
import com.lannevan.eyehealthcare.ui.activity.UserMsgActivity;
import com.lannevan.eyehealthcare.base.BaseSupportFragment;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.databinding.FragmentMenu32Binding;
import com.lannevan.eyehealthcare.ui.activity.ArticleCollectionActivity;
import com.lannevan.eyehealthcare.ui.activity.HelpActivity;
import com.lannevan.eyehealthcare.ui.activity.PersonalDataActivity;
import com.lannevan.eyehealthcare.ui.activity.SettingsActivity;
import com.lannevan.eyehealthcare.ui.activity.UserAccountAcitivity;
import com.lannevan.eyehealthcare.ui.activity.pupil.PupilMainActivity;
import com.lannevan.eyehealthcare.ui.activity.sight.SightMainActivity;
import com.lannevan.eyehealthcare.ui.activity.strabismus.StrabismusMainActivity;
import com.gyf.immersionbar.ImmersionBar;

/**
 * "My" tab: the signed-in user's header, records, AI tests, settings and account entries.
 */
public class Menu3Fragment extends BaseSupportFragment {
    /**
     * Stays null until bindUI runs; onSupportVisible checks for that before it touches any view.
     */
    private FragmentMenu32Binding binding;

    public static Menu3Fragment newInstance() {
        return new Menu3Fragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_menu3_2;
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        // initImmersionBar and initData both read binding, so they depend on this having run
        // first.
        binding = FragmentMenu32Binding.bind(rootView);
    }

    @Override
    public void initImmersionBar() {
        // topView serves as the status-bar spacer, and the status-bar text and icons are drawn
        // dark.
        ImmersionBar.with(this).statusBarView(binding.topView).statusBarDarkFont(true).init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // One listener serves the avatar, the name and the user-data link. It checks sign-in when
        // clicked, so a user who signed in after the tab was drawn goes straight to their personal
        // data.
        View.OnClickListener userClick = v -> {
            if (UserData.isLogin()) {
                startActivity(PersonalDataActivity.newIntent(requireContext(), false));
            } else {
                startActivity(new Intent(requireContext(), OneKeyLoginActivity.class));
            }
        };
        binding.loginBtn.setOnClickListener(userClick);
        binding.loginBtn2.setOnClickListener(userClick);
        binding.tvUserData.setOnClickListener(userClick);
        binding.ivSettings.setOnClickListener(v -> startActivity(new Intent(requireContext(), SettingsActivity.class)));
        binding.rlCollect.setOnClickListener(v -> startActivity(new Intent(requireContext(), ArticleCollectionActivity.class)));
        // Account and WeChat binding needs a signed-in user, as in SettingsActivity
        binding.rlWx.setOnClickListener(v -> {
            // A click while signed out does nothing and shows no prompt.
            if (UserData.isLogin()) {
                startActivity(new Intent(requireContext(), UserAccountAcitivity.class));
            }
        });
        binding.aiSight.setOnClickListener(v -> startActivity(SightMainActivity.newIntent(requireContext())));
        binding.aiStrabismus.setOnClickListener(v -> startActivity(StrabismusMainActivity.newIntent(requireContext())));
        binding.aiMeasure.setOnClickListener(v -> startActivity(PupilMainActivity.newIntent(requireContext())));
        binding.flMsg.setOnClickListener(v -> startActivity(new Intent(requireContext(), UserMsgActivity.class)));
        binding.rlService.setOnClickListener(v -> startActivity(new Intent(requireContext(), HelpActivity.class)));
        binding.rlSuggest.setOnClickListener(v -> startActivity(new Intent(requireContext(), SuggestActivity.class)));
        // smartDevices: joined when the smart-devices activity (activity_smart_devices) lands
        // record, record1..record3: joined to EyeRecordH5Activity.newIntent(context, url) once the record page URLs are known
    }

    /**
     * Called on every return to this tab, including after the user signs in or out elsewhere.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Returns early while the views are not yet bound, so nothing here runs before bindUI.
        if (binding == null) {
            return;
        }
        UserData user = UserData.getInstance();
        boolean login = UserData.isLogin();
        // Signed out shows "Log in / Sign up". Signed in with an empty nickname shows the mobile
        // number. Otherwise the nickname is shown.
        binding.loginBtn2.setText(!login ? "Log in / Sign up" : TextUtils.isEmpty(user.nickname) ? user.mobile : user.nickname);
        binding.tvUserData.setVisibility(login ? View.VISIBLE : View.GONE);
        // The default icon is used when signed out or when no avatar is set, so a previous user's
        // picture is replaced after sign-out.
        if (login && !TextUtils.isEmpty(user.avatar)) {
            binding.loginBtn.setFaceURL(user.avatar);
        } else {
            binding.loginBtn.setImageResource(R.mipmap.icon_user_tx1);
        }
    }

    @Override
    public void initLoadNetworkData() {
    }

    @Override
    public Object newP() {
        // No presenter is used, so null is returned.
        return null;
    }
}
