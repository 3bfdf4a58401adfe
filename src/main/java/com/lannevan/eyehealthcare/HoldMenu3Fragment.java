/*
 * Host fragment that installs a Menu3Fragment as its root child in hold_menu3_container on first
 * lazy initialisation, with a transparent status bar. It passes the new child to the OnFragment
 * listener.
 */
package com.lannevan.eyehealthcare;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.base.BaseMainFragment;
import com.lannevan.eyehealthcare.fregm.Menu3Fragment;
import com.gyf.immersionbar.ImmersionBar;

public class HoldMenu3Fragment extends BaseMainFragment {

    /**
     * Set through setItemFragment and read only when the child is first created.
     */
    private OnFragment onFragment;

    public static HoldMenu3Fragment newInstance() {
        return new HoldMenu3Fragment();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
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
        // A child found after restore is kept, and the listener is then not called.
        if (findChildFragment(Menu3Fragment.class) == null) {
            Menu3Fragment menu3Fragment = Menu3Fragment.newInstance();
            loadRootFragment(R.id.hold_menu3_container, menu3Fragment);
            // onFragment is used without a null check, so setItemFragment must be called before
            // lazy initialisation reaches this point.
            onFragment.getFragment(menu3Fragment);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hold_fragment_menu3;
    }

    @Override
    public void initLoadNetworkData() {

    }

    @Override
    public void initData(Bundle saveInstanceState) {

    }

    public interface OnFragment {
        void getFragment(Menu3Fragment fragment);
    }

    /**
     * Call this before the fragment's lazy initialisation; a later call has no effect on a child
     * already created.
     */
    public void setItemFragment(OnFragment onFragment) {
        this.onFragment = onFragment;
    }

}
