package com.lannevan.eyehealthcare.ui.activity.pupil.utils;

import android.graphics.Bitmap;

import androidx.camera.core.ImageProxy;

import com.google.mlkit.common.MlKitException;

import java.nio.ByteBuffer;

/** An interface to process the images with different vision detectors and custom image models. */
public interface VisionImageProcessor {

  /**
   * 执行识别并展示结果
   * @param bitmap 输入的bitmap
   */
  void processBitmap(Bitmap bitmap);

  /**
   * 执行识别并展示结果到GraphicOverlay中
   * @param bitmap 输入的bitmap
   * @param graphicOverlay 指定的GraphicOverlay
   */
  void processBitmap(Bitmap bitmap, GraphicOverlay graphicOverlay);

  /** Processes ImageProxy image data, e.g. used for CameraX live preview case. */
  void processImageProxy(ImageProxy image) throws MlKitException;

  /**
   * Same as the single-argument version, but the results are drawn on the given overlay.
   */
  void processImageProxy(ImageProxy image, GraphicOverlay graphicOverlay) throws MlKitException;

  /** Processes the images with the underlying machine learning models. */
  void processByteBuffer(
          ByteBuffer data, FrameMetadata frameMetadata,GraphicOverlay graphicOverlay)
      throws MlKitException;

  /** Stops the underlying machine learning model and release resources. */
  void stop();
}
