/*
 * Tests the vision test's rules directly, without building any activity. hand builds a 21-point
 * MediaPipe hand pointing along (dx, dy) in normalised image coordinates, open or as a fist.
 * gestureDirection checks the codes HandDirectionTools gives for such hands. Recorder keeps
 * SightOptometry's callbacks so the second test can feed cover readings and answers, then follow
 * the level and final result.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;

import com.google.mediapipe.formats.proto.LandmarkProto;
import com.lannevan.eyehealthcare.ui.activity.sight.HandDirectionTools;
import com.lannevan.eyehealthcare.ui.activity.sight.SightOptometry;
import com.lannevan.eyehealthcare.ui.activity.sight.SightOptometryCallback;
import com.lannevan.eyehealthcare.ui.activity.sight.SightResultBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The rules the vision test's result rests on: the gesture's direction and the level steps. */
public class SightRulesTest {

    /** 21 hand landmarks: the wrist, then thumb and four fingers laid out along (dx, dy). */
    private static List<LandmarkProto.NormalizedLandmark> hand(float dx, float dy, boolean fist) {
        List<LandmarkProto.NormalizedLandmark> marks = new ArrayList<>();
        float cx = 0.5f;
        float cy = 0.5f;
        // (px, py) is the direction turned a quarter; it places the thumb and spreads the fingers
        // across the hand.
        float px = -dy;
        float py = dx;
        // Wrist sits 0.1 behind the centre; for (0, -1), pointing up since y grows downward, it is
        // at (0.5, 0.6).
        marks.add(point(cx - dx * 0.1f, cy - dy * 0.1f));
        // Thumb, landmarks 1 to 4, runs sideways in steps of 0.05.
        for (int k = 1; k <= 4; k++) marks.add(point(cx + px * 0.05f * k, cy + py * 0.05f * k));
        // Open fingers reach straight out to 0.24; a fist's fingers reach 0.08 and fold back to
        // 0.02, so each tip ends nearer the palm than its knuckle.
        float[] along = fist ? new float[]{0.03f, 0.08f, 0.05f, 0.02f} : new float[]{0.03f, 0.1f, 0.17f, 0.24f};
        for (int finger = 0; finger < 4; finger++) {
            // Fingers sit 0.03, 0, -0.03 and -0.06 across, four points each, making landmarks 5 to
            // 20.
            float across = 0.03f - finger * 0.03f;
            for (float a : along) marks.add(point(cx + dx * a + px * across, cy + dy * a + py * across));
        }
        return marks;
    }

    private static LandmarkProto.NormalizedLandmark point(float x, float y) {
        return LandmarkProto.NormalizedLandmark.newBuilder().setX(x).setY(y).build();
    }

    @Test
    public void gestureDirection() {
        HandDirectionTools tools = new HandDirectionTools(1);
        // The asserted codes: 0 up, 1 down, 2 left, 3 right for the front camera, and 4 for a
        // fist.
        assertEquals(0, tools.getDirection(hand(0, -1, false), false));
        assertEquals(1, tools.getDirection(hand(0, 1, false), false));
        assertEquals(2, tools.getDirection(hand(-1, 0, false), false));
        assertEquals(3, tools.getDirection(hand(1, 0, false), false));
        // the back camera sees left and right the other way round
        assertEquals(3, tools.getDirection(hand(-1, 0, false), true));
        assertEquals(4, tools.getDirection(hand(0, -1, true), false));
        // within 60° of an axis the hand points that way; a hand not fully seen points nowhere
        assertEquals(0, tools.getDirection(hand(0.8f, -0.6f, false), false));
        // With only 20 landmarks the result is -1.
        assertEquals(-1, tools.getDirection(hand(0, -1, false).subList(0, 20), false));
    }

    private static final class Recorder implements SightOptometryCallback {
        /**
         * Starts at 7 so the level can be read before any level callback; direction -1 means no E
         * has been shown yet.
         */
        int level = 7;
        int direction = -1;
        SightResultBean result;

        @Override
        public void changeEyeVewLevel(int level) {
            this.level = level;
        }

        @Override
        public void changeEyeViewDirection(int direction) {
            this.direction = direction;
        }

        @Override
        public void onComplete(SightResultBean result) {
            this.result = result;
        }

        @Override
        public void showCoverRightEye() {
        }

        @Override
        public void showCoverLeftEye() {
        }
    }

    @Test
    public void levelStepsDownOnMissesAndResultsStopAtZero() {
        SightOptometry optometry = new SightOptometry();
        Recorder recorder = new Recorder();
        optometry.setCallback(recorder);
        // the E shows once the left eye is seen covered in four of the last five readings
        optometry.receiveCoverStatus(false, false);
        for (int i = 0; i < 3; i++) optometry.receiveCoverStatus(true, false);
        assertEquals(-1, recorder.direction);
        // The fourth covered reading makes four of the last five, and the E appears.
        optometry.receiveCoverStatus(true, false);
        // level 7 allows two misses, level 6 one
        optometry.receiveHandDirection((recorder.direction + 1) % 4);
        assertEquals(7, recorder.level);
        optometry.receiveHandDirection((recorder.direction + 1) % 4);
        assertEquals(6, recorder.level);
        optometry.receiveHandDirection((recorder.direction + 1) % 4);
        assertEquals(5, recorder.level);
        // a fist at each level below goes on down to 0, where the eye ends; the left eye starts at 7
        for (int level = 5; level >= 0; level--) optometry.receiveHandDirection(4);
        assertEquals(7, recorder.level);
        // Eight fists take the left eye from 7 through 0, which completes the test with both eyes
        // at 0.
        for (int level = 7; level >= 0; level--) optometry.receiveHandDirection(4);
        assertEquals(0, recorder.result.mRightLevel);
        assertEquals(0, recorder.result.mLeftLevel);
    }
}
