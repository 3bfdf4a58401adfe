/*
 * Holds six hand-tracking settings as immutable values, with value-based equality, hashing and a
 * readable string. The private constructor means callers get instances only through the nested
 * Builder. The builder keeps each setting in a nullable wrapper field, and its setters may be
 * called in any order and repeated, with the last value winning. build() checks that all six were
 * set before it copies them into a new instance.
 */
package com.google.mediapipe.solutions.hands;

final class AutoValue_HandsOptions extends HandsOptions {

  private final boolean staticImageMode;

  private final int maxNumHands;

  private final int modelComplexity;

  private final float minDetectionConfidence;

  private final float minTrackingConfidence;

  private final boolean runOnGpu;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against HandsOptions rather than this class, so any HandsOptions with equal
    // accessor values compares equal. A null argument fails instanceof and returns false.
    if (o instanceof HandsOptions) {
      HandsOptions that = (HandsOptions) o;
      return (this.staticImageMode == that.staticImageMode())
          && (this.maxNumHands == that.maxNumHands())
          && (this.modelComplexity == that.modelComplexity())
          && (Float.floatToIntBits(this.minDetectionConfidence)
              == Float.floatToIntBits(that.minDetectionConfidence()))
          && (Float.floatToIntBits(this.minTrackingConfidence)
              == Float.floatToIntBits(that.minTrackingConfidence())) && (this.runOnGpu == that.runOnGpu());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field, with overflow simply
    // wrapping. Booleans mix in 1231 or 1237, the values Boolean.hashCode uses. For example,
    // staticImageMode true gives 1 * 1000003 ^ 1231 = 1001100 after the first field.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.staticImageMode ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.maxNumHands;
    h$ *= 1000003;
    h$ ^= this.modelComplexity;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(this.minDetectionConfidence);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(this.minTrackingConfidence);
    h$ *= 1000003;
    h$ ^= this.runOnGpu ? 1231: 1237;
    return h$;
  }

  @Override
  public int maxNumHands() {
    return maxNumHands;
  }

  @Override
  public float minDetectionConfidence() {
    return minDetectionConfidence;
  }

  @Override
  public float minTrackingConfidence() {
    return minTrackingConfidence;
  }

  @Override
  public int modelComplexity() {
    return modelComplexity;
  }

  @Override
  public boolean runOnGpu() {
    return this.runOnGpu;
  }

  @Override
  public boolean staticImageMode() {
    return staticImageMode;
  }

  @Override
  public String toString() {
    return "HandsOptions{"
        + "staticImageMode=" + staticImageMode + ", "
        + "maxNumHands=" + maxNumHands + ", "
        + "modelComplexity=" + modelComplexity + ", "
        + "minDetectionConfidence=" + minDetectionConfidence + ", "
        + "minTrackingConfidence=" + minTrackingConfidence + ", "
        + "runOnGpu=" + runOnGpu
        + "}";
  }

  private AutoValue_HandsOptions(
      boolean staticImageMode,
      int maxNumHands,
      int modelComplexity,
      float minDetectionConfidence,
      float minTrackingConfidence,
      boolean runOnGpu) {
    this.staticImageMode = staticImageMode;
    this.maxNumHands = maxNumHands;
    this.modelComplexity = modelComplexity;
    this.minDetectionConfidence = minDetectionConfidence;
    this.minTrackingConfidence = minTrackingConfidence;
    this.runOnGpu = runOnGpu;
  }

  static final class Builder extends HandsOptions.Builder {
    /**
     * Boxed types let null mean "not set yet", which build() relies on to detect missing settings.
     */
    private Boolean staticImageMode;
    private Integer maxNumHands;
    private Integer modelComplexity;
    private Float minDetectionConfidence;
    private Float minTrackingConfidence;
    private Boolean runOnGpu;

    @Override
    public HandsOptions build() {
      // Every unset name is appended with a leading space, so a single exception lists them all,
      // e.g. "Missing required properties: maxNumHands runOnGpu".
      String missing = "";
      if (this.staticImageMode == null) {
        missing += " staticImageMode";
      }
      if (this.maxNumHands == null) {
        missing += " maxNumHands";
      }
      if (this.modelComplexity == null) {
        missing += " modelComplexity";
      }
      if (this.minDetectionConfidence == null) {
        missing += " minDetectionConfidence";
      }
      if (this.minTrackingConfidence == null) {
        missing += " minTrackingConfidence";
      }
      if (this.runOnGpu == null) {
        missing += " runOnGpu";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The unboxing here cannot throw, because every field was checked as non-null above.
      return new AutoValue_HandsOptions(
          this.staticImageMode,
          this.maxNumHands,
          this.modelComplexity,
          this.minDetectionConfidence,
          this.minTrackingConfidence,
          this.runOnGpu);
    }

    @Override
    public HandsOptions.Builder setMaxNumHands(int maxNumHands) {
      this.maxNumHands = maxNumHands;
      return this;
    }

    @Override
    public HandsOptions.Builder setMinDetectionConfidence(float minDetectionConfidence) {
      this.minDetectionConfidence = minDetectionConfidence;
      return this;
    }

    @Override
    public HandsOptions.Builder setMinTrackingConfidence(float minTrackingConfidence) {
      this.minTrackingConfidence = minTrackingConfidence;
      return this;
    }

    @Override
    public HandsOptions.Builder setModelComplexity(int modelComplexity) {
      this.modelComplexity = modelComplexity;
      return this;
    }

    @Override
    public HandsOptions.Builder setRunOnGpu(boolean runOnGpu) {
      this.runOnGpu = runOnGpu;
      return this;
    }

    @Override
    public HandsOptions.Builder setStaticImageMode(boolean staticImageMode) {
      this.staticImageMode = staticImageMode;
      return this;
    }
  }

}
