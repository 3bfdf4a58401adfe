/*
 * Shows a swipeable gesture guide in a ViewPager2 whose pages come from ViewPagerFragment, with
 * the pointLl radio group marking the current page. Page changes flow through pageChangeCallback
 * into setImageResource, which on the last page hides the indicator and shows the start button.
 * Either that button or the top bar's kip control navigates on to the light fragment. The binding
 * lives from onCreateView to onDestroyView, which detaches the pager before clearing it.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.lannevan.eyehealthcare.databinding.FragmentGestureGuidanceBinding;
import com.lannevan.eyehealthcare.ui.activity.pupil.BaseAiFragment;

import java.util.concurrent.TimeUnit;

public class GestureGuidanceFragment extends BaseAiFragment {

    private static final String TAG = "GestureGuidanceFragment";
    final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            setImageResource(position);
        }
    };
    private FragmentGestureGuidanceBinding mBinding;

    private void setImageResource(final int position) {
        if (mBinding == null) return;
        final int childCount = mBinding.pointLl.getChildCount();
        if (position >= 0 && position < childCount) {
            // Runs on a later pass of the view's message queue, so the binding is checked again:
            // the view may have been destroyed in between.
            mBinding.pointLl.post(new Runnable() {
                @Override
                public void run() {
                    if (mBinding == null) return;
                    final View item = mBinding.pointLl.getChildAt(position);
                    if (item instanceof RadioButton) {
                        mBinding.pointLl.check(item.getId());
                    }
                    // The last index is childCount - 1: with three indicator children, page 2
                    // shows the start button and hides the dots, and pages 0 and 1 do the reverse.
                    final boolean show = position == childCount - 1;
                    mBinding.startCheckTv.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
                    mBinding.pointLl.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
                }
            });
        }
    }

    /**
     * Both controls that lead here are passed to disableButtonAndEnable with one second (1000 ms)
     * before navigating.
     */
    private void toLightFragment() {
        disableButtonAndEnable(mBinding.topBar.kip, TimeUnit.SECONDS.toMillis(1));
        disableButtonAndEnable(mBinding.startCheckTv, TimeUnit.SECONDS.toMillis(1));
        NavHostFragment.findNavController(this).navigate(GestureGuidanceFragmentDirections.actionToLightFragment());
    }

    @Override
    public void initImmersionBar() {
        initLightImmersionBar();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentGestureGuidanceBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Adapter and callback are detached while the binding still exists, so the pager stops
        // referencing them once the view is gone; the binding is nulled last because these calls
        // need it.
        mBinding.mViewPager.setAdapter(null);
        mBinding.mViewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.topBar.backBtn.setOnClickListener(v -> pop());
        mBinding.topBar.kip.setOnClickListener(v -> toLightFragment());
        mBinding.topBar.title.setText("手势指引");
        final FragmentAdapter adapter = new FragmentAdapter(this);
        mBinding.mViewPager.setAdapter(adapter);
        mBinding.mViewPager.setPageTransformer(new ScalePageTransformer(true));
        // Keeps two pages on each side of the current one built, so nearby pages are ready when
        // swiped to.
        mBinding.mViewPager.setOffscreenPageLimit(2);
        mBinding.mViewPager.registerOnPageChangeCallback(pageChangeCallback);
        mBinding.startCheckTv.setOnClickListener((v) -> {
            toLightFragment();
        });
    }

    /**
     * Static, so it holds no hidden reference to the outer fragment; building it from a Fragment
     * makes the pages child fragments tied to that fragment's lifecycle.
     */
    private static class FragmentAdapter extends FragmentStateAdapter {

        public FragmentAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return ViewPagerFragment.newInstance(position);
        }

        @Override
        public int getItemCount() {
            return ViewPagerFragment.getCount();
        }
    }
}
