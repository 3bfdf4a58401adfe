/*
 * Drives the vision test under Robolectric, from the home screen's eye-test tab to the share
 * screen, with a FrontCamera feeding pictures and a registered accelerometer. The test passes the
 * light, stillness and distance checks, then answers the E prompts for each eye with hand-gesture
 * pictures and checks the scores on the result and share screens. feedUntil pushes frames and runs
 * the main looper until a condition holds. answer and seeFace wait for a new LiveData value in the
 * activity's SightViewModel, so a value left from an earlier frame does not count. The helpers
 * read whatever screen the nav host shows, so each step must follow the one before it.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.lannevan.eyehealthcare.databinding.FragmentSightCameraBinding;
import com.lannevan.eyehealthcare.databinding.FragmentSightResult2Binding;
import com.lannevan.eyehealthcare.databinding.FragmentSightShareBinding;
import com.lannevan.eyehealthcare.ui.activity.sight.SightMainActivity;
import com.lannevan.eyehealthcare.ui.activity.sight.SightOptometry2Fragment;
import com.lannevan.eyehealthcare.ui.activity.sight.SightResultFragment;
import com.lannevan.eyehealthcare.ui.activity.sight.SightShareFragment;
import com.lannevan.eyehealthcare.ui.activity.sight.SightStatus;
import com.lannevan.eyehealthcare.ui.activity.sight.SightViewModel;
import com.drasavan.ai.CoveredEyeResult;
import com.google.mediapipe.solutions.hands.HandsResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubdevices.camera.FrontCamera;
import stubdevices.camera.ShadowFrameBitmap;
import stubdevices.camera.ShadowImageAnalysis;
import stubdevices.camera.ShadowImageCapture;
import stubdevices.camera.ShadowProcessCameraProvider;
import stubdevices.camera.ShadowYuvImage;

/**
 * The shadows replace the camera provider, image analysis, image capture, YUV image and frame
 * bitmap classes, so the pictures FrontCamera is told to show reach the app's analysis.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowFrameBitmap.class, ShadowProcessCameraProvider.class, ShadowImageAnalysis.class, ShadowImageCapture.class, ShadowYuvImage.class})
public class SightTest {
    // Installed anew in setUp; show sets the picture and frame pushes one frame of it.
    private FrontCamera camera;
    // Built inside the test from the intent the home screen starts; screen, status and
    // holdPhoneStill all read through it, so none of them works before that.
    private SightMainActivity activity;

    @Before
    public void setUp() {
        AppHost.server();
        camera = FrontCamera.install();
        // Granted ahead of time so the camera screens can bind the camera without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE);
        // Registers an accelerometer, so getDefaultSensor in holdPhoneStill returns a sensor to
        // build events for.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    // Moves the main looper's clock forward by millis and runs what falls due, with no real
    // waiting; the flow's timed steps advance only through this.
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Returns the fragment the nav host shows now; it changes as the flow navigates, so callers
    // fetch it again each time rather than keeping it.
    private Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragmentContainer);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Sends camera frames until the condition holds (the app's results arrive on the main looper). */
    private void feedUntil(BooleanSupplier condition) {
        // A wall-clock limit of 20 s, because the loop also waits in real time for results to be
        // posted, and the looper's clock alone would never run out.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out feeding frames");
            camera.frame();
            // Up to ten rounds per frame of running the looper and sleeping 15 ms give that
            // frame's result time to be posted before another frame is sent; the condition is
            // checked each round, so the loop stops as soon as it holds.
            for (int i = 0; i < 10 && !condition.getAsBoolean(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(15);
                } catch (InterruptedException e) {
                    // An interrupt ends the wait early without the condition holding; the caller's
                    // next assertion then reports it.
                    return;
                }
            }
        }
    }

    // Sleeps 15 ms of real time and, unlike feedUntil, restores the interrupt flag instead of
    // returning.
    private static void sleep() {
        try {
            Thread.sleep(15);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void holdPhoneStill() {
        SensorManager sensors = (SensorManager) activity.getSystemService(android.content.Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sensors);
        // 24 readings of 0, 0, 9.8 put gravity on the z axis only, as for a phone lying still; the
        // 2100 ms idle then lets the stillness step finish, after which the optometry fragment
        // shows.
        for (int i = 0; i < 24; i++) {
            SensorEvent event = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    new float[]{0f, 0f, 9.8f}).build();
            shadow.sendSensorEventToListeners(event);
        }
        idle(2100);
    }

    // Reads SightStatus from the data binding of the shown screen; the binding type matches only
    // while the sight camera screen is showing.
    private SightStatus status() {
        FragmentSightCameraBinding binding = DataBindingUtil.getBinding(screen().getView());
        return binding.getSightStatus();
    }

    private String text(int id) {
        return ((TextView) screen().getView().findViewById(id)).getText().toString();
    }

    /** Shows a gesture until the app has seen the hand, then holds it as long as the test asks. */
    private void answer(String coveredEye, int gesture) {
        camera.show(EyePictures.face(2000, coveredEye, gesture));
        idle(1100); // the app takes no gesture in the second after a prompt or an answer
        SightViewModel model = new ViewModelProvider(activity).get(SightViewModel.class);
        // The earlier value is kept by reference: the wait needs a different object with at least
        // one hand in it, so a result from a frame shown before this gesture does not end it.
        HandsResult before = model.getHandsResultLiveData().getValue();
        feedUntil(() -> {
            HandsResult now = model.getHandsResultLiveData().getValue();
            return now != before && now != null && !now.multiHandLandmarks().isEmpty();
        });
        // Keeps the gesture picture showing for 1600 ms more of looper time before the next step
        // replaces it.
        idle(1600);
    }

    /** Waits until the app's cover check has seen the face shown (with the left eye covered or not). */
    private void seeFace(boolean leftCovered) {
        SightViewModel model = new ViewModelProvider(activity).get(SightViewModel.class);
        CoveredEyeResult before = model.getCoveredEyeResultLiveData().getValue();
        feedUntil(() -> {
            CoveredEyeResult now = model.getCoveredEyeResultLiveData().getValue();
            // Uses the same reference check as answer; the new result must also hold exactly one
            // face, with the left eye covered or open as asked.
            return now != before && now != null && now.numFaces == 1 && now.isLeftCovered() == leftCovered;
        });
    }

    // Answers with the direction the app shows in mSightEyeDirection, which makes the answer a
    // correct one; FIST is the other answer the test gives.
    private void answerShown(String coveredEye) {
        answer(coveredEye, status().mSightEyeDirection);
    }

    @Test
    public void visionLevelFromGesturesAndDistance() {
        // Robolectric does not start activities itself, so the intent the card click asks for is
        // taken from the shadow and the sight activity is built from it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.menu2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.card_view_sight).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        activity = Robolectric.buildActivity(SightMainActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Two taps on next_tv and one on kip pass the first screens; each 100 ms idle lets the
        // navigation they cause go through.
        screen().getView().findViewById(R.id.next_tv).performClick();
        idle(100);
        screen().getView().findViewById(R.id.next_tv).performClick();
        idle(100);
        screen().getView().findViewById(R.id.kip).performClick();
        idle(100);

        // the light check: a dark room, then a well lit one
        camera.show(EyePictures.room(20));
        feedUntil(() -> "光线太暗".equals(text(R.id.warning_tv_view)));
        camera.show(EyePictures.room(140));
        feedUntil(() -> "很好 光线合适".equals(text(R.id.warning_tv_view)));
        // After the light is accepted, 2100 ms of looper time lets the flow move on to the
        // phone-state step.
        idle(2100);

        // the phone-state step shows its picture
        assertTrue(((ImageView) screen().getView().findViewById(R.id.imageViewHoldOn)).getDrawable() != null);
        holdPhoneStill();
        assertTrue(screen() instanceof SightOptometry2Fragment);

        // the camera is first asked for a picture to read the lens's 35 mm focal length
        camera.show(EyePictures.face(1000, null, -1));
        // frame returns 0 while the app has not yet bound its analysis; each round runs the looper
        // for 200 ms and sleeps so the binding can finish, and the assertion fails the test after
        // 20 s.
        long end = System.currentTimeMillis() + 20_000;
        while (camera.frame() == 0) {
            assertTrue("the camera's analysis is never bound", System.currentTimeMillis() < end);
            idle(200);
            sleep();
        }
        // The first argument of face sets how far away the face looks: 1000 gives the too-close
        // title and its detail, 3500 the too-far title, and 2000 the accepted one with a reading
        // of 200, within 10.
        feedUntil(() -> "距离太近".equals(status().getSightDistanceTitle()));
        assertEquals("请远一点", status().getSightDistanceDetail());
        camera.show(EyePictures.face(3500, null, -1));
        feedUntil(() -> "距离太远".equals(status().getSightDistanceTitle()));
        camera.show(EyePictures.face(2000, null, -1));
        feedUntil(() -> "距离合适".equals(status().getSightDistanceTitle()));
        assertEquals(200, Integer.parseInt(status().getSightCurrentDistance()), 10);
        // 2100 ms lets the accepted distance lead on to the cover step.
        idle(2100);

        // right eye first: the app sees both eyes open and asks to cover the left one
        assertEquals(View.VISIBLE, status().getCoverViewVisible());
        assertEquals("您的左眼", status().getSightEyeCoverTip());
        // The app must first see both eyes open; only then is the left eye covered and the E chart
        // awaited.
        seeFace(false);
        camera.show(EyePictures.face(2000, "left", -1));
        feedUntil(() -> status().isEViewMode());
        // Three correct answers bring mSightEyeLevel to 8, and a fist then ends the right eye's
        // run.
        for (int i = 0; i < 3; i++) answerShown("left");
        assertEquals(8, status().mSightEyeLevel);
        answer("left", EyePictures.FIST);

        // then the left eye
        camera.show(EyePictures.face(2000, null, -1));
        seeFace(false);
        assertEquals("您的右眼", status().getSightEyeCoverTip());
        camera.show(EyePictures.face(2000, "right", -1));
        feedUntil(() -> status().isEViewMode());
        // Here a fist first takes the level to 6, two correct answers lift it to 7, and a second
        // fist ends the left eye's run.
        answer("right", EyePictures.FIST);
        assertEquals(6, status().mSightEyeLevel);
        answerShown("right");
        answerShown("right");
        assertEquals(7, status().mSightEyeLevel);
        answer("right", EyePictures.FIST);

        // 4100 ms lets the flow move on to the result screen.
        idle(4100);
        assertTrue(screen() instanceof SightResultFragment);
        FragmentSightResult2Binding result = DataBindingUtil.getBinding(screen().getView());
        // The right eye ended at level 8 and shows 4.6(0.4); the left ended at 7 and shows
        // 4.5(0.3).
        assertEquals("4.6(0.4)", result.rightSightResultTv.getText().toString());
        assertEquals("4.5(0.3)", result.leftSightResultTv.getText().toString());

        // The share screen must carry the same two scores as the result screen.
        result.buttonBar.buttonShare.performClick();
        idle(100);
        assertTrue(screen() instanceof SightShareFragment);
        FragmentSightShareBinding share = DataBindingUtil.getBinding(screen().getView());
        assertEquals("4.6(0.4)", share.rightSightResultTv.getText().toString());
        assertEquals("4.5(0.3)", share.leftSightResultTv.getText().toString());
    }
}
