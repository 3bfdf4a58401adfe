/*
 * A tab holder fragment whose only job is to host Menu1Fragment as its root child. The child is
 * loaded on lazy init and only if the fragment manager has not already restored one.
 */
package com.lannevan.eyehealthcare;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.lannevan.eyehealthcare.base.BaseMainFragment;
import com.lannevan.eyehealthcare.fregm.Menu1Fragment;

/**
 * Container fragment that loads Menu1Fragment (eye-use statistics) as its root child.
 */
public class HoldMenu1Fragment extends BaseMainFragment {

    public static HoldMenu1Fragment newInstance() {
        return new HoldMenu1Fragment();
    }

    @Override
    public Object newP() {
        // This holder has no presenter.
        return null;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // After recreation the fragment manager restores the child itself; loading again would
        // stack a second Menu1Fragment.
        if (findChildFragment(Menu1Fragment.class) == null) {
            loadRootFragment(R.id.hold_menu1_container, Menu1Fragment.newInstance());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hold_fragment_menu1;
    }

    /**
     * No network loading happens in this holder; its child does its own.
     */
    @Override
    public void initLoadNetworkData() {

    }

    @Override
    public void initData(Bundle saveInstanceState) {

    }
}
