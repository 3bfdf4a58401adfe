// Stand-in for Fragmentation: an activity whose fragments are driven by a SupportActivityDelegate.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportActivity {
    SupportActivityDelegate getSupportDelegate();

    FragmentAnimator getFragmentAnimator();

    /**
     * Called when no visible fragment consumed the back press.
     */
    void onBackPressedSupport();
}
