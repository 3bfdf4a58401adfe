/*
 * Holds the result of a pupil-distance detection that Gson builds from JSON: the face count, age
 * and gender info, a depth value and an optional detection result. The detection result holds
 * cornea point lists and near and far pupil distances. getPupilDistanceResult() reaches the
 * distances through the detection result, and isLegalResult() decides whether the values can be
 * used. Every nested class is Serializable, so the whole tree can be serialized along with the
 * outer bean.
 */
package com.lannevan.eyehealthcare.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PupilDistanceResultBean implements Serializable {

    @SerializedName("num_face")
    public int numFace;
    @SerializedName("principle_info")
    public PrincipleInfo principleInfo;
    /**
     * Starts at -1, so the value stays -1 when the JSON has no depth key.
     */
    @SerializedName("depth")
    public double depth = -1;

    /**
     * Gson reads either detect_result or detection_result into this field; the field stays null
     * when neither key is present.
     */
    @SerializedName(alternate = "detection_result", value = "detect_result")
    @Nullable
    public DetectionResult detectionResult = null;

    /**
     * Returns null when there is no detection result, or when the detection result has no PD
     * entry.
     */
    @Nullable
    public final PupilDistanceResult getPupilDistanceResult() {
        if (detectionResult == null) {
            return null;
        }
        return detectionResult.pd;
    }

    /**
     * Needs at least one face, a non-null detection result and a PD entry; otherwise it returns
     * false.
     */
    public final boolean isLegalResult() {
        if (numFace < 1) {
            return false;
        }
        if (detectionResult == null) {
            return false;
        }
        PupilDistanceResult pd = detectionResult.pd;
        if (pd == null) {
            return false;
        }
        // The -1 defaults fail this check, so a PD object with a missing distance key is rejected.
        if (pd.farPd <= 0.0F || pd.nearPd <= 0.0F) {
            return false;
        }
        // The near distance must not exceed the far one. For example, near 62.5 and far 64.0 gives
        // true, near 65.0 and far 63.0 gives false, and equal values pass.
        return pd.nearPd <= pd.farPd;
    }

    public void setDepth(double depth) {
        this.depth = depth;
    }


    public void setDetectionResult(@Nullable DetectionResult detectionResult) {
        this.detectionResult = detectionResult;
    }

    public void setNumFace(int numFace) {
        this.numFace = numFace;
    }

    public void setPrincipleInfo(PrincipleInfo principleInfo) {
        this.principleInfo = principleInfo;
    }

    @NonNull
    @Override
    public String toString() {
        return "PupilDistanceResultBean{" +
                "numFace=" + numFace +
                ", principleInfo=" + principleInfo +
                ", depth=" + depth +
                ", detectionResult=" + detectionResult +
                '}';
    }

    public static class DetectionResult implements Serializable {
        @SerializedName("eye_info")
        public EyeInfo eyeInfo;
        @SerializedName("PD")
        public PupilDistanceResult pd;

        public void setEyeInfo(EyeInfo eyeInfo) {
            this.eyeInfo = eyeInfo;
        }

        public void setPd(PupilDistanceResult pd) {
            this.pd = pd;
        }

        @NonNull
        @Override
        public String toString() {
            return "DetectionResult{" +
                    "eyeInfo=" + eyeInfo +
                    ", pd=" + pd +
                    '}';
        }
    }

    public static class EyeInfo implements Serializable {
        @SerializedName("left_cornea")
        public List<Double> leftCornea;
        @SerializedName("right_cornea")
        public List<Double> rightCornea;

        public List<Double> getLeftCornea() {
            return leftCornea;
        }

        public List<Double> getRightCornea() {
            return rightCornea;
        }

        @NonNull
        @Override
        public String toString() {
            return "EyeInfo{" +
                    "leftCornea=" + leftCornea +
                    ", rightCornea=" + rightCornea +
                    '}';
        }
    }


    /**
     * Age and gender mapped from the keys age and gender; age is 0 when the key is missing.
     */
    public static class PrincipleInfo implements Serializable {
        @SerializedName("age")
        public int mAge;
        @SerializedName("gender")
        public String mGender;

        public void setAge(int age) {
            mAge = age;
        }

        public void setGender(String gender) {
            mGender = gender;
        }

        @NonNull
        @Override
        public String toString() {
            return "PrincipleInfo{" +
                    "mAge=" + mAge +
                    ", mGender='" + mGender + '\'' +
                    '}';
        }
    }

    public static class PupilDistanceResult implements Serializable {
        /**
         * Both distances start at -1, which isLegalResult() treats as not measured.
         */
        @SerializedName("near_pd")
        public float nearPd = -1;
        @SerializedName("far_pd")
        public float farPd = -1;

        @NonNull
        @Override
        public String toString() {
            return "PupilDistanceResult{" +
                    "nearPd=" + nearPd +
                    ", farPd=" + farPd +
                    '}';
        }
    }
}
