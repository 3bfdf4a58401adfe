// Stand-in for Fragmentation: a start() with its own animations instead of the fragment's.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Swaps the delegate's animator in for a single start() call, then restores the saved one.
 */
public class ExtraTransaction {
    private final SupportFragmentDelegate delegate;
    private FragmentAnimator animator;

    ExtraTransaction(SupportFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    public ExtraTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        animator = new FragmentAnimator(enter, exit, popEnter, popExit);
        return this;
    }

    public void start(ISupportFragment toFragment) {
        FragmentAnimator saved = delegate.getFragmentAnimator();
        if (animator != null) delegate.setFragmentAnimator(animator);
        delegate.start(toFragment);
        delegate.setFragmentAnimator(saved);
    }
}
