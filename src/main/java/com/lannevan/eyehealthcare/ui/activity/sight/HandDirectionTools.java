/*
 * Classifies a 21-point MediaPipe hand landmark list into a direction code: 4 when three fingers
 * are bent, 0 up, 1 down, 2 or 3 for left and right, and -1 when nothing matches. getDirection
 * tries these tests in that fixed order and returns the first hit. Each direction test first
 * requires the wrist-to-middle-fingertip vector to lean that way, then asks check to confirm the
 * index, middle and ring fingers each run joint by joint that way. The axis and comparison come
 * from one of four shared CalculateParam constants.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.mediapipe.formats.proto.LandmarkProto;

import java.util.List;

public final class HandDirectionTools {

    /**
     * Square root of 3, the factor used in the axis-dominance tests.
     */
    private static final double ratio = Math.sqrt(3D);
    private static final GetXy getY = LandmarkProto.NormalizedLandmark::getY;
    private static final GetXy getX = LandmarkProto.NormalizedLandmark::getX;
    private static final CompareFloat compareBig = (n1, n2) -> n1 > n2;
    private static final CompareFloat compareSmall = (n1, n2) -> n1 < n2;
    /**
     * Normalized y grows downward in the image, so up means each compared point has a smaller y
     * than the one before it, starting from the wrist. paramDown, paramLeft and paramRight pair an
     * axis and a comparison the same way.
     */
    private static final CalculateParam paramUp = new CalculateParam() {
        @Override
        public CompareFloat getCompareFloat() {
            return compareBig;
        }

        @Override
        public GetXy getGetXy() {
            return getY;
        }
    };
    private static final CalculateParam paramDown = new CalculateParam() {
        @Override
        public CompareFloat getCompareFloat() {
            return compareSmall;
        }

        @Override
        public GetXy getGetXy() {
            return getY;
        }
    };
    private static final CalculateParam paramLeft = new CalculateParam() {
        @Override
        public CompareFloat getCompareFloat() {
            return compareBig;
        }

        @Override
        public GetXy getGetXy() {
            return getX;
        }
    };
    private static final CalculateParam paramRight = new CalculateParam() {
        @Override
        public CompareFloat getCompareFloat() {
            return compareSmall;
        }

        @Override
        public GetXy getGetXy() {
            return getX;
        }
    };

    /**
     * Multiplies the vertical extent in each axis-dominance test, so the same landmarks can count
     * as vertical or horizontal depending on it.
     */
    private final float mHeightWidthRate;

    public HandDirectionTools(final float heightWidthRate) {
        mHeightWidthRate = heightWidthRate;
    }

    /**
     * 功能：判断食指、中指、无名指是否都朝向该方向
     *
     * @param marks 21个点
     * @return true 三指都朝向该方向
     */
    private static boolean check(@NonNull final List<LandmarkProto.NormalizedLandmark> marks, @NonNull CalculateParam param) {
        // Finger ranges follow the MediaPipe hand model: 5-8 index, 9-12 middle, 13-16 ring; thumb
        // and little finger are not examined.
        return match(marks, param, 5, 8) && match(marks, param, 9, 12) && match(marks, param, 13, 16);
    }

    /**
     * 功能：获取两个点之间的距离
     *
     * @param b1 点1
     * @param b2 点2
     * @return 距离
     */
    private static double getDistance(@NonNull final LandmarkProto.NormalizedLandmark b1, @NonNull final LandmarkProto.NormalizedLandmark b2) {
        return Math.sqrt(pow2(b1.getX() - b2.getX()) + pow2(b1.getY() - b2.getY()) + pow2(b1.getZ() - b2.getZ()));
    }

    /**
     * 功能：获取两个点之间按图片宽高加权的距离
     *
     * @param b1 点1
     * @param b2 点2
     * @return 距离
     */
    private static double getDistanceWithPictureSize(@NonNull final LandmarkProto.NormalizedLandmark b1, @NonNull final LandmarkProto.NormalizedLandmark b2, final int width, final int height) {
        return Math.sqrt(pow2(b1.getX() - b2.getX()) * width + pow2(b1.getY() - b2.getY()) * height + pow2(b1.getZ() - b2.getZ()));
    }

    /**
     * 功能：判断是否向下
     *
     * @param marks           21个点
     * @param heightWidthRate 高宽比
     * @return true 下
     */
    private static boolean isDown(@NonNull final List<LandmarkProto.NormalizedLandmark> marks, final float heightWidthRate) {
        LandmarkProto.NormalizedLandmark ba = marks.get(0);
        LandmarkProto.NormalizedLandmark bb = marks.get(12);
        final float w = bb.getX() - ba.getX();
        final float h = bb.getY() - ba.getY();
        // Requires the tip below the wrist (h > 0) and |w| under |h|·√3·rate. With rate 1 and h =
        // 0.2, any |w| below about 0.346 goes on to the finger check.
        return !(h <= 0) && !(Math.abs(w) >= (Math.abs(h) * ratio * heightWidthRate)) && check(marks, paramDown);
    }

    /**
     * A finger counts as bent when its tip is no farther from the wrist than its middle joint,
     * measured in 3D including z.
     */
    private static boolean isFingerBend(@NonNull final LandmarkProto.NormalizedLandmark b1,  @NonNull final LandmarkProto.NormalizedLandmark m,  @NonNull final LandmarkProto.NormalizedLandmark e) {
        double d1 = getDistance(b1, m);
        double d2 = getDistance(b1, e);
        return d1 >= d2;
    }

    /**
     * 功能：判断是否向左
     *
     * @param marks 21个点
     * @return true 左
     */
    private static boolean isLeft(@NonNull final List<LandmarkProto.NormalizedLandmark> marks, final float heightWidthRate) {
        LandmarkProto.NormalizedLandmark ba = marks.get(0);
        LandmarkProto.NormalizedLandmark bb = marks.get(12);
        final float w = bb.getX() - ba.getX();
        final float h = bb.getY() - ba.getY();
        // Requires the tip left of the wrist (w < 0) and |w|·√3 above |h|·rate. With rate 1, w =
        // -0.1 and h = -0.1 pass both this shape test and isUp's, so the result depends on isUp's
        // finger check, which runs first.
        return !(w >= 0) && !(Math.abs(w) * ratio <= Math.abs(h) * heightWidthRate) && check(marks, paramLeft);
    }

    /**
	 * 功能：握拳
	 * @param marks 坐标点
	 */
	private static boolean isMakeFist(@NonNull final List<LandmarkProto.NormalizedLandmark> marks, final float heightWidthRate) {
		return isMakeFist(marks);
	}

    /**
     * 功能：判断是否向右
     *
     * @param marks 21个点
     * @return true 右
     */
    private static boolean isRight(@NonNull final List<LandmarkProto.NormalizedLandmark> marks, final float heightWidthRate) {
        LandmarkProto.NormalizedLandmark ba = marks.get(0);
        LandmarkProto.NormalizedLandmark bb = marks.get(12);
        final float w = bb.getX() - ba.getX();
        final float h = bb.getY() - ba.getY();
        // Mirror of isLeft: the tip must be right of the wrist (w > 0), with the same
        // horizontal-dominance bound.
        return !(w <= 0) && !(Math.abs(w) * ratio <= Math.abs(h) * heightWidthRate) && check(marks, paramRight);
    }

    /**
     * 功能：判断是否向上
     *
     * @param marks 21个点
     * @return true 向上
     */
    private static boolean isUp(@NonNull final List<LandmarkProto.NormalizedLandmark> marks,  final float heightWidthRate) {
        LandmarkProto.NormalizedLandmark ba = marks.get(0);
        LandmarkProto.NormalizedLandmark bb = marks.get(12);
        final float w = bb.getX() - ba.getX();
        final float h = bb.getY() - ba.getY();
        return !(h >= 0) && !(Math.abs(w) >= (Math.abs(h) * ratio * heightWidthRate)) && check(marks, paramUp);
    }

    /**
     * 功能：判断一根手指从根部到指尖是否依次朝向该方向
     * @param marks  21个点
     * @param params 比较方式与坐标轴
     */
    private static boolean match(@NonNull final List<LandmarkProto.NormalizedLandmark> marks, @NonNull final CalculateParam params, int start, final int end) {
        final GetXy getXy = params.getGetXy();
        final CompareFloat compareFloat = params.getCompareFloat();
        final float origin = getXy.getValue(marks.get(0));
        // The finger's base joint and its tip must both lie beyond the wrist on the chosen axis
        // before the joint-by-joint walk runs.
        final boolean result1 = compareFloat.compare(origin, getXy.getValue(marks.get(start)));
        final boolean result2 = compareFloat.compare(origin, getXy.getValue(marks.get(end)));
        return (result1 && result2) && matchCount(marks, getXy, start, end, compareFloat);
    }

    private static boolean matchCount(final List<LandmarkProto.NormalizedLandmark> marks, final GetXy getXy, final int start, final int end, final CompareFloat compareFloat) {
        int start1 = start;
        // Compares each neighbouring pair from start to end, e.g. 5-6, 6-7, 7-8. The comparison is
        // strict, so two equal coordinates fail the finger.
        while (start1 < end) {
            final float item1 = getXy.getValue(marks.get(start1));
            final float item2 = getXy.getValue(marks.get(++start1));
            if (!compareFloat.compare(item1, item2)) return false;
        }
        return true;
    }

    /**
     * 功能：幂函数
     *
     * @param p1 待幂函数
     * @return 幂后
     */
    private static double pow2(final float p1) {
        return Math.pow(p1, 2D);
    }

    /**
     * 功能：获取手势方向
     *
     * @param marks  21个点
     * @param isBack 是否后置摄像头
     * @return 获取方向，-1 未识别
     */
    public int getDirection(@Nullable final List<LandmarkProto.NormalizedLandmark> marks, boolean isBack) {
        // A null list or any count other than 21 returns -1 without reading points, since the
        // tests index up to point 16.
        if (marks != null && marks.size() == 21) {
            if (isMakeFist(marks, mHeightWidthRate)) return 4;
			if (isUp(marks, mHeightWidthRate)) return 0;
            if (isDown(marks, mHeightWidthRate)) return 1;
            // Left and right codes swap when isBack is true: a leftward hand gives 3 with the back
            // camera and 2 otherwise.
            if (isLeft(marks, mHeightWidthRate)) return isBack ? 3 : 2;
            if (isRight(marks, mHeightWidthRate)) return isBack ? 2 : 3;
        }
        return -1;
    }

	/**
	 * 功能：握拳
	 */
	private static boolean isMakeFist(@NonNull final List<LandmarkProto.NormalizedLandmark> marks) {
		// Point 0 is the wrist; 6, 10 and 14 are the middle joints and 8, 12 and 16 the tips of
		// the index, middle and ring fingers.
		final LandmarkProto.NormalizedLandmark b1 = marks.get(0);
		final LandmarkProto.NormalizedLandmark m1 = marks.get(6);
		final LandmarkProto.NormalizedLandmark e1 = marks.get(8);
		
		final LandmarkProto.NormalizedLandmark m2 = marks.get(10);
		final LandmarkProto.NormalizedLandmark e2 = marks.get(12);
		final LandmarkProto.NormalizedLandmark m3 = marks.get(14);
		final LandmarkProto.NormalizedLandmark e3 = marks.get(16);
		
		return isFingerBend(b1, m1, e1) && isFingerBend(b1, m2, e2) && isFingerBend(b1, m3, e3);
	}

	private interface CompareFloat {
        boolean compare(float one, float two);
    }

    private interface GetXy {
        float getValue(@NonNull LandmarkProto.NormalizedLandmark landmark);
    }

    /**
     * Pairs an axis reader with a comparison; match applies it as compare(earlier point, later
     * point).
     */
    public interface CalculateParam {
        CompareFloat getCompareFloat();
        GetXy getGetXy();
    }
}
