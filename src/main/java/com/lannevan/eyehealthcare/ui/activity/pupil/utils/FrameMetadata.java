/*
 * Holds the size, rotation and mirror flags of one frame as an immutable value, built through a
 * fluent builder whose setters each return the same builder for chaining.
 */
package com.lannevan.eyehealthcare.ui.activity.pupil.utils;

/** Describes the information of a processing frame. */
public class FrameMetadata {

  private final int width;
  private final int height;
  private final int rotation;
  private final boolean flipX;
  private final boolean flipY;

  public int getHeight() {
    return height;
  }

  public int getRotation() {
    return rotation;
  }

  public int getWidth() {
    return width;
  }

  public boolean isFlipX() {
    return flipX;
  }

  public boolean isFlipY() {
    return flipY;
  }

  private FrameMetadata(int width, int height, int rotation, boolean flipX, boolean flipY) {
    this.width = width;
    this.height = height;
    this.rotation = rotation;
    this.flipX = flipX;
    this.flipY = flipY;
  }

  /** Builder of {@link FrameMetadata}. */
  public static class Builder {

    /**
     * Width, height and rotation default to 0 and both flips to false, so build() succeeds even
     * when no setter was called; no value is checked.
     */
    private int width;
    private int height;
    private int rotation;
    private boolean flipX = false;
    private boolean flipY = false;

    /**
     * Each call creates a new FrameMetadata from the current fields, so the builder can be changed
     * and reused without affecting results already built.
     */
    public FrameMetadata build() {
      return new FrameMetadata(width, height, rotation, flipX, flipY);
    }

    public Builder setFlipX(boolean flipX) {
      this.flipX = flipX;
      return this;
    }

    public Builder setFlipY(boolean flipY) {
      this.flipY = flipY;
      return this;
    }

    public Builder setHeight(int height) {
      this.height = height;
      return this;
    }

    public Builder setRotation(int rotation) {
      this.rotation = rotation;
      return this;
    }

    public Builder setWidth(int width) {
      this.width = width;
      return this;
    }
  }
}
