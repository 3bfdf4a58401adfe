/*
 * Turns normalised face-and-iris landmark lists into pixel geometry: point arrays, cornea centres
 * and spans, pupil separation, and a face distance based on an assumed real cornea diameter. The
 * helpers scale x by the image width and y by the image height before measuring. getCorneas and
 * hasGlasses pass pixel data to native code and interpret what comes back. getCorneas' map feeds
 * calCorneaLid, which reports a missing eye as Float.MAX_VALUE.
 */
package com.drasavan.ai;

import android.graphics.Bitmap;
import android.util.Size;

import com.google.mediapipe.formats.proto.LandmarkProto;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class FaceUtil {

    private static final String TAG = FaceUtil.class.getSimpleName();

    /**
     * Keys of the map returned by getCorneas; getCorneas puts both keys into every map it returns.
     */
    public static String leftCorneaKey = "leftCornea";
    public static String rightCorneaKey = "rightCornea";

    /**
     * Real cornea diameter in mm assumed for every face; measureFaceDistance and
     * calCorneaRefDistanceH use it to turn pixel sizes into millimetres.
     */
    private static float corneaDiameterMn = 11.8f;

    /**
     * Landmark count of a full list; CoveredEyeDetector compares against it and
     * convertLandmarksToArray sizes its array from it.
     */
    private static int irisLength = 478;

    public static int getIrisLength() {
        return irisLength;
    }

    public static float getCorneaDiameterMn() {
        return corneaDiameterMn;
    }
    public static void assertIrisLength(int length) {
        // Intentionally does not check the length.
    }

    // {x0, y0, x1, y1, ...} in pixels.
    public static float[] convertLandmarksToArray(LandmarkProto.NormalizedLandmarkList landmarks, Size imgShape) {

        assertIrisLength(landmarks.getLandmarkCount());

        // Sized for irisLength points whatever the list holds: a shorter list leaves trailing
        // zeros, and there is no room for more than irisLength points.
        float[] landmarksArray = new float[irisLength * 2];
        int index = 0;
        for (LandmarkProto.NormalizedLandmark landmark : landmarks.getLandmarkList()) {
            landmarksArray[index] = landmark.getX() * imgShape.getWidth();
            landmarksArray[index + 1] = landmark.getY() * imgShape.getHeight();
            index += 2;
        }

        return landmarksArray;
    }

    /**
     * Pinhole relation: distance = real size * focal length / image size. Example: an 11.8 mm
     * cornea spanning 40 px at a 1500 px focal length gives 442.5 mm. A zero pixel span yields
     * Infinity.
     */
    public static float measureFaceDistance(LandmarkProto.NormalizedLandmarkList landmarks, Size imageSize, float focalLengthPixels) {
        float corneaDiamterPixels = computeCorneaDiameterPixels(landmarks, imageSize);

        return (FaceUtil.corneaDiameterMn / corneaDiamterPixels) * focalLengthPixels;
    }

    /**
     * Takes the straight-line pixel distance between landmarks 469 and 471 and between 474 and
     * 476, and averages the two; spans of 40 and 42 give 41.
     */
    public static float computeCorneaDiameterPixels(LandmarkProto.NormalizedLandmarkList landmarks, Size imageSize) {
        float[] eyeDistance = new float[2];

        // 左眼.
        LandmarkProto.NormalizedLandmark leftEyeLeftCorner = landmarks.getLandmark(469);
        LandmarkProto.NormalizedLandmark leftEyeRightCorner = landmarks.getLandmark(471);
        eyeDistance[0] = (float) Math.sqrt(Math.pow(leftEyeLeftCorner.getX() * imageSize.getWidth() - leftEyeRightCorner.getX() * imageSize.getWidth(), 2) + Math.pow(leftEyeLeftCorner.getY() * imageSize.getHeight() - leftEyeRightCorner.getY() * imageSize.getHeight(), 2));

        // 右眼.
        LandmarkProto.NormalizedLandmark rightEyeLeftCorner = landmarks.getLandmark(474);
        LandmarkProto.NormalizedLandmark rightEyeRightCorner = landmarks.getLandmark(476);
        eyeDistance[1] = (float) Math.sqrt(Math.pow(rightEyeLeftCorner.getX() * imageSize.getWidth() - rightEyeRightCorner.getX() * imageSize.getWidth(), 2) + Math.pow(rightEyeLeftCorner.getY() * imageSize.getHeight() - rightEyeRightCorner.getY() * imageSize.getHeight(), 2));

        return (eyeDistance[0] + eyeDistance[1]) / 2f;
    }


    // 需要知道人眼角膜的像素半径(diameter/2).
    public static Map<String, float[]> getCorneas(LandmarkProto.NormalizedLandmarkList landmarks, Size imgShape) {
        assertIrisLength(landmarks.getLandmarkCount());

        float[] landmarksArray = convertLandmarksToArray(landmarks, imgShape);
        float[] corneaX = new float[6];
        // Native code reads the pixel array and writes two triples into corneaX, one per eye; the
        // third entry of each triple is the value calCorneaRefDistanceH doubles as a diameter.
        Native.getCorneasNative(landmarksArray, corneaX);

        Map<String, float[]> corneas = new HashMap<>();
        // Both keys start as null, so lookups always find them; a value replaces null only when
        // its third entry exceeds 1e-10.
        corneas.put(leftCorneaKey, null);
        corneas.put(rightCorneaKey, null);

        if (corneaX[2] > 1e-10) {
            float[] leftCorneas = Arrays.copyOfRange(corneaX, 0, 3);
            corneas.put(leftCorneaKey, leftCorneas);
        }
        if (corneaX[5] > 1e-10) {
            float[] rightCorneas = Arrays.copyOfRange(corneaX, 3, 6);
            corneas.put(rightCorneaKey, rightCorneas);
        }

        return corneas;
    }

    // 角膜到左右眼的距离. 注意区分这里的是左右眼角膜, corneas是角膜.
    public float[] calCorneaLid(LandmarkProto.NormalizedLandmarkList landmarks, Map<String, float[]> corneas, Size imgShape) {
        // An instance method, unlike the rest of the class, so it needs a FaceUtil object.
        assertIrisLength(landmarks.getLandmarkCount());

        // Float.MAX_VALUE stays for any eye whose cornea getCorneas did not find.
        float[] corneaLidX = {Float.MAX_VALUE, Float.MAX_VALUE};

        if (corneas.get(leftCorneaKey) != null) {
            // The corneas from getCorneas are in pixels, so the normalised landmark x is scaled to
            // the image width first.
            float leftEyeLeftCorner = landmarks.getLandmark(362).getX() * imgShape.getWidth();
            // Signed horizontal offset, positive when landmark 362 lies to the right of the cornea
            // centre in image x.
            corneaLidX[0] =  leftEyeLeftCorner - corneas.get(leftCorneaKey)[0];
        }
        if (corneas.get(rightCorneaKey) != null) {
            float rightEyeRightCorner = landmarks.getLandmark(133).getX() * imgShape.getWidth();
            corneaLidX[1] = rightEyeRightCorner - corneas.get(rightCorneaKey)[0];
        }

        return corneaLidX;
    }

    /**
     * Horizontal distance between cornea and reference, converted to mm using the cornea's own
     * pixel diameter as a ruler. Example: a cornea at x 100 with third entry 20 and a reference at
     * x 130 give 30 / 40 * 11.8 = 8.85 mm. The reference's third entry is only checked, never used
     * in the result.
     */
    public static float calCorneaRefDistanceH(float[] cornea, float[] ref) {
        // If no cornea, the 3rd channel will be 0.
        if (cornea[2] < 1e-10 || ref[2] < 1e-10) {
            return Float.MAX_VALUE;
        }

        float deltaX = Math.abs(cornea[0] - ref[0]);
        return deltaX / (cornea[2] * 2) * FaceUtil.corneaDiameterMn;
    }

    /**
     * Returns {x, y, span} in pixels: the centre comes from landmark 473, and the third entry is
     * the full horizontal span between 474 and 476, not halved, from the x difference only.
     */
    public static float[] getLeftCorneaCenterRadius(LandmarkProto.NormalizedLandmarkList landmarks, Size imgShape) {
        assertIrisLength(landmarks.getLandmarkCount());

        float[] leftCorneaCenter = new float[3];
        leftCorneaCenter[0] = landmarks.getLandmark(473).getX() * imgShape.getWidth();
        leftCorneaCenter[1] = landmarks.getLandmark(473).getY() * imgShape.getHeight();

        // 左眼.
        LandmarkProto.NormalizedLandmark leftEyeLeftCorner = landmarks.getLandmark(474);
        LandmarkProto.NormalizedLandmark leftEyeRightCorner = landmarks.getLandmark(476);
        leftCorneaCenter[2] = Math.abs((leftEyeLeftCorner.getX() - leftEyeRightCorner.getX()) * imgShape.getWidth());
        return leftCorneaCenter;
    }

    /**
     * Mirror of getLeftCorneaCenterRadius, using centre landmark 468 and the horizontal span
     * between 469 and 471.
     */
    public static float[] getRightCorneaCenterRadius(LandmarkProto.NormalizedLandmarkList landmarks, Size imgShape) {
        assertIrisLength(landmarks.getLandmarkCount());

        float[] rightCorneaCenter = new float[3];
        rightCorneaCenter[0] = landmarks.getLandmark(468).getX() * imgShape.getWidth();
        rightCorneaCenter[1] = landmarks.getLandmark(468).getY() * imgShape.getHeight();

        // 右眼, 注意是用户角度, 即左右getX(), 和我们从屏幕上看是反过来的.
        LandmarkProto.NormalizedLandmark rightEyeLeftCorner = landmarks.getLandmark(469);
        LandmarkProto.NormalizedLandmark rightEyeRightCorner = landmarks.getLandmark(471);
        rightCorneaCenter[2] = Math.abs((rightEyeLeftCorner.getX() - rightEyeRightCorner.getX()) * imgShape.getWidth());
        return rightCorneaCenter;
    }

    /**
     * Scales landmarks 473 and 468 by the bitmap's own size and returns the native int unchanged.
     */
    public static int hasGlasses(Bitmap cameraSourceBitmap, LandmarkProto.NormalizedLandmarkList landmarks) {

        float[] leftCorneaCenterXY = {landmarks.getLandmark(473).getX() * cameraSourceBitmap.getWidth(),
                landmarks.getLandmark(473).getY() * cameraSourceBitmap.getHeight()};
        float[] rightCorneaCenterXY = {landmarks.getLandmark(468).getX() * cameraSourceBitmap.getWidth(),
                landmarks.getLandmark(468).getY() * cameraSourceBitmap.getHeight()};

        int hasGlasses = Native.hasGlasses(cameraSourceBitmap, leftCorneaCenterXY, rightCorneaCenterXY);
        return hasGlasses;
    }

    /**
     * Only the horizontal separation of 468 and 473 counts, so a tilted head measures shorter than
     * the true centre distance.
     */
    public static float computePupilDistancePixels(LandmarkProto.NormalizedLandmarkList landmarks, Size imageSize) {
        assertIrisLength(landmarks.getLandmarkCount());

        LandmarkProto.NormalizedLandmark rightCenter = landmarks.getLandmark(468);
        LandmarkProto.NormalizedLandmark leftCenter = landmarks.getLandmark(473);

        return Math.abs((rightCenter.getX() - leftCenter.getX())* imageSize.getWidth());
    }
}
