/*
 * Stand-in for the native "algo" library behind com.drasavan.ai.Native (the maker's eye
 * detectors). Built by the build with gcc against the JDK's jni.h and loaded through
 * java.library.path. Each answer is computed from the arguments: the face-mesh landmarks the
 * caller passes (478 points as x, y pixel pairs) and the Bitmap, read pixel by pixel through its
 * Java getPixel method. Pixel classes are those of the MediaPipe stand-in: dark (iris), skin,
 * bright (the corneal light reflex). The detector handles only remember what they were made for.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>

#define NUM_POINTS 38
#define RIM_POINTS 36
#define LEFT_IRIS 473
#define RIGHT_IRIS 468

typedef struct {
    int kind; /* 1 cornea, 2 covered eye, 3 glasses */
} detector;

typedef struct {
    JNIEnv *env;
    jobject bitmap;
    jmethodID get_pixel;
    int width;
    int height;
} image;

static int open_image(JNIEnv *env, jobject bitmap, image *img) {
    jclass cls;
    if (bitmap == NULL) return 0;
    cls = (*env)->GetObjectClass(env, bitmap);
    img->env = env;
    img->bitmap = bitmap;
    img->get_pixel = (*env)->GetMethodID(env, cls, "getPixel", "(II)I");
    img->width = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getWidth", "()I"));
    img->height = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getHeight", "()I"));
    return img->width > 0 && img->height > 0;
}

/* -1 outside the image */
static int pixel(image *img, int x, int y) {
    if (x < 0 || y < 0 || x >= img->width || y >= img->height) return -1;
    return (*img->env)->CallIntMethod(img->env, img->bitmap, img->get_pixel, x, y);
}

static int channel_sum(int c) {
    return ((c >> 16) & 0xFF) + ((c >> 8) & 0xFF) + (c & 0xFF);
}

static int is_dark(int c) {
    return c != -1 && channel_sum(c) < 200;
}

static int is_bright(int c) {
    return c != -1 && channel_sum(c) > 690;
}

static int is_skin(int c) {
    int r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
    return c != -1 && r >= 150 && r >= g && g >= 80 && r - b >= 40;
}

/* iris centre and rim radius from the landmarks (centre, then rim right/top/left/bottom) */
static void iris_of(const jfloat *lm, int first, float *x, float *y, float *r) {
    *x = lm[2 * first];
    *y = lm[2 * first + 1];
    *r = fabsf(lm[2 * (first + 1)] - lm[2 * (first + 3)]) / 2.0f;
}

/* share of dark or bright (reflex) pixels inside the iris circle */
static float iris_visible(image *img, float cx, float cy, float r) {
    int seen = 0, total = 0, x, y;
    int ir = (int) ceilf(r);
    if (ir < 1) ir = 1;
    for (y = -ir; y <= ir; y++) {
        for (x = -ir; x <= ir; x++) {
            int c;
            if (x * x + y * y > ir * ir) continue;
            c = pixel(img, (int) lroundf(cx) + x, (int) lroundf(cy) + y);
            total++;
            if (is_dark(c) || is_bright(c)) seen++;
        }
    }
    return total ? (float) seen / total : 0.0f;
}

/* 36 rim points (walking out from the centre until skin), the rim's centre, the reflex centroid */
static void eye_keypoints(image *img, float cx, float cy, float r, jfloat *pts, jfloat *scores) {
    int k, i, n = 0, x, y;
    float limit = r * 3.0f + 4.0f, sx = 0, sy = 0, bx = 0, by = 0;
    int bright = 0;
    for (i = 0; i < NUM_POINTS; i++) {
        pts[2 * i] = 0;
        pts[2 * i + 1] = 0;
        scores[i] = 0;
    }
    if (iris_visible(img, cx, cy, r) < 0.5f) return;
    for (k = 0; k < RIM_POINTS; k++) {
        double a = 2.0 * M_PI * k / RIM_POINTS;
        float d;
        for (d = 0.5f; d < limit; d += 0.5f) {
            if (is_skin(pixel(img, (int) lroundf(cx + d * cos(a)), (int) lroundf(cy + d * sin(a))))) break;
        }
        if (d >= limit) continue;
        pts[2 * k] = cx + (d - 0.5f) * (float) cos(a);
        pts[2 * k + 1] = cy + (d - 0.5f) * (float) sin(a);
        scores[k] = 1.0f;
        sx += pts[2 * k];
        sy += pts[2 * k + 1];
        n++;
    }
    if (n == 0) return;
    pts[2 * RIM_POINTS] = sx / n;
    pts[2 * RIM_POINTS + 1] = sy / n;
    scores[RIM_POINTS] = 1.0f;
    for (y = (int) floorf(cy - limit); y <= (int) ceilf(cy + limit); y++) {
        for (x = (int) floorf(cx - limit); x <= (int) ceilf(cx + limit); x++) {
            if ((x - cx) * (x - cx) + (y - cy) * (y - cy) > limit * limit) continue;
            if (is_bright(pixel(img, x, y))) {
                bx += x;
                by += y;
                bright++;
            }
        }
    }
    if (bright) {
        pts[2 * (RIM_POINTS + 1)] = bx / bright;
        pts[2 * (RIM_POINTS + 1) + 1] = by / bright;
        scores[RIM_POINTS + 1] = 1.0f;
    }
}

/* cornea circle (x, y, r) from the rim points scoring above the threshold, then the reflex (x, y, score) */
static void refine_eye(const jfloat *pts, const jfloat *scores, float threshold, jfloat *out) {
    int k, n = 0;
    float sx = 0, sy = 0, sr = 0;
    for (k = 0; k < 6; k++) out[k] = 0;
    for (k = 0; k < RIM_POINTS; k++) {
        if (scores[k] <= threshold) continue;
        sx += pts[2 * k];
        sy += pts[2 * k + 1];
        n++;
    }
    if (n < 3) return;
    out[0] = sx / n;
    out[1] = sy / n;
    for (k = 0; k < RIM_POINTS; k++) {
        if (scores[k] <= threshold) continue;
        sr += hypotf(pts[2 * k] - out[0], pts[2 * k + 1] - out[1]);
    }
    out[2] = sr / n;
    if (scores[RIM_POINTS + 1] > threshold) {
        out[3] = pts[2 * (RIM_POINTS + 1)];
        out[4] = pts[2 * (RIM_POINTS + 1) + 1];
        out[5] = scores[RIM_POINTS + 1];
    }
}

static jlong new_detector(int kind) {
    detector *d = malloc(sizeof(detector));
    if (d == NULL) return 0;
    d->kind = kind;
    return (jlong) (intptr_t) d;
}

static jboolean free_detector(jlong ptr) {
    if (ptr == 0) return JNI_FALSE;
    free((detector *) (intptr_t) ptr);
    return JNI_TRUE;
}

JNIEXPORT jlong JNICALL Java_com_drasavan_ai_Native_initCorneaDetectorNative(JNIEnv *env, jclass cls, jstring dir, jint threads, jstring power) {
    return new_detector(1);
}

JNIEXPORT jlong JNICALL Java_com_drasavan_ai_Native_initCoveredEyeDetector2Native(JNIEnv *env, jclass cls, jstring dir, jint threads, jstring power) {
    return new_detector(2);
}

JNIEXPORT jlong JNICALL Java_com_drasavan_ai_Native_initCoveredEyeDetectorNative(JNIEnv *env, jclass cls, jstring path) {
    return new_detector(2);
}

JNIEXPORT jlong JNICALL Java_com_drasavan_ai_Native_initGlassesDetectorNative(JNIEnv *env, jclass cls, jstring dir, jint threads, jstring power) {
    return new_detector(3);
}

JNIEXPORT jboolean JNICALL Java_com_drasavan_ai_Native_releaseCorneaDetectorNative(JNIEnv *env, jclass cls, jlong ptr) {
    return free_detector(ptr);
}

JNIEXPORT jboolean JNICALL Java_com_drasavan_ai_Native_releaseCoveredEyeDetectorNative(JNIEnv *env, jclass cls, jlong ptr) {
    return free_detector(ptr);
}

JNIEXPORT jboolean JNICALL Java_com_drasavan_ai_Native_releaseGlassesDetectorNative(JNIEnv *env, jclass cls, jlong ptr) {
    return free_detector(ptr);
}

JNIEXPORT jboolean JNICALL Java_com_drasavan_ai_Native_detectKeypointsGivenLandmarksNative(JNIEnv *env, jclass cls, jlong ptr,
        jobject bitmap, jfloatArray landmarks, jfloatArray corneas, jfloatArray scores) {
    image img;
    jfloat *lm, *pts, *sc;
    float x, y, r;
    if (ptr == 0 || !open_image(env, bitmap, &img)) return JNI_FALSE;
    lm = (*env)->GetFloatArrayElements(env, landmarks, NULL);
    pts = (*env)->GetFloatArrayElements(env, corneas, NULL);
    sc = (*env)->GetFloatArrayElements(env, scores, NULL);
    iris_of(lm, LEFT_IRIS, &x, &y, &r);
    eye_keypoints(&img, x, y, r, pts, sc);
    iris_of(lm, RIGHT_IRIS, &x, &y, &r);
    eye_keypoints(&img, x, y, r, pts + 2 * NUM_POINTS, sc + NUM_POINTS);
    (*env)->ReleaseFloatArrayElements(env, landmarks, lm, JNI_ABORT);
    (*env)->ReleaseFloatArrayElements(env, corneas, pts, 0);
    (*env)->ReleaseFloatArrayElements(env, scores, sc, 0);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_drasavan_ai_Native_refineCorneaRefNative(JNIEnv *env, jclass cls,
        jfloatArray corneas, jfloatArray scores, jfloat threshold, jfloatArray circles) {
    jfloat *pts = (*env)->GetFloatArrayElements(env, corneas, NULL);
    jfloat *sc = (*env)->GetFloatArrayElements(env, scores, NULL);
    jfloat *out = (*env)->GetFloatArrayElements(env, circles, NULL);
    refine_eye(pts, sc, threshold, out);
    refine_eye(pts + 2 * NUM_POINTS, sc + NUM_POINTS, threshold, out + 6);
    (*env)->ReleaseFloatArrayElements(env, corneas, pts, JNI_ABORT);
    (*env)->ReleaseFloatArrayElements(env, scores, sc, JNI_ABORT);
    (*env)->ReleaseFloatArrayElements(env, circles, out, 0);
    return out[2] > 0 && out[8] > 0;
}

JNIEXPORT jboolean JNICALL Java_com_drasavan_ai_Native_getCorneasNative(JNIEnv *env, jclass cls, jfloatArray landmarks, jfloatArray corneas) {
    jfloat *lm = (*env)->GetFloatArrayElements(env, landmarks, NULL);
    jfloat *out = (*env)->GetFloatArrayElements(env, corneas, NULL);
    iris_of(lm, LEFT_IRIS, &out[0], &out[1], &out[2]);
    iris_of(lm, RIGHT_IRIS, &out[3], &out[4], &out[5]);
    (*env)->ReleaseFloatArrayElements(env, landmarks, lm, JNI_ABORT);
    (*env)->ReleaseFloatArrayElements(env, corneas, out, 0);
    return JNI_TRUE;
}

/* an eye is covered when less than a fifth of its iris circle shows iris (dark) or reflex pixels */
JNIEXPORT jboolean JNICALL Java_com_drasavan_ai_Native_getCoverTypeNative(JNIEnv *env, jclass cls, jlong ptr,
        jobject bitmap, jfloatArray landmarks, jbooleanArray coverType) {
    image img;
    jfloat *lm;
    jboolean covered[2];
    float x, y, r;
    if (ptr == 0 || !open_image(env, bitmap, &img)) return JNI_FALSE;
    lm = (*env)->GetFloatArrayElements(env, landmarks, NULL);
    iris_of(lm, LEFT_IRIS, &x, &y, &r);
    covered[0] = iris_visible(&img, x, y, r) < 0.2f;
    iris_of(lm, RIGHT_IRIS, &x, &y, &r);
    covered[1] = iris_visible(&img, x, y, r) < 0.2f;
    (*env)->ReleaseFloatArrayElements(env, landmarks, lm, JNI_ABORT);
    (*env)->SetBooleanArrayRegion(env, coverType, 0, 2, covered);
    return JNI_TRUE;
}

/* glasses: a dark bridge on the line between the eyes, in its middle third */
JNIEXPORT jboolean JNICALL Java_com_drasavan_ai_Native_hasGlassesNative(JNIEnv *env, jclass cls, jobject bitmap,
        jfloatArray leftEye, jfloatArray rightEye) {
    image img;
    jfloat l[2], r[2];
    int i;
    if (!open_image(env, bitmap, &img)) return JNI_FALSE;
    (*env)->GetFloatArrayRegion(env, leftEye, 0, 2, l);
    (*env)->GetFloatArrayRegion(env, rightEye, 0, 2, r);
    for (i = 34; i <= 66; i++) {
        float t = i / 100.0f;
        if (is_dark(pixel(&img, (int) lroundf(l[0] + (r[0] - l[0]) * t), (int) lroundf(l[1] + (r[1] - l[1]) * t)))) {
            return JNI_TRUE;
        }
    }
    return JNI_FALSE;
}

/* the bridge test on a face crop: a row at eye height whose middle tenth is dark all across
   (an eye, about 12 mm of a 150 mm face, is narrower than that) */
JNIEXPORT jint JNICALL Java_com_drasavan_ai_Native_detectGlassesNative(JNIEnv *env, jclass cls, jlong ptr, jobject face) {
    image img;
    int x, y;
    if (ptr == 0 || !open_image(env, face, &img)) return -2;
    for (y = img.height * 25 / 100; y <= img.height * 50 / 100; y++) {
        for (x = img.width * 45 / 100; x <= img.width * 55 / 100 && is_dark(pixel(&img, x, y)); x++) {
        }
        if (x > img.width * 55 / 100) return 1;
    }
    return 0;
}

/* 0 when the detector can read the bitmap, -1 when it can't */
JNIEXPORT jint JNICALL Java_com_drasavan_ai_Native_testCorneaDetectorNative(JNIEnv *env, jclass cls, jlong ptr, jobject bitmap) {
    image img;
    return ptr != 0 && open_image(env, bitmap, &img) ? 0 : -1;
}
