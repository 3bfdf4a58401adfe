/*
 * Receives one face's normalized landmarks with the timestamp of their frame.
 */
package com.drasavan.ai;

import com.google.mediapipe.formats.proto.LandmarkProto;

/**
 * 人脸检测回调类
 */
public interface IrisCallback {
    void onLandmarkList(LandmarkProto.NormalizedLandmarkList landmarkList, long ts);
}
