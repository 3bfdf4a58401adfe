/*
 * Once bindUI has stored a FragmentMenu2Binding over the inflated root, initData gives each card
 * or button a click listener that starts its test screen. Three cards go to their own activities,
 * and seven buttons all go through h5Test with a different test name.
 */
package com.lannevan.eyehealthcare.fregm;

import android.os.Bundle;
import android.view.View;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.checkAct.EyeTestH5NewActivity;
import com.lannevan.eyehealthcare.checkAct.H5TestParam;
import com.lannevan.eyehealthcare.base.BaseSupportFragment;
import com.lannevan.eyehealthcare.databinding.FragmentMenu2Binding;
import com.lannevan.eyehealthcare.ui.activity.pupil.PupilMainActivity;
import com.lannevan.eyehealthcare.ui.activity.sight.SightMainActivity;
import com.lannevan.eyehealthcare.ui.activity.strabismus.StrabismusMainActivity;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Eye-test tab: the AI vision, pupil-distance and strabismus tests, and the H5 eye tests.
 */
public class Menu2Fragment extends BaseSupportFragment {
    /**
     * Null until bindUI runs, so initImmersionBar and initData depend on the base class calling
     * bindUI first.
     */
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
        // bind wraps the rootView that is already inflated rather than inflating again.
        binding = FragmentMenu2Binding.bind(rootView);
    }

    @Override
    public void initImmersionBar() {
        // statusBarView makes ImmersionBar size topView to the status bar height, and
        // statusBarDarkFont sets dark status bar icons.
        ImmersionBar.with(this).statusBarView(binding.topView).statusBarDarkFont(true).init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // requireContext throws if the fragment is detached when the click arrives.
        binding.cardViewSight.setOnClickListener(v -> startActivity(SightMainActivity.newIntent(requireContext())));
        binding.cardViewStrabismus.setOnClickListener(v -> startActivity(StrabismusMainActivity.newIntent(requireContext())));
        binding.cardViewPupil.setOnClickListener(v -> startActivity(PupilMainActivity.newIntent(requireContext())));
        h5Test(binding.astigmatismBt, H5TestParam.NAME_SANGUANG);
        h5Test(binding.contrastBt, H5TestParam.NAME_DBMGD);
        h5Test(binding.eyeProtectionBt, H5TestParam.NAME_YANJIANKANG);
        h5Test(binding.maculopathBt, H5TestParam.NAME_HUANGBAN);
        h5Test(binding.parachromatoblepsiaBt, H5TestParam.NAME_SMANG);
        h5Test(binding.presbyopiaBt, H5TestParam.NAME_LAOHUAYAN);
        h5Test(binding.visualFatigueBt, H5TestParam.NAME_SHIPILAO);
    }

    /** Opens the H5 test of that name, as Menu0Fragment does. */
    private void h5Test(View entry, String name) {
        // createParamByName runs on each click, not when the listener is set.
        entry.setOnClickListener(v -> startActivity(EyeTestH5NewActivity.newIntent(requireContext(), H5TestParam.createParamByName(name))));
    }

    @Override
    public void initLoadNetworkData() {
    }

    @Override
    public Object newP() {
        return null;
    }
}
