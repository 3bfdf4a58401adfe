package com.lannevan.eyehealthcare.uitls;

public class SnsConstant {
	/**
	 * These constants are not read; the getters return literal values, so changing one does not
	 * change the other.
	 */
	private static final int FLING_MIN_DISTANCE = 400;
	private static final int FLING_MIN_VELOCITY = 0;

	/**
	 * 快速滑动时的最小移动距离
	 */
	public static int getFlingMinDistance() {
		return 400;
	}
	
	/**
	 * 快速滑动时最小移动速度
	 */
	public static int getFlingMinVelocity() {
		return 0;
	}
}
