// Stand-in for Fragmentation: the activity side, loading and switching root fragments with real
// FragmentManager transactions and routing the back key through the visible fragments.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {
    private final ISupportActivity mSupport;
    private final FragmentActivity mActivity;
    private FragmentAnimator mFragmentAnimator;

    public SupportActivityDelegate(ISupportActivity support) {
        mSupport = support;
        mActivity = (FragmentActivity) support;
    }

    private FragmentManager fm() {
        return mActivity.getSupportFragmentManager();
    }

    public FragmentAnimator getFragmentAnimator() {
        if (mFragmentAnimator == null) mFragmentAnimator = new FragmentAnimator();
        return mFragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        // Fragmentation's default puts the root fragment on the back stack, but here it is added
        // with no entry. That is why onBackPressedSupport below pops while the count is above 0,
        // where Fragmentation pops only above 1.
        SupportFragmentDelegate.add(fm(), containerId, null, (Fragment) toFragment, false, null);
    }

    /**
     * Adds all fragments to containerId and leaves only the one at showPosition shown.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = fm().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment f = (Fragment) toFragments[i];
            ft.add(containerId, f, f.getClass().getName());
            if (i != showPosition) ft.hide(f);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows showFragment and hides hideFragment; with a null hideFragment every other fragment
     * is hidden.
     */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (showFragment == hideFragment) return;
        FragmentTransaction ft = fm().beginTransaction().show((Fragment) showFragment);
        if (hideFragment != null) {
            ft.hide((Fragment) hideFragment);
        } else {
            for (Fragment f : fm().getFragments()) {
                if (f != showFragment) ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Starts toFragment from the visible top fragment, or loads it into the content view when
     * there is none.
     */
    public void start(ISupportFragment toFragment) {
        ISupportFragment top = SupportHelper.getActiveFragment(fm());
        if (top != null) {
            top.getSupportDelegate().start(toFragment);
        } else {
            SupportFragmentDelegate.add(fm(), android.R.id.content, null, (Fragment) toFragment, true, null);
        }
    }

    public void pop() {
        fm().popBackStack();
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(fm(), fragmentClass);
    }

    /**
     * The visible fragments get the back press first; if none consumes it the activity's
     * onBackPressedSupport runs.
     */
    public void onBackPressed() {
        ISupportFragment active = SupportHelper.getActiveFragment(fm());
        if (active != null && SupportHelper.dispatchBackPressed(active)) return;
        mSupport.onBackPressedSupport();
    }

    /**
     * Pops the back stack if it has entries, otherwise finishes the activity.
     */
    public void onBackPressedSupport() {
        if (fm().getBackStackEntryCount() > 0) {
            pop();
        } else {
            mActivity.finish();
        }
    }
}
