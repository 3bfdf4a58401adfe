/*
 * Walks a signed-in user through the home tabs, many screens and the shared dialogs, gathering
 * every tappable view that breaks the word-and-size rule into one report. The report is asserted
 * empty only at the end, so one run lists every fault. mute lays a tree out and hands it to
 * collect, which recurses through visible views and uses showsWord to judge each control. check,
 * open and dialog wrap that for activities and dialogs. A second test follows the statistics tab's
 * week switch.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.eyehealthcare.checkAct.EyeTestH5NewActivity;
import com.lannevan.eyehealthcare.checkAct.H5TestParam;
import com.lannevan.eyehealthcare.ui.WXPaySplashActivity;
import com.lannevan.eyehealthcare.ui.activity.AcitivityUserBlank;
import com.lannevan.eyehealthcare.ui.activity.ArticleCollectionActivity;
import com.lannevan.eyehealthcare.ui.activity.ExercisesActivity2;
import com.lannevan.eyehealthcare.ui.activity.HeleListDetails;
import com.lannevan.eyehealthcare.ui.activity.MessageDetailActivity;
import com.lannevan.eyehealthcare.ui.dialog.DialogDataStorage;
import com.lannevan.eyehealthcare.ui.dialog.DialogServiceHotline;
import com.lannevan.eyehealthcare.widget.DialogPermission;
import com.lannevan.eyehealthcare.widget.LoadDialogEmpty;
import com.lannevan.eyehealthcare.widget.LoadDialogView;
import com.lannevan.eyehealthcare.widget.UIALertView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tabs and the message, help, headline, H5, video screens and shared dialogs open from
 * their intents without a layout fault, and each control a user can tap shows a word and has a size.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Lays the view out on a phone-sized screen and lists the visible tappable views that show no word or have no size. */
    static List<String> mute(View root) {
        // Width is exactly 1080 and height at most 1920, so layout uses the measured height rather
        // than the full screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        List<String> faults = new ArrayList<>();
        // root is passed down so the surface rule can compare each view with it.
        collect(root, root, faults);
        return faults;
    }

    /** A tap-anywhere surface (as large as the screen, e.g. over a video) is not a control. */
    private static void collect(View root, View v, List<String> faults) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // Integer arithmetic: for a 1080 by 1920 root a view needs width 1080 and height 1920 * 4
        // / 5 = 1536 to count as a surface.
        boolean surface = v != root && v.getWidth() >= root.getWidth() && v.getHeight() >= root.getHeight() * 4 / 5;
        // A click listener plus zero width or height, or no word or named icon anywhere inside, is
        // a fault.
        if (v.hasOnClickListeners() && !surface && (v.getWidth() == 0 || v.getHeight() == 0 || !showsWord(v))) {
            // Named by resource entry name where the view has an id, otherwise by class name.
            faults.add(v.getId() == View.NO_ID ? v.getClass().getSimpleName()
                    : v.getResources().getResourceEntryName(v.getId()));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are still checked under a faulty parent, so nested controls each report on
            // their own.
            for (int i = 0; i < g.getChildCount(); i++) collect(root, g.getChildAt(i), faults);
        }
    }

    /** A word in the view or its visible children; a control the code types as an image shows its icon and names it. */
    private static boolean showsWord(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        // Hidden children never count, because the visibility check runs on every recursive call.
        if (v instanceof TextView && !TextUtils.isEmpty(((TextView) v).getText())) return true;
        // An icon alone is not enough; it also needs a content description.
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null
                && !TextUtils.isEmpty(v.getContentDescription())) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (showsWord(g.getChildAt(i))) return true;
        }
        return false;
    }

    private static void check(String screen, View root, List<String> report) {
        // Each fault is reported as "screen: view".
        for (String id : mute(root)) report.add(screen + ": " + id);
    }

    private static Activity open(Intent intent, Class<? extends Activity> cls) {
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs posted main-looper work so the tree reflects what the activity scheduled while
        // starting.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static void dialog(String name, Dialog d, List<String> report) {
        d.show();
        shadowOf(Looper.getMainLooper()).idle();
        // The decor view is checked only after showing and idling, so the dialog's content is in
        // the window.
        check(name, d.getWindow().getDecorView(), report);
        // Dismissed so the next dialog on the same activity is checked alone.
        d.dismiss();
    }

    @Test
    public void screensOpenAndTheirControlsShowAWord() throws Exception {
        AppHost.server();
        AppHost.signIn("13500135000");
        Context app = RuntimeEnvironment.getApplication();
        List<String> report = new ArrayList<>();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView headline = home.findViewById(R.id.eyeTitle1);
        // The headline text leaves its placeholder once the server's headlines load, so the tabs
        // are checked with real data.
        AppHost.waitFor(() -> !headline.getText().toString().startsWith("Eye care headline"));
        for (int tab : new int[]{R.id.menu0, R.id.menu1, R.id.menu2, R.id.menu3}) {
            home.findViewById(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The whole home window is checked for each tab, so the shown tab and the controls
            // around it are judged together.
            check("home " + app.getResources().getResourceEntryName(tab), home.getWindow().getDecorView(), report);
        }

        Activity headlines = open(new Intent(app, EyeInfoMoreActivity.class), EyeInfoMoreActivity.class);
        androidx.recyclerview.widget.RecyclerView list = headlines.findViewById(R.id.recyclerView);
        // The headline list is checked only once it holds items.
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        check("headlines", headlines.getWindow().getDecorView(), report);

        // Every screen is opened first and all are checked afterwards in one pass.
        Activity[] screens = {
                open(MessageDetailActivity.newIntent(app, true, 1), MessageDetailActivity.class),
                open(HeleListDetails.newIntent(app, 1), HeleListDetails.class),
                open(new Intent(app, SuggestActivity.class), SuggestActivity.class),
                open(new Intent(app, ArticleCollectionActivity.class), ArticleCollectionActivity.class),
                open(new Intent(app, AcitivityUserBlank.class), AcitivityUserBlank.class),
                open(new Intent(app, EyeInfoMoreActivity2.class).putExtra("keyType", EyeInfoMoreActivity2.titleEye),
                        EyeInfoMoreActivity2.class),
                open(MessageToast.newIntent(app, "1"), MessageToast.class),
                open(EyeTestH5NewActivity.newIntent(app, H5TestParam.createParamByName(H5TestParam.NAME_SANGUANG)),
                        EyeTestH5NewActivity.class),
                open(TrainActivity.newIntent(app, "sjzb"), TrainActivity.class),
                open(new Intent(app, EyeRecordH5Activity.class).putExtra("url", AppHost.server().baseUrl() + "h5/record.html"),
                        EyeRecordH5Activity.class),
                open(ExercisesActivity2.newIntent(app, "file:///none.mp4"), ExercisesActivity2.class),
                open(new Intent(app, ExercisesActivity.class).putExtra("name", "none.mp4"), ExercisesActivity.class),
                open(new Intent(app, Bbl_vedio_Activity.class).putExtra("url", "file:///none.mp4"), Bbl_vedio_Activity.class),
                open(new Intent(app, WXPaySplashActivity.class), WXPaySplashActivity.class),
        };
        AppHost.waitFor(() -> true);
        for (Activity a : screens) check(a.getClass().getSimpleName(), a.getWindow().getDecorView(), report);

        dialog("service hotline", new DialogServiceHotline(home), report);
        dialog("data storage", new DialogDataStorage(home), report);
        dialog("permission", new DialogPermission(home, "Title", "Message", "No", "Yes"), report);
        dialog("alert", new UIALertView(home, "Title", "Message", "No", "Yes"), report);
        dialog("empty", new LoadDialogEmpty(home), report);
        dialog("network error", new LoadDialogView(home, true, "", "No network"), report);
        dialog("height", new SetHeightDialog(home), report);
        dialog("weight", new SetWeightDialog(home), report);
        dialog("left eye", new SetLeyeDialog(home, "", "", ""), report);
        dialog("right eye", new SetReyeDialog(home, "", "", ""), report);

        // All faults from every screen and dialog are gathered first, so one failure message lists
        // them all.
        assertTrue("controls without a word or a size: " + report, report.isEmpty());
    }

    /** The statistics tab tells which week it shows by its switch's label, as the layout sets it. */
    @Test
    public void statisticsSwitchBetweenThisAndLastWeek() {
        // No sign-in here; only the stub server is set up before the home screen opens.
        AppHost.server();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.menu1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView other = home.findViewById(R.id.preWeek_eyeTime);
        TextView shown = home.findViewById(R.id.currentWeek_eyeTime);
        // Tapping the other week's label swaps the two: the shown label then names last week and
        // the switch offers this week.
        other.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.stats_last_week_eye_time), shown.getText().toString());
        assertEquals(home.getString(R.string.stats_this_week_eye_time), other.getText().toString());
        // A second tap swaps back, so the shown label names this week again.
        other.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.stats_this_week_eye_time), shown.getText().toString());
    }
}
