// Stand-in for ML Kit's Face (com.google.mlkit:face-detection, not on Maven Central): a face the
// FaceDetector stand-in found, with its head angles in degrees.
package com.google.mlkit.vision.face;

public class Face {
    private final float headEulerAngleX;
    private final float headEulerAngleY;

    Face(float headEulerAngleX, float headEulerAngleY) {
        this.headEulerAngleX = headEulerAngleX;
        this.headEulerAngleY = headEulerAngleY;
    }

    /** Pitch: positive when the face looks up. */
    public float getHeadEulerAngleX() {
        return headEulerAngleX;
    }

    /** Yaw: positive when the face turns towards the image's left. */
    public float getHeadEulerAngleY() {
        return headEulerAngleY;
    }
}
