/*
 * Holds the settings for one solution (a binary graph path, an image input stream name, a list of
 * output stream names and a static image mode flag) as an immutable value with field-based
 * equality. Callers fill a Builder through its setters and then call build, which checks that
 * every property was set before creating the value. The setters reject null, and build rejects any
 * property left unset, so every built instance has non-null fields.
 */
package com.google.mediapipe.solutioncore;

import com.google.common.collect.ImmutableList;

final class AutoValue_SolutionInfo extends SolutionInfo {

  /**
   * Each field is assigned once in the constructor and is non-null for any instance made through
   * the Builder.
   */
  private final String binaryGraphPath;

  private final String imageInputStreamName;

  private final ImmutableList<String> outputStreamNames;

  private final boolean staticImageMode;

  @Override
  public String binaryGraphPath() {
    return binaryGraphPath;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SolutionInfo is accepted, and its values are read through its accessors, so an instance
    // of another subclass with the same four values compares equal.
    if (o instanceof SolutionInfo) {
      SolutionInfo that = (SolutionInfo) o;
      return this.binaryGraphPath.equals(that.binaryGraphPath())
          && this.imageInputStreamName.equals(that.imageInputStreamName())
          && this.outputStreamNames.equals(that.outputStreamNames())
          && this.staticImageMode == that.staticImageMode();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in the same order equals compares them: each step multiplies by 1000003,
    // then XORs in one field's hash. The boolean contributes 1231 or 1237, the same values
    // Boolean.hashCode uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= binaryGraphPath.hashCode();
    h$ *= 1000003;
    h$ ^= imageInputStreamName.hashCode();
    h$ *= 1000003;
    h$ ^= outputStreamNames.hashCode();
    h$ *= 1000003;
    h$ ^= staticImageMode ? 1231 : 1237;
    return h$;
  }

  @Override
  public String imageInputStreamName() {
    return imageInputStreamName;
  }

  @Override
  public ImmutableList<String> outputStreamNames() {
    return outputStreamNames;
  }

  @Override
  public boolean staticImageMode() {
    return staticImageMode;
  }

  @Override
  public String toString() {
    return "SolutionInfo{"
        + "binaryGraphPath=" + binaryGraphPath + ", "
        + "imageInputStreamName=" + imageInputStreamName + ", "
        + "outputStreamNames=" + outputStreamNames + ", "
        + "staticImageMode=" + staticImageMode
        + "}";
  }

  /**
   * Private, with no null checks of its own; it relies on build having already checked every
   * property.
   */
  private AutoValue_SolutionInfo(
      String binaryGraphPath,
      String imageInputStreamName,
      ImmutableList<String> outputStreamNames,
      boolean staticImageMode) {
    this.binaryGraphPath = binaryGraphPath;
    this.imageInputStreamName = imageInputStreamName;
    this.outputStreamNames = outputStreamNames;
    this.staticImageMode = staticImageMode;
  }

  static final class Builder extends SolutionInfo.Builder {
    private String binaryGraphPath;
    private String imageInputStreamName;
    private ImmutableList<String> outputStreamNames;
    /**
     * Boxed so that null can mean "never set"; a primitive would default to false and hide a
     * missing call.
     */
    private Boolean staticImageMode;
    @Override
    public SolutionInfo build() {
      // Builds a list of every unset property name, each with a leading space. For example, with
      // only staticImageMode unset, the message is "Missing required properties: staticImageMode".
      String missing = "";
      if (binaryGraphPath == null) {
        missing += " binaryGraphPath";
      }
      if (imageInputStreamName == null) {
        missing += " imageInputStreamName";
      }
      if (outputStreamNames == null) {
        missing += " outputStreamNames";
      }
      if (staticImageMode == null) {
        missing += " staticImageMode";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SolutionInfo(
          this.binaryGraphPath,
          this.imageInputStreamName,
          this.outputStreamNames,
          this.staticImageMode);
    }
    @Override
    public SolutionInfo.Builder setBinaryGraphPath(String binaryGraphPath) {
      // Rejecting null here means a null field in build can only mean the setter was never called.
      if (binaryGraphPath == null) {
        throw new NullPointerException("Null binaryGraphPath");
      }
      this.binaryGraphPath = binaryGraphPath;
      return this;
    }
    @Override
    public SolutionInfo.Builder setImageInputStreamName(String imageInputStreamName) {
      if (imageInputStreamName == null) {
        throw new NullPointerException("Null imageInputStreamName");
      }
      this.imageInputStreamName = imageInputStreamName;
      return this;
    }
    @Override
    public SolutionInfo.Builder setOutputStreamNames(ImmutableList<String> outputStreamNames) {
      if (outputStreamNames == null) {
        throw new NullPointerException("Null outputStreamNames");
      }
      this.outputStreamNames = outputStreamNames;
      return this;
    }
    @Override
    public SolutionInfo.Builder setStaticImageMode(boolean staticImageMode) {
      this.staticImageMode = staticImageMode;
      return this;
    }
  }

}
