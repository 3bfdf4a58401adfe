// Stand-in for MediaPipe Face Mesh (com.google.mediapipe:solution-facemesh). It finds the face in
// the frame it is sent (FrameScan: the skin-coloured region holding dark iris blobs) and computes
// the landmarks the app reads from it: the iris centres and rims (468-472 the eye on the image's
// left, 473-477 the other; the rim radius is that of the blob's area), eye corners, nose, cheeks,
// mouth and the face oval. An eye hidden by a hand is placed as the mirror of the visible one
// about the face's middle. Other mesh points sit at the face's centre. No eye: no face.
package com.google.mediapipe.solutions.facemesh;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.common.collect.ImmutableList;
import com.google.mediapipe.formats.proto.LandmarkProto;
import com.google.mediapipe.solutioncore.FrameScan;
import com.google.mediapipe.solutioncore.ImageSolutionBase;
import com.google.mediapipe.solutioncore.SolutionInfo;

import java.util.List;

public class FaceMesh extends ImageSolutionBase<FaceMeshResult> {
    public static final int FACEMESH_NUM_LANDMARKS_WITH_IRISES = 478;
    /** Face oval, clockwise from the top of the forehead. */
    private static final int[] FACE_OVAL = {10, 338, 297, 332, 284, 251, 389, 356, 454, 323, 361, 288, 397, 365,
            379, 378, 400, 377, 152, 148, 176, 149, 150, 136, 172, 58, 132, 93, 234, 127, 162, 21, 54, 103, 67, 109};

    private final FaceMeshOptions options;

    public FaceMesh(Context context, FaceMeshOptions options) {
        // The context is unused and runOnGpu is ignored here, whereas the real Face Mesh loads its
        // graph through the context and picks a GPU graph when runOnGpu is set.
        super(SolutionInfo.builder()
                .setBinaryGraphPath("face_landmark_front_cpu.binarypb")
                .setImageInputStreamName("image")
                .setOutputStreamNames(ImmutableList.of("multi_face_landmarks"))
                .setStaticImageMode(options.staticImageMode())
                .build());
        this.options = options;
    }

    @Override
    protected FaceMeshResult process(Bitmap bitmap, long timestamp) {
        FrameScan scan = new FrameScan(bitmap);
        FrameScan.Region face = scan.face();
        // At most one face is returned here, whatever maxNumFaces allows; the real Face Mesh
        // returns up to that many.
        if (face == null || options.maxNumFaces() < 1) {
            return new FaceMeshResult(ImmutableList.of(), bitmap, timestamp);
        }
        // All 478 points are always produced here, even with refineLandmarks off; the real Face
        // Mesh then gives 468 with no iris points.
        float[][] points = new float[FACEMESH_NUM_LANDMARKS_WITH_IRISES][];
        float faceMidX = (face.minX + face.maxX) / 2f;
        float faceW = face.maxX - face.minX;
        float faceH = face.maxY - face.minY;
        List<FrameScan.Region> eyes = face.eyes;
        eyes.sort((a, b) -> b.area - a.area);
        FrameScan.Region e1 = eyes.get(0);
        float[] imageLeft;
        float[] imageRight;
        if (eyes.size() > 1) {
            FrameScan.Region e2 = eyes.get(1);
            FrameScan.Region l = e1.centerX() < e2.centerX() ? e1 : e2;
            FrameScan.Region r = l == e1 ? e2 : e1;
            imageLeft = new float[]{l.centerX(), l.centerY(), l.radius()};
            imageRight = new float[]{r.centerX(), r.centerY(), r.radius()};
        } else {
            float[] seen = {e1.centerX(), e1.centerY(), e1.radius()};
            float[] mirrored = {2 * faceMidX - seen[0], seen[1], seen[2]};
            imageLeft = seen[0] < faceMidX ? seen : mirrored;
            imageRight = seen[0] < faceMidX ? mirrored : seen;
        }
        putIris(points, 468, imageLeft);
        putIris(points, 473, imageRight);
        float eyeHalf = faceW * 0.1f;
        points[33] = new float[]{imageLeft[0] - eyeHalf, imageLeft[1]};
        points[133] = new float[]{imageLeft[0] + eyeHalf, imageLeft[1]};
        points[362] = new float[]{imageRight[0] - eyeHalf, imageRight[1]};
        points[263] = new float[]{imageRight[0] + eyeHalf, imageRight[1]};
        float eyeY = (imageLeft[1] + imageRight[1]) / 2f;
        points[168] = new float[]{(imageLeft[0] + imageRight[0]) / 2f, eyeY};
        float noseY = eyeY + (face.maxY - eyeY) * 0.4f;
        points[4] = new float[]{faceMidX, noseY};
        points[50] = new float[]{imageLeft[0], noseY};
        points[280] = new float[]{imageRight[0], noseY};
        float mouthY = eyeY + (face.maxY - eyeY) * 0.65f;
        points[14] = new float[]{faceMidX, mouthY};
        points[57] = new float[]{faceMidX - faceW * 0.15f, mouthY};
        points[287] = new float[]{faceMidX + faceW * 0.15f, mouthY};
        float midY = (face.minY + face.maxY) / 2f;
        for (int i = 0; i < FACE_OVAL.length; i++) {
            double angle = 2 * Math.PI * i / FACE_OVAL.length;
            points[FACE_OVAL[i]] = new float[]{faceMidX + (float) Math.sin(angle) * faceW / 2f,
                    midY - (float) Math.cos(angle) * faceH / 2f};
        }
        LandmarkProto.NormalizedLandmarkList.Builder list = LandmarkProto.NormalizedLandmarkList.newBuilder();
        for (float[] p : points) {
            float x = p == null ? faceMidX : p[0];
            float y = p == null ? midY : p[1];
            // Depth is always 0 here; real Face Mesh landmarks carry a relative z.
            list.addLandmark(LandmarkProto.NormalizedLandmark.newBuilder()
                    .setX(x / scan.width).setY(y / scan.height).setZ(0f).build());
        }
        return new FaceMeshResult(ImmutableList.of(list.build()), bitmap, timestamp);
    }

    /** Centre, then the rim on the image's right, top, left and bottom. */
    private static void putIris(float[][] points, int first, float[] iris) {
        float x = iris[0];
        float y = iris[1];
        float r = iris[2];
        points[first] = new float[]{x, y};
        points[first + 1] = new float[]{x + r, y};
        points[first + 2] = new float[]{x, y - r};
        points[first + 3] = new float[]{x - r, y};
        points[first + 4] = new float[]{x, y + r};
    }
}
