/*
 * Drives the app under Robolectric by opening activities, picking clickable views from the live
 * view tree and sending them synthetic taps, then following any app activity a tap starts. check
 * and touch both rely on fault, which scrolls a view into place and then tests its size, its
 * bounds and what a tap at its middle would hit. Problems are collected in faults, not thrown, so
 * one run reports them all. seen keeps a screen from being walked twice. The test clears seen
 * between the signed-out and signed-in passes but keeps faults.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lannevan.eyehealthcare.ui.activity.pupil.PupilMainActivity;
import com.lannevan.eyehealthcare.ui.activity.sight.SightMainActivity;
import com.lannevan.eyehealthcare.ui.activity.strabismus.StrabismusMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Walks the app by touch on a phone of 360 by 740 dp: from the launcher through the consent and the
 * guide to the home screen, then, signed out and signed in, every control of every tab, the screens
 * and dialogs those open, and two touches further. Each control and text on the way must have a
 * size and be on the screen once its list scrolls to it; each control must take a touch on its middle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest {
    /** Controls that end the session the rest of the walk runs in. */
    private static final Set<String> SESSION_ENDS = Set.of("exit_login");
    /**
     * The camera eye tests, which their own tests walk: their detectors live in native handles kept
     * for the whole process, and a run of them here would hand those to the camera tests after it.
     */
    private static final Set<String> EYE_TESTS = Set.of(SightMainActivity.class.getName(),
            PupilMainActivity.class.getName(), StrabismusMainActivity.class.getName());

    private final Context app = RuntimeEnvironment.getApplication();
    private final List<String> faults = new ArrayList<>();
    /**
     * Holds simple class names. This stops endless recursion when two screens open each other, and
     * means two intents for one class are walked only once.
     */
    private final Set<String> seen = new HashSet<>();

    @Test
    public void everyControlOnTheWayHasASizeIsOnTheScreenAndTakesATouch() throws Exception {
        AppHost.server();
        Activity splash = open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplashActivity.class));
        // The consent dialog must be the latest dialog once the splash is set up and idle; if none
        // was shown, the next line throws a NullPointerException.
        Dialog consent = ShadowDialog.getLatestDialog();
        check("consent", consent.getWindow().getDecorView());
        touch("consent", consent.findViewById(R.id.tvBtnRight));
        ViewPager guide = splash.findViewById(R.id.viewpager);
        // Jumps straight to the last page with no smooth scroll, so that page is the shown one;
        // with 4 pages this is item 3. Idling then lets the pager lay out, so shownInPager and the
        // positions match the new page.
        guide.setCurrentItem(guide.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        check("guide", splash.getWindow().getDecorView());
        touch("guide", splash.findViewById(R.id.into_main));
        walk(open(shadowOf(splash).getNextStartedActivity()), 3);

        AppHost.signIn("13500135000");
        // Faults from the signed-out pass are kept.
        seen.clear();
        walk(open(new Intent(app, HomeActivity.class)), 3);
        assertTrue("controls or texts with no size or off the screen, or controls out of a touch's reach: " + faults, faults.isEmpty());
    }

    /** Starts the screen; a dialog it shows on its own (an update notice) is checked, then closed as a user would. */
    private Activity open(Intent intent) throws ClassNotFoundException {
        // Taken first so a dialog left over from an earlier screen is not mistaken for one this
        // screen shows.
        Dialog before = ShadowDialog.getLatestDialog();
        // The intent needs an explicit component; walk only passes started intents that have one.
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        // Only a HomeActivity dialog is checked and dismissed here; a new dialog on any other
        // screen stays.
        if (shown != before && shown != null && shown.isShowing() && a instanceof HomeActivity) {
            check(a.getClass().getSimpleName() + " dialog", shown.getWindow().getDecorView());
            shown.dismiss();
        }
        return a;
    }

    /** Checks the screen, then touches each control once; what a touch opens is checked, and walked while touches are left. */
    private void walk(Activity screen, int touches) throws Exception {
        String name = screen.getClass().getSimpleName();
        if (!seen.add(name)) return;
        // Saved so a fresh instance can replace the screen if a touch finishes it.
        Intent intent = screen.getIntent();
        check(name, screen.getWindow().getDecorView());
        Set<String> touched = new HashSet<>();
        // next scans the tree again after every touch, because a touch can change what is shown,
        // such as the contents after a tab switch.
        for (View control = next(screen, touched); control != null; control = next(screen, touched)) {
            String id = id(control);
            // Marked before touching, so a control that fails fault is never picked again and the
            // loop always ends. Controls with no id share their class name here, so one touch
            // covers all of them.
            touched.add(id);
            Dialog before = ShadowDialog.getLatestDialog();
            if (!touch(name, control)) continue;
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != before && dialog != null && dialog.isShowing()) {
                check(name + " " + id, dialog.getWindow().getDecorView());
                dialog.dismiss();
            }
            // Every started intent is drained even when it is not walked, so none leak into the
            // next control's round.
            for (Intent started = shadowOf(screen).getNextStartedActivity(); started != null;
                 started = shadowOf(screen).getNextStartedActivity()) {
                // Example: home is walked with 3, a screen it opens with 2, and a screen that one
                // opens with 1, whose started intents are drained but not opened.
                if (touches > 1 && started.getComponent() != null && !EYE_TESTS.contains(started.getComponent().getClassName())
                        && started.getComponent().getPackageName().equals(app.getPackageName())) {
                    walk(open(started), touches - 1);
                }
            }
            // The touched set survives the reopen, so the new instance carries on with the
            // controls that are left.
            if (screen.isFinishing()) screen = open(intent);
        }
    }

    /** The first visible control not yet touched: tab contents come before the tab bar, so each tab is walked when shown. */
    private static View next(Activity screen, Set<String> touched) {
        List<View> controls = new ArrayList<>();
        views(screen.getWindow().getDecorView(), View::hasOnClickListeners, controls);
        // Scanning the pre-order list from its end picks the view drawn last first. Controls in
        // SESSION_ENDS are never returned, so they are never touched.
        for (int i = controls.size() - 1; i >= 0; i--) {
            String id = id(controls.get(i));
            if (!touched.contains(id) && !SESSION_ENDS.contains(id)) return controls.get(i);
        }
        return null;
    }

    /** The shown views that the filter takes, in drawing order. */
    private static void views(View v, Predicate<View> which, List<View> out) {
        // An invisible view or a page not shown is dropped together with all its children.
        if (v.getVisibility() != View.VISIBLE || !shownInPager(v)) return;
        if (which.test(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), which, out);
        }
    }

    /** Each control, and each text the screen shows, has a size and is on the screen; a control also takes a touch. */
    private void check(String screen, View root) {
        List<View> shown = new ArrayList<>();
        // && binds tighter than ||, so this takes any clickable view, or a TextView with non-empty
        // text.
        views(root, v -> v.hasOnClickListeners() || v instanceof TextView && ((TextView) v).getText().length() > 0, shown);
        for (View v : shown) {
            String fault = fault(root, v);
            if (fault != null) faults.add(screen + ": " + id(v) + " " + fault);
        }
    }

    /** Touches the control's middle as a finger would; false (and a fault) if the control has no size, is off the screen or the touch lands elsewhere. */
    private boolean touch(String screen, View v) {
        // The tap goes through the root so real dispatch decides who gets it, including any view
        // lying on top.
        View root = v.getRootView();
        String fault = fault(root, v);
        if (fault != null) {
            faults.add(screen + ": " + id(v) + " " + fault);
            return false;
        }
        int[] at = middle(v);
        long t = SystemClock.uptimeMillis();
        // Both events share the down time. Up comes 50 ms later, well under the long-press
        // timeout, so it reads as a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        // Idling runs the click that View posts on ACTION_UP, and anything the click starts.
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** Why the view can't be seen (no size, off the screen) or, for a control, touched (covered); null if it can. */
    private static String fault(View root, View v) {
        if (v.getWidth() == 0 || v.getHeight() == 0) return "is 0 px";
        // immediate=true makes scrolling parents jump to the view with no animation, so the
        // positions read next are the scrolled ones. The scroll stays in place afterwards.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        int[] at = middle(v);
        if (at[0] < 0 || at[1] < 0 || at[0] >= root.getWidth() || at[1] >= root.getHeight()) return "is off the screen";
        // A plain text only has to be seen.
        if (!v.hasOnClickListeners()) return null;
        View hit = hit(root, at[0], at[1]);
        // Reachable when the hit is the control, inside it, or contains it; a clickable button in
        // a clickable card passes. A point with nothing clickable under it also passes.
        if (hit != null && !inside(hit, v) && !inside(v, hit)) return "is covered by " + id(hit);
        return null;
    }

    /**
     * Example: at (100, 200) with size 51×30, the middle is (125, 215), since integer division
     * drops the half pixel.
     */
    private static int[] middle(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new int[]{at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2};
    }

    /** The topmost control under the point, as touch dispatch finds it. */
    private static View hit(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            // Later children are drawn on top, so they are tried first.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View hit = hit(((ViewGroup) v).getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        // A non-clickable view returns null, so the search falls back to earlier siblings and then
        // the parent.
        return v.isClickable() ? v : null;
    }

    private static boolean inside(View v, View group) {
        // Climbs parents until one is not a View. True when group is v itself or one of its
        // ancestors.
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) if (p == group) return true;
        return false;
    }

    /** False for views on a pager's page that is not the one shown. */
    private static boolean shownInPager(View v) {
        // Pages sit side by side, and the shown page's left edge equals the pager's scrollX; with
        // 1080 px pages on item 2, only the page at 2160 passes. Only direct pager children are
        // tested; their descendants are dropped through views' recursion.
        return !(v.getParent() instanceof ViewPager) || v.getLeft() == ((ViewPager) v.getParent()).getScrollX();
    }

    private static String id(View v) {
        // Views with NO_ID are named by their class, so many can share one name in touched and in
        // fault messages.
        return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
    }
}
