package com.lannevan.eyehealthcare.fregm;

import android.os.Bundle;
import android.view.View;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.base.BaseSupportFragment;
import com.lannevan.eyehealthcare.databinding.FragmentMenu2Binding;
import com.lannevan.eyehealthcare.ui.activity.sight.SightMainActivity;
import com.lannevan.eyehealthcare.ui.activity.strabismus.StrabismusMainActivity;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Eye-test tab: the AI vision, pupil-distance and strabismus tests, and the H5 eye tests.
 */
public class Menu2Fragment extends BaseSupportFragment {
    private FragmentMenu2Binding binding;

    public static Menu2Fragment newInstance() {
        return new Menu2Fragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_menu2;
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        binding = FragmentMenu2Binding.bind(rootView);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(binding.topView).statusBarDarkFont(true).init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.cardViewSight.setOnClickListener(v -> startActivity(SightMainActivity.newIntent(requireContext())));
        binding.cardViewStrabismus.setOnClickListener(v -> startActivity(StrabismusMainActivity.newIntent(requireContext())));
        // cardViewPupil: joined when PupilMainActivity lands
        // H5 tests (astigmatismBt, contrastBt, eyeProtectionBt, maculopathBt, parachromatoblepsiaBt,
        // presbyopiaBt, visualFatigueBt): joined when checkAct.EyeTestH5NewActivity lands, through
        // EyeTestH5NewActivity.newIntent(context, H5TestParam.createParamByName(...)) as Menu0Fragment does
    }

    @Override
    public void initLoadNetworkData() {
    }

    @Override
    public Object newP() {
        return null;
    }
}
