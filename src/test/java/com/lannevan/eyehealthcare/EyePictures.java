/*
 * Builds 640 by 480 camera frames as a row-major ARGB array, then turns them into Bitmaps. face()
 * converts real millimetre sizes to pixels with pixels = mm × focalPixels() / distance. It paints
 * the face, the irises, and optionally glasses, a hand over one eye and a gesturing hand, in that
 * order, so each layer covers the ones before it. All painting goes through set(), which clips to
 * the frame, and every picture passes through toCameraView().
 */
package com.lannevan.eyehealthcare;

import android.graphics.Bitmap;

import stubdevices.camera.FrontCamera;

/**
 * Test support: what the front camera sees during an eye test, painted pixel by pixel (Robolectric's
 * legacy canvas draws nothing). A face at a given distance, with the irises sized as the camera's
 * lens images them; a hand may cover one eye, the other hand may point or make a fist. Painted as
 * the user sees it in a mirror, then flipped into the camera's view.
 */
final class EyePictures {
    static final int WIDTH = 640;
    static final int HEIGHT = 480;
    /**
     * Gesture codes for face(). The four directions set which way the finger points, and FIST
     * draws the palm only.
     */
    static final int UP = 0;
    static final int DOWN = 1;
    static final int LEFT = 2;
    static final int RIGHT = 3;
    static final int FIST = 4;

    private static final int BACKGROUND = 0xFF787882;
    private static final int FACE = 0xFFEBBEA0;
    private static final int HAND = 0xFFE1AA8C;
    private static final int IRIS = 0xFF281E19;
    /**
     * Real sizes in millimetres, scaled for each frame by focalPixels() / distance.
     */
    private static final float IRIS_MM = 11.8f;
    private static final float EYES_APART_MM = 63f;
    private static final float FACE_WIDTH_MM = 150f;

    /**
     * Pixel (x, y) is stored at y * WIDTH + x.
     */
    private final int[] pixels = new int[WIDTH * HEIGHT];

    private EyePictures() {
        java.util.Arrays.fill(pixels, BACKGROUND);
    }

    /** The lens's focal length in pixels for these frames (CameraUtil's rule). */
    static float focalPixels() {
        // The constant is multiplied by FOCAL_LENGTH / FOCAL_LENGTH_35MM to give the sensor
        // diagonal.
        double diagonal = 43.266615300557 / FrontCamera.FOCAL_LENGTH_35MM * FrontCamera.FOCAL_LENGTH;
        double ratio = HEIGHT / (double) WIDTH;
        // For 640 by 480, ratio is 0.75 and sqrt(0.75² + 1) = 1.25, so the sensor width is 0.8 of
        // the diagonal.
        double sensorWidth = Math.sqrt(diagonal * diagonal / (ratio * ratio + 1));
        return (float) (WIDTH * FrontCamera.FOCAL_LENGTH / sensorWidth);
    }

    /**
     * A face {@code distanceMm} away; {@code coveredEye} is "left", "right" or null (the user's
     * eyes), {@code gesture} what the user's other hand shows (-1: no hand).
     */
    static Bitmap face(float distanceMm, String coveredEye, int gesture) {
        return face(distanceMm, coveredEye, gesture, false, 0);
    }

    /**
     * The same face, maybe wearing glasses (dark rims open at the bottom, joined by a bridge at eye
     * height), with the head turned {@code turnDegrees} to one side: the eyes move off the face's
     * middle and closer together.
     */
    static Bitmap face(float distanceMm, String coveredEye, int gesture, boolean glasses, float turnDegrees) {
        EyePictures p = new EyePictures();
        // Pixels per millimetre at this distance: halving the distance doubles every size.
        float mmToPx = focalPixels() / distanceMm;
        float cx = WIDTH / 2f;
        // The face centre sits 20 px above the frame centre, at y = 220.
        float cy = HEIGHT / 2f - 20;
        // Half the face width, which is 75 mm in pixels. The ellipse is drawn 1.3 times as tall.
        float faceW = FACE_WIDTH_MM * mmToPx / 2;
        p.ellipse(cx, cy, faceW, faceW * 1.3f, FACE);
        float eyeY = cy - faceW * 0.15f;
        double turn = Math.toRadians(turnDegrees);
        // Half the eye spacing, 31.5 mm in pixels, shortened by cos(turn). At 60 degrees the eyes
        // are half as far apart.
        float half = (float) (EYES_APART_MM * mmToPx / 2 * Math.cos(turn));
        // The pair shifts by faceW × sin(turn). At 30 degrees that is half of faceW.
        float eyesX = cx + (float) (faceW * Math.sin(turn));
        float iris = IRIS_MM * mmToPx / 2;
        // in a mirror the user's left eye is on the left
        float[] leftEye = {eyesX - half, eyeY};
        float[] rightEye = {eyesX + half, eyeY};
        p.ellipse(leftEye[0], leftEye[1], iris, iris, IRIS);
        p.ellipse(rightEye[0], rightEye[1], iris, iris, IRIS);
        if (glasses) {
            // The rim radius is twice the iris radius. The bridge is 3 rows tall, starting at eyeY
            // − 1, and spans between the rims' inner edges, overlapping each by one pixel.
            float rim = iris * 2;
            p.rim(leftEye, rim);
            p.rim(rightEye, rim);
            p.rect(leftEye[0] + rim - 1, eyeY - 1, rightEye[0] - rim + 1, eyeY + 2, IRIS);
        }
        if (coveredEye != null) {
            float[] eye = coveredEye.equals("left") ? leftEye : rightEye;
            // Drawn after the irises and rims: a disc of 2.5 iris radii that hides the chosen eye.
            p.ellipse(eye[0], eye[1], iris * 2.5f, iris * 2.5f, HAND);
        }
        if (gesture >= 0) {
            // the hand not covering an eye, held beside the face on its own side
            boolean leftHand = "right".equals(coveredEye);
            p.hand(leftHand ? WIDTH * 0.16f : WIDTH * 0.84f, HEIGHT * 0.62f, gesture);
        }
        return p.toCameraView();
    }

    /** An even grey picture of the given brightness (0..255). */
    static Bitmap room(int brightness) {
        EyePictures p = new EyePictures();
        java.util.Arrays.fill(p.pixels, 0xFF000000 | brightness << 16 | brightness << 8 | brightness);
        return p.toCameraView();
    }

    private void hand(float x, float y, int gesture) {
        ellipse(x, y, 20, 20, HAND);
        if (gesture == FIST) return;
        // Each step moves the finger 1 px along one axis, or not at all.
        float dx = gesture == LEFT ? -1 : gesture == RIGHT ? 1 : 0;
        float dy = gesture == UP ? -1 : gesture == DOWN ? 1 : 0;
        // 56 overlapping 14 px squares, one per step, form a finger that reaches 55 px from the
        // palm centre plus 7 px of square.
        for (int step = 0; step <= 55; step++) {
            float fx = x + dx * step;
            float fy = y + dy * step;
            rect(fx - 7, fy - 7, fx + 7, fy + 7, HAND);
        }
    }

    /** A ring 3 px thick around the eye, left open below the eye. */
    private void rim(float[] eye, float radius) {
        // Rows stop 0.4 radius below the eye centre, so the lower part of the ring is never drawn.
        // The 2 px padding makes room for the ring's thickness.
        for (int y = (int) (eye[1] - radius) - 2; y <= eye[1] + radius * 0.4f; y++) {
            for (int x = (int) (eye[0] - radius) - 2; x <= eye[0] + radius + 2; x++) {
                double d = Math.hypot(x + 0.5f - eye[0], y + 0.5f - eye[1]);
                // Pixel centres within 1.5 px of the radius, giving a ring 3 px thick.
                if (d >= radius - 1.5 && d <= radius + 1.5) set(x, y, IRIS);
            }
        }
    }

    private void ellipse(float cx, float cy, float rx, float ry, int color) {
        for (int y = (int) (cy - ry) - 1; y <= cy + ry + 1; y++) {
            for (int x = (int) (cx - rx) - 1; x <= cx + rx + 1; x++) {
                float nx = (x + 0.5f - cx) / rx;
                float ny = (y + 0.5f - cy) / ry;
                // Each pixel centre is tested against the normalised ellipse equation.
                if (nx * nx + ny * ny <= 1) set(x, y, color);
            }
        }
    }

    private void rect(float x0, float y0, float x1, float y1, int color) {
        // Rounded, half-open bounds, so fx − 7 to fx + 7 covers 14 pixels.
        for (int y = Math.round(y0); y < Math.round(y1); y++) {
            for (int x = Math.round(x0); x < Math.round(x1); x++) set(x, y, color);
        }
    }

    private void set(int x, int y, int color) {
        // Out-of-frame pixels are dropped, so shapes near an edge are clipped.
        if (x >= 0 && y >= 0 && x < WIDTH && y < HEIGHT) pixels[y * WIDTH + x] = color;
    }

    private Bitmap toCameraView() {
        int[] flipped = new int[pixels.length];
        for (int y = 0; y < HEIGHT; y++) {
            // Column x moves to WIDTH − 1 − x, so painted x = 0 ends up at 639.
            for (int x = 0; x < WIDTH; x++) flipped[y * WIDTH + (WIDTH - 1 - x)] = pixels[y * WIDTH + x];
        }
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(flipped, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
        return bitmap;
    }
}
