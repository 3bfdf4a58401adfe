// Stand-in for Fragmentation: does the fragment's navigation with real FragmentManager transactions
// (add/hide/show/replace and the back stack, each fragment tagged with its class name) and tracks
// when the fragment is visible to the user, calling onLazyInitView / onSupportVisible /
// onSupportInvisible on it and passing visibility changes down to its child fragments.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragmentDelegate {
    private final ISupportFragment mSupportF;
    private final Fragment mFragment;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private FragmentActivity _mActivity;
    private FragmentAnimator mFragmentAnimator;
    private Bundle mSaveInstanceState;
    private Bundle mNewBundle;
    private boolean mResumed;
    private boolean mIsSupportVisible;
    private boolean mLazyInited;
    private ISupportFragment mResultTarget;
    private int mRequestCode;
    private int mResultCode = ISupportFragment.RESULT_CANCELED;
    private Bundle mResultData;

    public SupportFragmentDelegate(ISupportFragment support) {
        mSupportF = support;
        mFragment = (Fragment) support;
    }

    public void onAttach(Activity activity) {
        // Any FragmentActivity is accepted here, while Fragmentation throws unless the activity
        // implements ISupportActivity.
        _mActivity = (FragmentActivity) activity;
    }

    public FragmentActivity getActivity() {
        return _mActivity;
    }

    public void onCreate(Bundle savedInstanceState) {
        mSaveInstanceState = savedInstanceState;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        mSaveInstanceState = savedInstanceState;
    }

    /**
     * Null lets the FragmentManager load the transaction's own animation resource.
     */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Fragmentation builds the animation here from its FragmentAnimator and calls
        // onEnterAnimationEnd when it ends. This stub never calls onEnterAnimationEnd.
        return null;
    }

    public void onResume() {
        mResumed = true;
        updateVisible();
    }

    public void onPause() {
        mResumed = false;
        updateVisible();
    }

    public void onHiddenChanged(boolean hidden) {
        updateVisible();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        updateVisible();
    }

    /**
     * Nothing is saved here, while Fragmentation stores the animator and hidden state to restore
     * them after recreation.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroyView() {
        // A recreated view is lazily initialised again.
        mLazyInited = false;
    }

    /**
     * A fragment started with startForResult hands its result back as it is destroyed.
     */
    public void onDestroy() {
        if (mResultTarget != null) {
            mResultTarget.onFragmentResult(mRequestCode, mResultCode, mResultData);
            mResultTarget = null;
        }
    }

    // Hooks the fragment forwards to; there is nothing more to do here by default.
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void onNewBundle(Bundle args) {
    }

    public boolean onBackPressedSupport() {
        return false;
    }

    public boolean isSupportVisible() {
        return mIsSupportVisible;
    }

    /**
     * Visible means resumed, not hidden, user-visible and, for a child, inside a visible parent.
     */
    void updateVisible() {
        Fragment parent = mFragment.getParentFragment();
        boolean visible = mResumed && !mFragment.isHidden() && mFragment.getUserVisibleHint()
                && !(parent instanceof ISupportFragment && !((ISupportFragment) parent).isSupportVisible());
        if (visible == mIsSupportVisible) return;
        mIsSupportVisible = visible;
        if (visible) {
            if (!mLazyInited) {
                mLazyInited = true;
                mSupportF.onLazyInitView(mSaveInstanceState);
            }
            mSupportF.onSupportVisible();
        } else {
            mSupportF.onSupportInvisible();
        }
        if (mFragment.isAdded()) {
            for (Fragment child : mFragment.getChildFragmentManager().getFragments()) {
                if (child instanceof ISupportFragment) {
                    ((ISupportFragment) child).getSupportDelegate().updateVisible();
                }
            }
        }
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        if (_mActivity instanceof ISupportActivity) {
            return ((ISupportActivity) _mActivity).getFragmentAnimator();
        }
        return new FragmentAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        if (mFragmentAnimator == null) {
            mFragmentAnimator = mSupportF.onCreateFragmentAnimator();
            if (mFragmentAnimator == null) mFragmentAnimator = new FragmentAnimator();
        }
        return mFragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(this);
    }

    public void hideSoftInput() {
        View view = mFragment.getView();
        if (_mActivity == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showSoftInput(final View view) {
        if (view == null) return;
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void enqueueAction(Runnable runnable) {
        // This is posted to the main looper just like post(), not run through Fragmentation's
        // ordered action queue.
        post(runnable);
    }

    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    public void putNewBundle(Bundle newBundle) {
        mNewBundle = newBundle;
    }

    // ---- navigation ----

    /**
     * Adds toFragment in containerId of this fragment's child manager.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        // Fragmentation's two-argument overload puts the child root on the back stack, but this
        // one passes false, so it gets no entry.
        loadRootFragment(containerId, toFragment, false, false);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        add(mFragment.getChildFragmentManager(), containerId, null, (Fragment) toFragment, addToBackStack,
                allowAnim ? getFragmentAnimator() : null);
    }

    /**
     * Adds toFragment over this one in the same container, hiding this one, on the back stack.
     */
    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    /**
     * With SINGLETOP an instance of the same class already on top, and with SINGLETASK one anywhere
     * in the container, is brought back (popping what lies above it) and receives onNewBundle with
     * the new fragment's bundle instead of a new instance being added.
     */
    public void start(ISupportFragment toFragment, int launchMode) {
        FragmentManager fm = mFragment.getParentFragmentManager();
        if (launchMode != ISupportFragment.STANDARD) {
            Fragment existing = fm.findFragmentByTag(toFragment.getClass().getName());
            if (existing instanceof ISupportFragment
                    && (launchMode == ISupportFragment.SINGLETASK || existing == mFragment)) {
                SupportHelper.popTo(fm, existing.getClass(), false);
                Bundle args = toFragment.getSupportDelegate().mNewBundle;
                ((ISupportFragment) existing).onNewBundle(args != null ? args : ((Fragment) toFragment).getArguments());
                return;
            }
        }
        add(fm, mFragment.getId(), mFragment, (Fragment) toFragment, true, getFragmentAnimator());
    }

    /**
     * When toFragment is destroyed, this fragment's onFragmentResult receives requestCode and what
     * toFragment passed to setFragmentResult.
     */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragmentDelegate to = toFragment.getSupportDelegate();
        to.mResultTarget = mSupportF;
        to.mRequestCode = requestCode;
        start(toFragment);
    }

    public void startWithPop(ISupportFragment toFragment) {
        startWithPopTo(toFragment, mFragment.getClass(), true);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentManager fm = mFragment.getParentFragmentManager();
        int containerId = mFragment.getId();
        SupportHelper.popTo(fm, targetFragmentClass, includeTargetFragment);
        Fragment top = null;
        for (Fragment f : fm.getFragments()) {
            if (f.getId() == containerId && !f.isHidden()) top = f;
        }
        add(fm, containerId, top, (Fragment) toFragment, true, getFragmentAnimator());
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        String tag = toFragment.getClass().getName();
        FragmentTransaction ft = mFragment.getParentFragmentManager().beginTransaction()
                .replace(mFragment.getId(), (Fragment) toFragment, tag);
        if (addToBackStack) ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();
    }

    public void pop() {
        mFragment.getParentFragmentManager().popBackStack();
    }

    public void popChild() {
        mFragment.getChildFragmentManager().popBackStack();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        SupportHelper.popTo(mFragment.getParentFragmentManager(), targetFragmentClass, includeTargetFragment);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        SupportHelper.popTo(mFragment.getChildFragmentManager(), targetFragmentClass, includeTargetFragment);
    }

    static void add(FragmentManager fm, int containerId, Fragment hide, Fragment to, boolean addToBackStack,
                    FragmentAnimator anim) {
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction();
        if (anim != null) {
            ft.setCustomAnimations(anim.getEnter(), anim.getExit(), anim.getPopEnter(), anim.getPopExit());
        }
        ft.add(containerId, to, tag);
        if (hide != null) ft.hide(hide);
        if (addToBackStack) ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();
    }
}
