/*
 * Base for the fragments of one navigation graph. Subclasses supply a data binding and their
 * destination id, and in return get two activity-scoped view models and guarded navigation. The
 * binding is created in onCreateView and dropped in onDestroyView. The view models are fetched in
 * onViewCreated. A lifecycle observer added in onCreate re-applies the status and navigation bar
 * styling on every resume.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.R;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseBgyFragment<T extends ViewDataBinding> extends Fragment {
    /**
     * Slide animations for forward and back moves. navigate below does not apply them, so callers
     * that want them must pass them to the NavController themselves.
     */
    protected static final NavOptions DEFAULT_NAV_OPTIONS_ANIMATION = new NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .build();

    /**
     * Non-null only from onCreateView to onDestroyView, so subclasses must not touch it outside
     * that window.
     */
    protected T mBinding;
    protected BgyBleViewModel mBgyBleViewModel;
    protected BgyDataViewModel mBgyDataViewModel;
    /**
     * Re-applies the bar styling on each resume, so the styling is set again whenever this
     * fragment comes back to the foreground.
     */
    protected LifecycleObserver mLifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onCreate(owner);
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onResume(owner);
            initImmersionBar();
        }
    };

    protected abstract T createDataBinding(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup container);

    /**
     * Must be the id of the graph destination this fragment is shown as, because navigate compares
     * it with the controller's current destination.
     */
    protected abstract @IdRes int getCurrentDestinationId();

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true)
                .autoDarkModeEnable(true)
                .statusBarDarkFont(true)
                .init();
    }

    protected void navigate(@NonNull NavDirections directions) {
        NavController controller = NavHostFragment.findNavController(this);
        NavDestination currentDestination = controller.getCurrentDestination();
        if (currentDestination == null) {
            return;
        }
        // Navigation proceeds only while this fragment is the current destination. Once a first
        // call has moved the controller elsewhere, a repeated call, such as from a double tap,
        // returns here instead of asking the new destination for an action it may not have.
        if (currentDestination.getId() != getCurrentDestinationId()) {
            return;
        }
        controller.navigate(directions);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(mLifecycleObserver);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        mBinding = createDataBinding(inflater, container);
        // A subclass that returns null fails here at once, rather than the Fragment receiving a
        // null view.
        if (mBinding == null) {
            throw new RuntimeException("mBinding == null");
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released because the fragment can outlive its view on the back stack; the next
        // onCreateView makes a new binding.
        mBinding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so every fragment of the same activity gets the same two
        // instances. Subclasses that override onViewCreated must call super before using them.
        ViewModelProvider provider = ViewModelProviders.of(requireActivity());
        mBgyBleViewModel = provider.get(BgyBleViewModel.class);
        mBgyDataViewModel = provider.get(BgyDataViewModel.class);
    }

    protected void popBackStack() {
        boolean b = NavHostFragment.findNavController(this).popBackStack();
        // false means there was nothing left to pop, so the whole activity is closed instead.
        if (!b) {
            requireActivity().finish();
        }
    }
}
