/*
 * Gives tab container fragments back-key handling that unwinds their own child stack before the
 * event passes up.
 */
package com.lannevan.eyehealthcare.base;

/**
 * Base of the container fragments that hold a tab's pages as child fragments. Back pops the
 * child stack first, while it has entries.
 */
public abstract class BaseMainFragment extends BaseSupportFragment {

    @Override
    public boolean onBackPressedSupport() {
        // With an empty child stack the decision goes to BaseSupportFragment.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            popChild();
            return true;
        }
        return super.onBackPressedSupport();
    }
}
