/*
 * Immutable result of one sight test holding a right-eye and a left-eye level. It is Serializable
 * so it can travel as the sightResult navigation argument.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import java.io.Serializable;

public final class SightResultBean implements Serializable, ISightLevel {
  /**
   * The 0 to 13 range is a lint annotation only and is not checked at runtime.
   * SightResultViewModel bounds-checks each level before using it.
   */
  public SightResultBean(
      @IntRange(from = 0L, to = 13L) int rightLevel,
      @IntRange(from = 0L, to = 13L) int leftLevel) {
    this.mRightLevel = rightLevel;
    this.mLeftLevel = leftLevel;
  }

  public final int mRightLevel;

  public final int mLeftLevel;

  @NonNull
  @Override
  public String toString() {
    return "SightResultBean{" +
        "mRightLevel=" + mRightLevel +
        ", mLeftLevel=" + mLeftLevel +
        '}';
  }
}
