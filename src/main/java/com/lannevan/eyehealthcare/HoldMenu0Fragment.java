/*
 * Host fragment that installs a Menu0Fragment as its root child in hold_home_container on first
 * lazy initialisation, and tints the system bars through ImmersionBar. A caller can register an
 * OnFragment listener with setItemFragment to receive the new child. It must be registered before
 * onLazyInitView runs, or the child is created without notice.
 */
package com.lannevan.eyehealthcare;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.base.BaseMainFragment;
import com.lannevan.eyehealthcare.fregm.Menu0Fragment;
import com.gyf.immersionbar.ImmersionBar;

public class HoldMenu0Fragment extends BaseMainFragment {

    private OnFragment onFragment;

    public static HoldMenu0Fragment newInstance() {
        return new HoldMenu0Fragment();
    }


    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public Object newP() {
        // No presenter is used for this host.
        return null;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Uses the top_view view as the status bar area, with the primary colour and dark status
        // icons.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.colorPrimary)//状态栏颜色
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

            // If a Menu0Fragment child already exists, as after state restore, nothing is loaded
            // and the listener is not called.
            if (findChildFragment(Menu0Fragment.class) == null) {
                Menu0Fragment menu0Fragment = Menu0Fragment.newInstance();
                loadRootFragment(R.id.hold_home_container, menu0Fragment);
                if (onFragment != null && menu0Fragment!=null){
                    onFragment.getFragment(menu0Fragment);
                }
            }
    }


    @Override
    public int getLayoutId() {
        return R.layout.hold_fragment_home;
    }

    @Override
    public void initLoadNetworkData() {

    }

    @Override
    public void initData(Bundle saveInstanceState) {

    }

    public void setItemFragment(OnFragment onFragment) {
        this.onFragment = onFragment;
    }


    public interface OnFragment {
        void getFragment(Menu0Fragment fragment);
    }

}
