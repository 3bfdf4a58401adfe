/*
 * Runs the pupil-distance test end to end, with camera classes replaced by shadows and a
 * FrontCamera stub fed pictures from EyePictures. Each test opens PupilMainActivity from the home
 * screen's eye-test tab and pushes frames until the navigation reaches the face-distance, camera
 * and result screens in turn. screen() asks the NavHostFragment for its current destination on
 * every call, so checks follow navigation as it happens. Time runs on two clocks: idle moves the
 * main looper's simulated clock, while feedUntil's deadline and sleeps use real time.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.databinding.FragmentFaceDistanceBinding;
import com.lannevan.eyehealthcare.databinding.FragmentPupilResult2Binding;
import com.lannevan.eyehealthcare.databinding.FragmentPupilShareBinding;
import com.lannevan.eyehealthcare.ui.activity.pupil.PupilCameraFragment;
import com.lannevan.eyehealthcare.ui.activity.pupil.PupilFaceDistanceFragment;
import com.lannevan.eyehealthcare.ui.activity.pupil.PupilMainActivity;
import com.lannevan.eyehealthcare.ui.activity.pupil.PupilResultFragment2;
import com.lannevan.eyehealthcare.ui.activity.pupil.PupilShareFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubdevices.camera.FrontCamera;
import stubdevices.camera.ShadowFrameBitmap;
import stubdevices.camera.ShadowImageAnalysis;
import stubdevices.camera.ShadowImageCapture;
import stubdevices.camera.ShadowProcessCameraProvider;
import stubdevices.camera.ShadowYuvImage;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowFrameBitmap.class, ShadowProcessCameraProvider.class, ShadowImageAnalysis.class, ShadowImageCapture.class, ShadowYuvImage.class})
public class PupilTest {
    // Installed in setUp; each test picks a picture with show and pushes frames with frame.
    private FrontCamera camera;
    // Must be assigned by the test before screen() is called, since screen() reads its fragment
    // manager.
    private PupilMainActivity activity;

    @Before
    public void setUp() {
        AppHost.server();
        camera = FrontCamera.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static void idle(long millis) {
        // Runs main-looper tasks that fall due within millis of simulated time, such as posted
        // delays, without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragmentContainer);
        // The primary navigation fragment is the destination the host currently shows.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Sends camera frames, letting time pass, until the condition holds. */
    private void feedUntil(BooleanSupplier condition) {
        // The deadline uses real time because simulated time only moves when idle is called.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out feeding frames on " + screen());
            camera.frame();
            // After each frame, up to five rounds of 40 ms simulated time and a 10 ms real sleep,
            // stopping early once the condition holds, so one frame moves the simulated clock at
            // most 200 ms.
            for (int i = 0; i < 5 && !condition.getAsBoolean(); i++) {
                idle(40);
                try {
                    // The real sleep gives threads outside the main looper time to work on the
                    // frame.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // On interruption it returns without the condition having held.
                    return;
                }
            }
        }
    }

    /** Sends {@code count} frames, each followed by {@code millis} of time. */
    private void feed(int count, long millis) {
        // No condition and no real-time pause: exactly count frames and count × millis of
        // simulated time, e.g. feed(40, 40) covers 1.6 s.
        for (int i = 0; i < count; i++) {
            camera.frame();
            idle(millis);
        }
    }

    /** Whether a text view showing exactly {@code text} is on the screen. */
    private static boolean shows(View view, String text) {
        // isShown also requires every ancestor to be visible; contentEquals compares characters
        // only, so styled text still matches.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Searches depth first and stops at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private PupilMainActivity openFromEyeTestTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.menu2).performClick();
        // Idling lets the eye-test tab's content appear before its pupil card is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.card_view_pupil).performClick();
        // The card only starts an intent; the activity is built from it here.
        Intent started = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(PupilMainActivity.class, started).setup().get();
    }

    private static int millimetres(CharSequence text) {
        String s = text.toString();
        // Fails with the text as its message if the mm suffix is missing; "63mm" gives 63, and a
        // non-integer number throws NumberFormatException.
        assertTrue(s, s.endsWith("mm"));
        return Integer.parseInt(s.substring(0, s.length() - 2));
    }

    @Test
    public void nearAndFarPupilDistanceFromTheFrames() {
        activity = openFromEyeTestTab();
        idle(100);

        screen().getView().findViewById(R.id.next_tv).performClick();
        idle(100);
        // A room picture without a face keeps frames coming while the flow moves on to the
        // distance screen.
        camera.show(EyePictures.room(140));
        feedUntil(() -> screen() instanceof PupilFaceDistanceFragment);

        assertTrue(shows(screen().getView(), "33cm左右的距离"));
        // 450 mm away, inside the test's 330-600 mm
        camera.show(EyePictures.face(450, null, -1));
        feedUntil(() -> shows(screen().getView(), "距离合适"));
        // The binding is read from the current view so the laid-out sizes, not just the views'
        // presence, can be checked.
        FragmentFaceDistanceBinding distance = DataBindingUtil.getBinding(screen().getView());
        assertTrue(shows(screen().getView(), "保持姿势") && distance.textViewDistance.getHeight() > 0);
        assertTrue(distance.backBtn.getDrawable() != null && distance.backBtn.getHeight() > 0 && distance.preview.getHeight() > 0);
        // Holding the face in range carries on to the camera screen and then to the result.
        feedUntil(() -> screen() instanceof PupilCameraFragment);
        feedUntil(() -> screen() instanceof PupilResultFragment2);

        FragmentPupilResult2Binding result = DataBindingUtil.getBinding(screen().getView());
        int near = millimetres(result.nearPdTv.getText());
        int far = millimetres(result.farPdTv.getText());
        // A delta of 2 accepts 61 to 65 mm.
        assertEquals(63, near, 2);
        // far = near / (depth - 12) * (depth + 13) at 450 mm, within PupilViewModel's cap of near + 4
        assertEquals(near * 463f / 438f, far, 1.5f);

        result.buttonBar.buttonShare.performClick();
        idle(100);
        assertTrue(screen() instanceof PupilShareFragment);
        FragmentPupilShareBinding share = DataBindingUtil.getBinding(screen().getView());
        // The share screen must repeat the result's texts exactly.
        assertEquals(result.nearPdTv.getText().toString(), share.nearPdTv.getText().toString());
        assertEquals(result.farPdTv.getText().toString(), share.farPdTv.getText().toString());
    }

    @Test
    public void glassesAndATurnedHeadAreNotMeasuredAndFarIsCapped() {
        activity = openFromEyeTestTab();
        idle(100);
        screen().getView().findViewById(R.id.next_tv).performClick();
        idle(100);
        camera.show(EyePictures.room(140));
        feedUntil(() -> screen() instanceof PupilFaceDistanceFragment);
        // Same distance as later steps, with the glasses flag set and no head turn.
        camera.show(EyePictures.face(350, null, -1, true, 0));
        feedUntil(() -> screen() instanceof PupilCameraFragment);
        // The glasses prompt is looked for only once the camera screen is up.
        feedUntil(() -> shows(screen().getView(), "请摘掉眼镜"));

        // glasses off, head turned 25 degrees: past the glasses check, but no capture
        camera.show(EyePictures.face(350, null, -1, false, 25));
        feedUntil(() -> !shows(screen().getView(), "请摘掉眼镜"));
        // 40 frames over 1.6 s of simulated time with the head turned must not lead to a capture.
        feed(40, 40);
        assertEquals("still analysing, nothing captured", 1, camera.frame());

        // facing the screen for 4 frames, then turned for 4 before the capture's 100 ms are up
        camera.show(EyePictures.face(350, null, -1));
        // With no idle between them, all eight frames fall inside the capture's 100 ms, so the
        // turn happens mid-capture.
        feed(4, 0);
        camera.show(EyePictures.face(350, null, -1, false, 25));
        feed(4, 0);
        // Half a second of simulated time lets the cancelled capture's timers run and its message
        // appear.
        idle(500);
        assertTrue(shows(screen().getView(), "无法识别"));
        assertTrue(shows(screen().getView(), "请调整角度再试"));
        assertEquals("the capture was cancelled", 1, camera.frame());

        camera.show(EyePictures.face(350, null, -1));
        // Facing the screen again, the measurement runs through to the result screen.
        feedUntil(() -> screen() instanceof PupilResultFragment2);
        FragmentPupilResult2Binding result = DataBindingUtil.getBinding(screen().getView());
        int near = millimetres(result.nearPdTv.getText());
        assertEquals(63, near, 2);
        // at 350 mm far would be near x 363/338, more than near + 4: PupilViewModel caps it
        assertEquals(near + 4, millimetres(result.farPdTv.getText()));
    }
}
