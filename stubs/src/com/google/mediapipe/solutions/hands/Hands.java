// Stand-in for MediaPipe Hands (com.google.mediapipe:solution-hands). It finds hands in the frame
// it is sent (FrameScan: skin-coloured regions with no eye inside) and lays the 21 hand landmarks
// along each one: the wrist opposite the pixel farthest from the region's centroid (the
// fingertips), the four fingers from the palm to there. A round region (no pixel much farther
// than the radius of its area) is a fist: the fingertips curl back towards the wrist. Handedness
// treats the frame as mirrored, like a selfie: a hand in the left half is "Left".
package com.google.mediapipe.solutions.hands;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.common.collect.ImmutableList;
import com.google.mediapipe.formats.proto.ClassificationProto;
import com.google.mediapipe.formats.proto.LandmarkProto;
import com.google.mediapipe.solutioncore.FrameScan;
import com.google.mediapipe.solutioncore.ImageSolutionBase;
import com.google.mediapipe.solutioncore.SolutionInfo;

import java.util.ArrayList;
import java.util.List;

public class Hands extends ImageSolutionBase<HandsResult> {
    public static final int NUM_LANDMARKS = 21;
    private static final float FIST_RATIO = 1.35f;
    /** Offsets of the index, middle, ring and little fingers across the hand, in palm radii. */
    private static final float[] FINGER_OFFSETS = {0.35f, 0f, -0.35f, -0.7f};

    private final HandsOptions options;

    public Hands(Context context, HandsOptions options) {
        // The context is unused here and no GPU graph is ever chosen, whereas the real Hands loads
        // its graph through the context and can run on the GPU.
        super(SolutionInfo.builder()
                .setBinaryGraphPath("hand_landmark_tracking_cpu.binarypb")
                .setImageInputStreamName("image")
                .setOutputStreamNames(ImmutableList.of("multi_hand_landmarks", "multi_handedness"))
                .setStaticImageMode(options.staticImageMode())
                .build());
        this.options = options;
    }

    @Override
    protected HandsResult process(Bitmap bitmap, long timestamp) {
        FrameScan scan = new FrameScan(bitmap);
        ImmutableList.Builder<LandmarkProto.NormalizedLandmarkList> landmarks = ImmutableList.builder();
        ImmutableList.Builder<ClassificationProto.Classification> handedness = ImmutableList.builder();
        List<FrameScan.Region> hands = scan.hands();
        for (int i = 0; i < hands.size() && i < options.maxNumHands(); i++) {
            FrameScan.Region hand = hands.get(i);
            landmarks.add(landmarksOf(hand, scan.width, scan.height));
            // The label here comes only from which half of the frame the hand lies in, and the
            // score is fixed at 1; the real Hands classifies each hand from its appearance and
            // reports its confidence.
            handedness.add(ClassificationProto.Classification.newBuilder()
                    .setLabel(hand.centerX() < scan.width / 2f ? "Left" : "Right")
                    .setScore(1f)
                    .build());
        }
        return new HandsResult(landmarks.build(), handedness.build(), bitmap, timestamp);
    }

    private static LandmarkProto.NormalizedLandmarkList landmarksOf(FrameScan.Region hand, int width, int height) {
        float cx = hand.centerX();
        float cy = hand.centerY();
        float palm = hand.radius();
        int[] tip = hand.farthestPoint();
        float length = (float) Math.hypot(tip[0] - cx, tip[1] - cy);
        boolean fist = length < FIST_RATIO * palm;
        // unit vector from the palm to the fingertips (a fist points up), and across the hand
        float ux = fist ? 0f : (tip[0] - cx) / length;
        float uy = fist ? -1f : (tip[1] - cy) / length;
        float px = -uy;
        float py = ux;
        List<float[]> points = new ArrayList<>();
        points.add(new float[]{cx - ux * palm, cy - uy * palm});
        // thumb: from the wrist side of the palm out across the hand
        for (int k = 1; k <= 4; k++) {
            float along = -0.6f + 0.25f * k;
            float across = 0.5f + 0.25f * k;
            points.add(new float[]{cx + (ux * along + px * across) * palm, cy + (uy * along + py * across) * palm});
        }
        // knuckle, middle joint, last joint and tip of each finger, in palm radii along the hand
        float[] along = fist ? new float[]{0.3f, 0.8f, 0.5f, 0.2f}
                : new float[]{0.3f, 0.3f + 0.4f * (length / palm - 0.3f), 0.3f + 0.7f * (length / palm - 0.3f), length / palm};
        for (float offset : FINGER_OFFSETS) {
            for (float a : along) {
                points.add(new float[]{cx + (ux * a + px * offset) * palm, cy + (uy * a + py * offset) * palm});
            }
        }
        LandmarkProto.NormalizedLandmarkList.Builder list = LandmarkProto.NormalizedLandmarkList.newBuilder();
        for (float[] p : points) {
            // Depth is always 0 here; real hand landmarks carry a z relative to the wrist.
            list.addLandmark(LandmarkProto.NormalizedLandmark.newBuilder()
                    .setX(p[0] / width).setY(p[1] / height).setZ(0f).build());
        }
        return list.build();
    }

    /** A connection between two hand landmarks; the app's AutoValue_Hands_Connection implements it. */
    public abstract static class Connection {
        public abstract int start();

        public abstract int end();
    }
}
