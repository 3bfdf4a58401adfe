/*
 * Holds fixed fling thresholds, minimum distance 400 and minimum velocity 0, returned by static
 * getters.
 */
package com.lannevan.eyehealthcare.uitls;

public class SnsConstant {
	private static final int FLING_MIN_DISTANCE = 400;
	private static final int FLING_MIN_VELOCITY = 0;

	/**
	 * 快速滑动时的最小移动距离
	 */
	public static int getFlingMinDistance() {
		return FLING_MIN_DISTANCE;
	}
	
	/**
	 * 快速滑动时最小移动速度
	 */
	public static int getFlingMinVelocity() {
		return FLING_MIN_VELOCITY;
	}
}
