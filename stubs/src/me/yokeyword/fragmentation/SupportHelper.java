// Stand-in for Fragmentation: fragment lookups shared by the delegates.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportHelper {

    /**
     * The most recently added fragment of exactly this class in fm, or null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ISupportFragment> T findFragment(FragmentManager fm, Class<T> fragmentClass) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getClass() == fragmentClass) return (T) fragments.get(i);
        }
        return null;
    }

    /**
     * The most recently added fragment in fm that is visible to the user, or null.
     */
    public static ISupportFragment getActiveFragment(FragmentManager fm) {
        // This stays within fm itself. Fragmentation's version descends into the visible
        // fragment's children and returns the deepest one, which only dispatchBackPressed does
        // here.
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && ((ISupportFragment) f).isSupportVisible()) {
                return (ISupportFragment) f;
            }
        }
        return null;
    }

    /**
     * Offers the back press to the deepest visible child first, then to each parent in turn.
     */
    static boolean dispatchBackPressed(ISupportFragment fragment) {
        ISupportFragment child = getActiveFragment(((Fragment) fragment).getChildFragmentManager());
        return (child != null && dispatchBackPressed(child)) || fragment.onBackPressedSupport();
    }

    /**
     * Pops fm back to the fragment of targetClass. A target added without a back stack entry (a
     * root fragment) is reached by popping every entry; it is never removed itself.
     */
    static void popTo(FragmentManager fm, Class<?> targetClass, boolean includeTarget) {
        String tag = targetClass.getName();
        if (fm.findFragmentByTag(tag) == null) return;
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (tag.equals(fm.getBackStackEntryAt(i).getName())) {
                fm.popBackStackImmediate(tag, includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
                return;
            }
        }
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
