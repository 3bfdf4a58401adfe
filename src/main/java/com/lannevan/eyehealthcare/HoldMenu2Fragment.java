/*
 * Host fragment that places a Menu2Fragment as its root child in hold_menu2_container on first
 * lazy initialisation, with a transparent status bar and a white navigation bar. It keeps no state
 * and has no listener.
 */
package com.lannevan.eyehealthcare;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.base.BaseMainFragment;
import com.lannevan.eyehealthcare.fregm.Menu2Fragment;
import com.gyf.immersionbar.ImmersionBar;

public class HoldMenu2Fragment extends BaseMainFragment {

    public static HoldMenu2Fragment newInstance() {
        return new HoldMenu2Fragment();
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Same bar setup as the other holder fragments except the status colour, which is
        // transparent here.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.transparent)//状态栏颜色
                .navigationBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true)
                .autoDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .statusBarDarkFont(true)
                .addTag("tag")
                .getTag("tag")
                .init();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // The class check keeps a restored child from being replaced by a second root fragment.
        if (findChildFragment(Menu2Fragment.class) == null) {
            loadRootFragment(R.id.hold_menu2_container, Menu2Fragment.newInstance());
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.hold_fragment_menu2;
    }

    @Override
    public void initLoadNetworkData() {

    }

    @Override
    public void initData(Bundle saveInstanceState) {

    }
}
