/*
 * Runs the strabismus test end to end on a FrontCamera whose pictures are fed through shadowed
 * camera and bitmap classes. Robolectric's main looper is advanced by hand throughout. setUp
 * installs the camera, grants the camera permission and adds an accelerometer. openAndWatchVideo
 * goes from HomeActivity's eye-test tab into StrabismusMainActivity and stores it in activity.
 * Every later helper reads the current navigation fragment through that field. feedUntil pushes
 * frames until a UI condition holds. coverAndCheck shows an uncovered face, then a face with one
 * eye covered, and checks which eye the result names. The front-camera test passes through the
 * light, stillness and distance steps. The back-camera test reaches the camera choice by
 * navigating there directly and runs the check twice.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.databinding.FragmentStrabismusCameraBinding;
import com.lannevan.eyehealthcare.ui.activity.strabismus.StrabismusCameraPreviewFragment;
import com.lannevan.eyehealthcare.ui.activity.strabismus.StrabismusMainActivity;
import com.lannevan.eyehealthcare.ui.activity.strabismus.StrabismusResultFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubdevices.camera.FrontCamera;
import stubdevices.camera.ShadowFrameBitmap;
import stubdevices.camera.ShadowImageAnalysis;
import stubdevices.camera.ShadowImageCapture;
import stubdevices.camera.ShadowProcessCameraProvider;
import stubdevices.camera.ShadowYuvImage;

/** The strabismus (covered-eye) test, from the eye-test tab to the result, with either camera. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowFrameBitmap.class, ShadowProcessCameraProvider.class, ShadowImageAnalysis.class, ShadowImageCapture.class, ShadowYuvImage.class})
public class StrabismusTest {
    // Installed fresh per test; show() sets the picture and frame() pushes one frame of it.
    private FrontCamera camera;
    // Set only by openAndWatchVideo; screen(), text() and click() all need it set first.
    private StrabismusMainActivity activity;

    @Before
    public void setUp() {
        // Called only for its effect; the returned server is not used here.
        AppHost.server();
        camera = FrontCamera.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE);
        // Without this sensor, getDefaultSensor for the accelerometer in the front-camera test
        // would have nothing to return.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis, running every task due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragmentContainer);
        // The current destination is the primary navigation fragment of the nav host's child
        // manager, so helpers always act on whichever screen is showing.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private String text(int id) {
        return ((TextView) screen().getView().findViewById(id)).getText().toString();
    }

    private void click(int id) {
        screen().getView().findViewById(id).performClick();
        // The 100 ms lets navigation and other posted work from the click run before the next
        // step.
        idle(100);
    }

    /** Sends camera frames until the condition holds (the app's results arrive on the main looper). */
    private void feedUntil(BooleanSupplier condition) {
        // The deadline is 20 s of real time. Each frame then gets up to ten rounds of 50 ms looper
        // time plus 15 ms real sleep, about 500 ms of looper time, before another frame is sent.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out feeding frames");
            camera.frame();
            for (int i = 0; i < 10 && !condition.getAsBoolean(); i++) {
                idle(50);
                try {
                    Thread.sleep(15);
                } catch (InterruptedException e) {
                    // An interrupt ends feeding quietly, without failing the test.
                    return;
                }
            }
        }
    }

    /** From the eye-test tab through the prepare, method and video screens. */
    private void openAndWatchVideo() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.menu2).performClick();
        // Lets the tab switch finish before the strabismus card is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.card_view_strabismus).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        // The activity is built from the intent the card click started, so its extras carry over.
        activity = Robolectric.buildActivity(StrabismusMainActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.next_tv);
        click(R.id.next_tv);
    }

    /** The cover check: both eyes open first, then one covered; the result names that eye. */
    private void coverAndCheck(String coveredEye, int coveredTv, int openTv) {
        assertTrue(screen() instanceof StrabismusCameraPreviewFragment);
        // First no eye is covered, until the screen shows its direction-error view.
        camera.show(EyePictures.face(2000, null, -1));
        feedUntil(() -> screen().getView().findViewById(R.id.view_direction_error_root).getVisibility() == android.view.View.VISIBLE);
        // Same picture with one eye covered; frames continue until the result screen replaces the
        // preview.
        camera.show(EyePictures.face(2000, coveredEye, -1));
        feedUntil(() -> screen() instanceof StrabismusResultFragment);
        assertEquals("Covered", text(coveredTv));
        assertEquals("Not covered", text(openTv));
    }

    @Test
    public void frontCameraAfterLightStillnessAndDistance() {
        openAndWatchVideo();
        // The kip tap leads into the light check fed below.
        click(R.id.kip);

        camera.show(EyePictures.room(20));
        // A room picture of 20 must bring the "too dark" warning, and one of 140 the "good, light
        // suitable" message.
        feedUntil(() -> "光线太暗".equals(text(R.id.warning_tv_view)));
        camera.show(EyePictures.room(140));
        feedUntil(() -> "很好 光线合适".equals(text(R.id.warning_tv_view)));
        // 2.1 s of looper time passes before the stillness step.
        idle(2100);

        SensorManager sensors = (SensorManager) activity.getSystemService(android.content.Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sensors);
        // Twenty-four readings of gravity along z alone (0, 0, 9.8) describe a phone lying still.
        for (int i = 0; i < 24; i++) {
            SensorEvent event = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    new float[]{0f, 0f, 9.8f}).build();
            shadow.sendSensorEventToListeners(event);
        }
        idle(2100);

        // the distance screen: first a picture for the lens's 35 mm focal length, then 33-40 cm held 3 s
        assertEquals("33cm左右的距离", text(R.id.tv_tip_distance));
        camera.show(EyePictures.face(360, null, -1));
        // The title must read "distance suitable" and the detail "hold posture".
        feedUntil(() -> "距离合适".equals(text(R.id.distance_tip_title)));
        assertEquals("保持姿势", text(R.id.distance_tip_detail));
        FragmentStrabismusCameraBinding distance = DataBindingUtil.getBinding(screen().getView());
        // The title must really be laid out and visible, not merely hold text.
        assertTrue(distance.distanceLayout.distanceTipTitle.isShown() && distance.distanceLayout.distanceTipTitle.getHeight() > 0);
        assertNotNull(distance.backBtn.getDrawable());
        // Frames continue until the preview screen takes over from the distance screen.
        feedUntil(() -> screen() instanceof StrabismusCameraPreviewFragment);
        coverAndCheck("left", R.id.left_strabismus_result_tv, R.id.right_strabismus_result_tv);
        // the result's help and share dialogs
        for (int button : new int[]{R.id.helpBt, R.id.buttonShare}) {
            click(button);
            // For each dialog, ScreensTest.mute on its decor view must return an empty list.
            assertEquals(List.of(), ScreensTest.mute(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        }
    }

    @Test
    public void backCameraFromTheRearCameraChoice() {
        openAndWatchVideo();
        // nothing in the app leads to the rear-camera choice screen yet: the test goes there itself
        NavHostFragment.findNavController(screen()).navigate(R.id.StrabismusTransitionFragment);
        idle(100);
        // Picks the rear camera, then taps kip; no light or distance step is fed on this path.
        click(R.id.rearCameraImage);
        click(R.id.kip);
        coverAndCheck("right", R.id.right_strabismus_result_tv, R.id.left_strabismus_result_tv);
        // checked again: the new check waits for its own covered eye
        click(R.id.buttonAgain);
        click(R.id.next_tv);
        click(R.id.next_tv);
        NavHostFragment.findNavController(screen()).navigate(R.id.StrabismusTransitionFragment);
        idle(100);
        click(R.id.rearCameraImage);
        click(R.id.kip);
        // The second check covers the other eye, so a repeated left or right result would fail.
        coverAndCheck("left", R.id.left_strabismus_result_tv, R.id.right_strabismus_result_tv);
    }
}
