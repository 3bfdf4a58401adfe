/*
 * Looks up camera2 characteristics for the first camera facing front or back, and turns its focal
 * length and physical sensor width (both in millimetres) into a focal length in pixels for a given
 * image size. The private lookup backs the three getters. Those getters return Float.MIN_VALUE, or
 * an array holding it in both slots, when no matching camera exists or the camera service throws.
 * The Context overload of getFocalLengthPixels checks for that value before dividing. The other
 * overloads work only from the numbers passed in and need no Context.
 */
package com.drasavan.ai;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;

import javax.annotation.Nullable;

public class CameraUtil {

    /**
     * The four-argument getFocalLengthPixels scales this by focalLengthMm / focalLengthIn35MnFilm
     * and squares it, then treats the result as the squared sensor diagonal.
     */
    private static final float SENSOR_WIDTH_FULL_FRAME_MN = 43.266615300557f;
    private static final String TAG = "CameraUtil";

    public enum CameraFacing {
        FRONT,
        BACK
    }

    /**
     * Walks the camera ids in the order CameraManager lists them and returns the characteristics
     * of the first one whose LENS_FACING equals cameraFacing; cameras that report no facing are
     * skipped. Returns null when nothing matches or when CameraAccessException is thrown, which is
     * logged rather than rethrown.
     */
    @Nullable
    private static CameraCharacteristics getCameraCharacteristics(Context context, Integer cameraFacing) {
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] cameraIds = cameraManager.getCameraIdList();
            for (String cameraId : cameraIds) {
                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
                Integer facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing.equals(cameraFacing)) {
                    return cameraCharacteristics;
                }
            }
        } catch (CameraAccessException e) {
            Log.e(TAG, "Accessing camera ID info got error: " + e);
        }
        return null;
    }

    // 返回的是{FocalLengthMn, sensorWidthMn}, 单位毫米.
    public static float[] getFocalLengthAndSensorWidthMn(Context context, CameraFacing cameraFacing) {
        // Both slots start at the Float.MIN_VALUE sentinel, so a failed lookup returns {MIN_VALUE,
        // MIN_VALUE}, which the Context overload of getFocalLengthPixels tests for.
        float[] result = {Float.MIN_VALUE, Float.MIN_VALUE};

        // Any enum value other than FRONT selects the back-facing lens.
        Integer cameraFacingValue = cameraFacing == CameraFacing.FRONT ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        CameraCharacteristics cameraCharacteristics = getCameraCharacteristics(context, cameraFacingValue);
        if (cameraCharacteristics == null) {
            Log.e(TAG, "getFocalLengthMn: cameraCharacteristics is null.");
            return result;
        }

        float[] availableFocalLengths = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        // camera2 reports SENSOR_INFO_PHYSICAL_SIZE in millimetres, so the width needs no
        // conversion.
        float sensorWidthMn = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE).getWidth();
        // Take the default and first focal length.
        result[0] = availableFocalLengths[0];
        result[1] = sensorWidthMn;
        return result;
    }


    /**
     * Same lookup as getFocalLengthAndSensorWidthMn, but returns only the first listed focal
     * length, or Float.MIN_VALUE when no camera faces that way.
     */
    public static float getFocalLengthMn(Context context, CameraFacing cameraFacing) {

        Integer cameraFacingValue = cameraFacing == CameraFacing.FRONT ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        CameraCharacteristics cameraCharacteristics = getCameraCharacteristics(context, cameraFacingValue);
        if (cameraCharacteristics == null) {
            Log.e(TAG, "getFocalLengthMn: cameraCharacteristics is null.");
            return Float.MIN_VALUE;
        }

        float[] availableFocalLengths = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        // Take the default and first focal length.
        return availableFocalLengths[0];
    }

    /**
     * Same lookup again, returning only the physical sensor width in millimetres, or
     * Float.MIN_VALUE when no camera faces that way.
     */
    public static float getSensorWidthMn(Context context, CameraFacing cameraFacing) {

        Integer cameraFacingValue = cameraFacing == CameraFacing.FRONT ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        CameraCharacteristics cameraCharacteristics = getCameraCharacteristics(context, cameraFacingValue);
        if (cameraCharacteristics == null) {
            Log.e(TAG, "getSensorWidthMn: cameraCharacteristics is null.");
            return Float.MIN_VALUE;
        }

        float sensorWidthMn = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE).getWidth();
        return sensorWidthMn;
    }

    /**
     * Computes the focal length in pixels of a camera image, from the focal length
     * in millimeters and the sensor width, using the longer image side.
     */
    public static float getFocalLengthPixelsV2(
            float focalLengthMm, float sensorWidthMn, int imageWidthPixels, int imageHeightPixels) {
        // Example: 4 mm focal length, 5.6 mm sensor width and a 4000x3000 image give 4000 * 4 /
        // 5.6, about 2857.1 pixels.
        return Math.max(imageHeightPixels, imageWidthPixels) * focalLengthMm / sensorWidthMn;
    }

    /**
     * Compute focal length in pixels from camera params.
     * focalLengthPixels = image height (we use higher) * focalLength (mn) / sensor sensorSize (width, mn)
     * @param focalLengthMm focal length in millimeter.
     * @param focalLengthIn35MnFilm focal length got from 35 mn film.
     */
    public static float getFocalLengthPixels(
            float focalLengthMm,
            float focalLengthIn35MnFilm,
            int imageWidthPixels,
            int imageHeightPixels) {

        // Starting from swapped values and swapping back only when height exceeds width leaves
        // imageHeight as the longer side and imageWidth as the shorter; both 3000x4000 and
        // 4000x3000 end with imageHeight 4000.
        int imageHeight = imageWidthPixels;
        int imageWidth = imageHeightPixels;
        if (imageWidth > imageHeight) {
            // Use longer for height.
            imageHeight = imageHeightPixels;
            imageWidth = imageWidthPixels;
        }

        // Short side over long side, so the ratio is at most 1.
        float ratio = imageWidth / (float)imageHeight;

        double sensorDiagonal = Math.pow(SENSOR_WIDTH_FULL_FRAME_MN / focalLengthIn35MnFilm * focalLengthMm, 2);
        // A diagonal d whose sides are in ratio r satisfies long² (1 + r²) = d², so this is the
        // sensor's longer side in mm, matched below to the longer pixel side. Example: f 4, f35 28
        // and a 4000x3000 image give d about 6.181, r 0.75, a side of about 4.945 and about 3236
        // pixels.
        float sensorWidth = (float) Math.sqrt(sensorDiagonal / (Math.pow(ratio, 2) + 1));

        float focalLengthPixels = imageHeight * focalLengthMm / sensorWidth;
        return focalLengthPixels;
    }

    /**
     * focalLengthPixels = image width / sensor sensorSize (width, mn) * focalLength (mn)
     */
    public static float getFocalLengthPixels(Context context, CameraFacing cameraFacing, int imageWidthPixels) {

        float[] arr = getFocalLengthAndSensorWidthMn(context, cameraFacing);
        // A failed lookup fills both slots with the sentinel, and this check keeps that value out
        // of the division.
        if (arr[0] == Float.MIN_VALUE || arr[1] == Float.MIN_VALUE) {
            return Float.MIN_VALUE;
        }

        float focalLengthMn = arr[0];
        float sensorWidthMn = arr[1];
        // Uses imageWidthPixels as passed, not the longer image side as the other overloads do.
        float focalLengthPixels = imageWidthPixels / sensorWidthMn * focalLengthMn;
        return focalLengthPixels;
    }

    /**
     * Depends on no device or argument; the return line alone decides the result, 2096 * 3.26 /
     * 4.66, about 1466.3.
     */
    public static float getFocalLengthPixels() {

        float ratio = 4656 / (float)2096;
        float sensorDiagonal = (float) Math.pow(5.8284783f, 2);
        float sensorWidth = (float) Math.sqrt(sensorDiagonal / (Math.pow(ratio, 2) + 1));

        float focalLengthMn = 3.26f;
        float focalLengthPixels = 2096 * focalLengthMn / 4.66f;
        return focalLengthPixels;

    }

}
