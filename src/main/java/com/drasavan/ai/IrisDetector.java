/*
 * Runs MediaPipe Face Mesh on Bitmap frames and can crop each frame to where a face was recently
 * found, so a small face fills more of the model input. Every frame sent is recorded as a
 * PacketInfo in a 30-entry history keyed by timestamp. FaceMesh calls run with each result; run
 * finds the matching packet, maps crop-relative landmarks back to the full frame, stores a face
 * box for later crop decisions and passes the landmarks to the IrisCallback. In split mode, after
 * two seconds without a face, each frame is sent twice: whole and centre-cropped.
 */
package com.drasavan.ai;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import com.google.mediapipe.formats.proto.LandmarkProto;
import com.google.mediapipe.solutioncore.ResultListener;
import com.google.mediapipe.solutions.facemesh.FaceMesh;
import com.google.mediapipe.solutions.facemesh.FaceMeshOptions;
import com.google.mediapipe.solutions.facemesh.FaceMeshResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class IrisDetector implements ResultListener<FaceMeshResult> {
    private FaceMesh facemesh;
    private static final String TAG = IrisDetector.class.getSimpleName();
    private static final boolean RUN_ON_GPU = true;
    /**
     * History capacity; cropOrNot declines to crop until the history holds this many packets.
     */
    private static final int maxHistNum = 30;
    /**
     * Milliseconds without a face after which split mode starts sending each frame twice.
     */
    private final int splitImageAfter = 2000;
    private boolean splitImage = false;

    // input image 如果长边大于1280, 会被resize为1280
    private static final int maxSize = 1280;
    /**
     * Timestamp of the last FaceMesh result that contained a face; split mode compares against it.
     */
    private long lastFaceTimestamp;

    /**
     * Each value equals its ordinal, which IrisPassthrough relies on when it maps its own
     * CropOption by value into values().
     */
    public enum CropOption {
        NO_CROP(0), CROP_CENTER(1), CROP_FACE_AREA(2);

        private final int value;

        CropOption(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Book-keeping for one frame sent to FaceMesh, matched back to its result by timestamp.
     */
    public class PacketInfo {
        /**
         * Set only by setCropBox; run then maps landmarks back to the full frame through cropBox.
         */
        boolean cropInput = false;
        int[] cropBox; //四个数字分别表示: offset_x,offset_y,crop_w, crop_h
        /**
         * Set together with faceBox by setFaceBox; run stores that box in original-image pixels.
         */
        boolean hasFace = false;
        float[] faceBox; // 四个数字分别表示: x,y,w,h
        long timestamp; // 当前帧的时间戳，是image最初在buffer中的时间戳

        long parentTimestamp = 0; // parent，也就是没有被切的帧的时间戳

        Bitmap origImage;

        public PacketInfo(long ts, Bitmap image) {
            this.timestamp = ts;
            this.origImage = image;
        }

        public void setCropBox(int[] cropBox) {
            this.cropBox = cropBox;
            this.cropInput = true;
        }

        public void setFaceBox(float[] faceBox) {
            this.faceBox = faceBox;
            this.hasFace = true;
        }

        /**
         * Zero, the default, marks a packet that is not the crop half of a split frame; run then
         * reports under the packet's own timestamp.
         */
        public void setParentTimestamp(long parentTimestamp) {
            this.parentTimestamp = parentTimestamp;
        }
    }

    private IrisCallback irisCallback;

    private final LinkedList<PacketInfo> historyPackets = new LinkedList<>();
    /**
     * CROP_CENTER by default, so cropping is on unless setCropOption changes it.
     */
    private CropOption cropOption = CropOption.CROP_CENTER;

    public IrisDetector(Context context) {
        // Initializes a new MediaPipe Face Mesh instance
        facemesh =
                new FaceMesh(
                        context,
                        FaceMeshOptions.builder()
                                .setStaticImageMode(false)
                                .setRefineLandmarks(true)
                                .setRunOnGpu(RUN_ON_GPU)
                                .setMaxNumFaces(1)
                                .build());
        // Results come back through run; errors are only logged.
        facemesh.setResultListener(this);
        facemesh.setErrorListener((message, e) -> Log.e(TAG, "MediaPipe Face Mesh error:" + message));
    }

    /**
     * Fills cropBox with offset x, offset y, width and height in original-image pixels, and
     * returns true when the frame should be cropped. Only the newest packet from the last five
     * seconds that has a face is used. Packets without a face are skipped, and reaching an older
     * packet ends the search with false.
     */
    public boolean cropOrNot(int[] cropBox) {
        // 根据最近一次检测到的人脸决定是否对图片进行裁剪

        if (cropOption == CropOption.NO_CROP) {
            return false;
        }

        // No crop until the history is full with 30 packets.
        if (historyPackets.size() < maxHistNum) {
            return false;
        }

        // 只参考最近5s内的帧
        synchronized (historyPackets) {
            Iterator<PacketInfo> iterator = historyPackets.descendingIterator();
            long curTime = System.currentTimeMillis();
            PacketInfo curPacket;
            while (iterator.hasNext()) {
                curPacket = iterator.next();
                if (curTime - curPacket.timestamp > 1000 * 5) {
                    break;
                }
                if (!curPacket.hasFace) {
                    continue;
                }

                // A face whose larger side reaches 30% of the image width is left uncropped. A
                // smaller face gets a box that starts one face size up and left of the face and is
                // three face sizes wide and high, clamped to the image. Example: image width 1000
                // and face x 400, y 300, w 100, h 120 give 120 < 300 and cropBox (300, 180, 300,
                // 360).
                if (cropOption == CropOption.CROP_FACE_AREA) {
                    // case 1: 检测到人脸大小超过阈值, 不进行裁剪
                    if (Math.max(curPacket.faceBox[2], curPacket.faceBox[3]) >= curPacket.origImage.getWidth() * 0.3) {
                        return false;
                    } else {
                        // case 2: 检测到人脸大小没有超过阈值, 进行返回裁剪的框
                        cropBox[0] = Math.max((int) (curPacket.faceBox[0] - curPacket.faceBox[2]), 0);
                        cropBox[1] = Math.max((int) (curPacket.faceBox[1] - curPacket.faceBox[3]), 0);
                        cropBox[2] = Math.min((int) (curPacket.faceBox[2] * 3), curPacket.origImage.getWidth() - cropBox[0]);
                        cropBox[3] = Math.min((int) (curPacket.faceBox[3] * 3), curPacket.origImage.getHeight() - cropBox[1]);
                        return true;
                    }
                } else if (cropOption == CropOption.CROP_CENTER) {
                    //当前cropOption 需要按照 最近一次检测到人脸时的人脸大小 来进行裁切
                    float cropRatio = Math.max(curPacket.faceBox[2], curPacket.faceBox[3]) * 3 / curPacket.origImage.getWidth();
                    // The crop keeps the frame's aspect ratio and is centred, with its width set
                    // to three times the face's larger side. A ratio of 1 or more means the face
                    // is already that large, so the frame is sent whole. Example: a 1920x1080
                    // frame with a 160x200 face gives ratio 600/1920 = 0.3125 and a 600x337 crop
                    // at offset (660, 371).
                    if (cropRatio >= 1) {
                        return false;
                    }
                    // 计算offsetX, offsetY, cropWidth, cropHeight
                    int cropWidth = (int) (curPacket.origImage.getWidth() * cropRatio);
                    int cropHeight = (int) (curPacket.origImage.getHeight() * cropRatio);
                    int offsetX = (curPacket.origImage.getWidth() - cropWidth) / 2;
                    int offsetY = (curPacket.origImage.getHeight() - cropHeight) / 2;
                    cropBox[0] = offsetX;
                    cropBox[1] = offsetY;
                    cropBox[2] = cropWidth;
                    cropBox[3] = cropHeight;
                    return true;

                } else {
                    return false;
                }
            }
            // No recent packet has a face, so the frame is sent whole.
            return false;
        }
    }

    /**
     * Maps landmarks normalized to the crop back to normalized coordinates of the original image:
     * x' = (x * cropWidth + offsetX) / originalWidth, and likewise for y. z and other fields are
     * copied unchanged. Example: x 0.5 with a 600-wide crop at offset 660 in a 1920-wide frame
     * gives (300 + 660) / 1920 = 0.5. packetInfo must have a crop box set.
     */
    public LandmarkProto.NormalizedLandmarkList cvtLandmarksToOrig(
            LandmarkProto.NormalizedLandmarkList landmarkList, PacketInfo packetInfo) {

        //OffsetX,OffsetY,CropWidth,CropHeight
        int cropOffsetX = packetInfo.cropBox[0];
        int cropOffsetY = packetInfo.cropBox[1];
        int cropWidth = packetInfo.cropBox[2];
        int cropHeight = packetInfo.cropBox[3];

        float originWidth = packetInfo.origImage.getWidth();
        float originHeight = packetInfo.origImage.getHeight();

        List<LandmarkProto.NormalizedLandmark> newLandmarks = new ArrayList<>();

        for (LandmarkProto.NormalizedLandmark landmark : landmarkList.getLandmarkList()) {
            float newX = (landmark.getX() * cropWidth + cropOffsetX) / originWidth;
            float newY = (landmark.getY() * cropHeight + cropOffsetY) / originHeight;

            newLandmarks.add(landmark.toBuilder().setX(newX).setY(newY).build());
        }

        LandmarkProto.NormalizedLandmarkList.Builder builder = LandmarkProto.NormalizedLandmarkList.newBuilder();
        builder.addAllLandmark(newLandmarks);

        return builder.build();

    }

    /**
     * 用来画点, 目前用来测试检测的是不是瞳孔的点
     */
    public void drawLandmarks(FaceMeshResult result) {
        Bitmap curImage = result.inputBitmap();
        // The Canvas draws into the result's input bitmap itself.
        Canvas canvas = new Canvas(curImage);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // 获取最后十个点，也就是瞳孔关键点
        paint.setColor(Color.RED);
        // Indices 468 to 477 are the last ten of the 478 points Face Mesh returns with refined
        // landmarks. The first face must have all of them, or get throws.
        for (int i = 468; i < 478; i++) {
            LandmarkProto.NormalizedLandmark point = result.multiFaceLandmarks().get(0).getLandmarkList().get(i);
            Log.d(TAG, String.format("onLandmarkList: (%f, %f)", point.getX() * curImage.getWidth(), point.getY() * curImage.getHeight()));
            canvas.drawCircle(point.getX() * curImage.getWidth(), point.getY() * curImage.getHeight(), 2, paint);
        }

        Log.d(TAG, "drawLandmarks: ");
    }

    /**
     * Writes the bounding box of all landmarks into faceBox as x, y, width and height, in the same
     * normalized units as the landmarks; run scales it to pixels.
     */
    public void getFaceBox(LandmarkProto.NormalizedLandmarkList landmarks, float[] faceBox) {
        float minY, minX, maxY, maxX;

        minX = 1E10F;
        minY = 1E10F;
        maxX = 0;
        maxY = 0;
        for (LandmarkProto.NormalizedLandmark landmark : landmarks.getLandmarkList()) {
            if (landmark.getX() < minX) {
                minX = landmark.getX();
            }
            if (landmark.getY() < minY) {
                minY = landmark.getY();
            }
            if (landmark.getX() > maxX) {
                maxX = landmark.getX();
            }
            if (landmark.getY() > maxY) {
                maxY = landmark.getY();
            }
        }
        faceBox[0] = minX;
        faceBox[1] = minY;
        faceBox[2] = maxX - minX;
        faceBox[3] = maxY - minY;
    }

    /**
     * Stamps the frame with the wall-clock time. Frames take the cropping path unless split mode
     * is on and at least two seconds have passed since the last face. In that case the whole frame
     * and its centre half are sent as two packets.
     */
    public void onNewFrame(Bitmap image) {
        long timestamp = System.currentTimeMillis();
        if ((!splitImage) || (timestamp - lastFaceTimestamp < splitImageAfter)) {
            onNewFrame(image, timestamp);
            return;
        } else {
            // crop的版本
            int[] cropBox = new int[4];
            // The centre half is offset by a quarter of each side and is half the size; a 1280x720
            // frame gives (320, 180, 640, 360).
            cropBox[0] = image.getWidth() / 4;
            cropBox[1] = image.getHeight() / 4;
            cropBox[2] = image.getWidth() / 2;
            cropBox[3] = image.getHeight() / 2;

            // 原始版本底图版本
            PacketInfo packet = new PacketInfo(timestamp, image);
            onNewFrame(packet);

            // crop的版本
            long cropTimestamp = Math.max(System.currentTimeMillis(), timestamp + 1);
            // The crop's timestamp is at least one millisecond after the parent's, so the two
            // packets get distinct, increasing timestamps. run can then find the crop first and,
            // searching older packets, its parent.
            packet = new PacketInfo(cropTimestamp, image);
            packet.setParentTimestamp(timestamp);
            packet.setCropBox(cropBox);
            onNewFrame(packet);
        }
    }

    /**
     * Sends a Bitmap frame to process asynchronously.
     */
    public void onNewFrame(Bitmap image, long timestamp) {
        // 只在CenterCrop和FaceArea模式下做裁剪处理, 其他模式直接跳过
        PacketInfo curPacket = new PacketInfo(timestamp, image);
        // The packet keeps the uncropped frame in origImage, and the crop box decides how run maps
        // landmarks back. cropOrNot compares packet timestamps with System.currentTimeMillis for
        // its five-second window.
        if (cropOption == CropOption.CROP_CENTER) {
            int[] cropBox = new int[4];
            if (cropOrNot(cropBox)) {
                image = Bitmap.createBitmap(image, cropBox[0], cropBox[1], cropBox[2], cropBox[3]);
                curPacket.setCropBox(cropBox);
            }
        } else if (cropOption == CropOption.CROP_FACE_AREA) {
            int[] cropBox = new int[4];
            if (cropOrNot(cropBox)) {
                image = Bitmap.createBitmap(image, cropBox[0], cropBox[1], cropBox[2], cropBox[3]);
                curPacket.setCropBox(cropBox);
            }
        }

        // Only the longer side is capped at 1280, keeping the aspect ratio: 1920x1080 becomes
        // 1280x720. Landmarks are normalized, so this scaling needs no mapping back, unlike the
        // crop.
        int height = image.getHeight();
        int width = image.getWidth();
        int maxValue = Math.max(height, width);
        if (maxValue > maxSize) {
            float ratio = (float) maxSize / (float) maxValue;
            image = Bitmap.createScaledBitmap(image,
                    (int) ((float) width * ratio),
                    (int) ((float) height * ratio),
                    true);
        }
        // The packet must be in the history before send, because run looks it up by timestamp when
        // the result arrives.
        updateHistory(curPacket);
        facemesh.send(image, timestamp);
    }

    /**
     * Sends the frame of a PacketInfo to process.
     */
    public void onNewFrame(PacketInfo curPacket) {
        // 如果需要裁剪, 则需要预先对原图进行裁剪
        Bitmap image = curPacket.origImage;

        // crop的版本
        if (curPacket.cropInput) {
            // The split crop is cut from origImage here rather than chosen by cropOrNot.
            image = Bitmap.createBitmap(image, curPacket.cropBox[0], curPacket.cropBox[1], curPacket.cropBox[2], curPacket.cropBox[3]);
        }
        // 如果宽或者高大于1280, 把这一维缩放到1280, 另一个维度按照比例缩放
        int height = image.getHeight();
        int width = image.getWidth();
        int maxValue = Math.max(height, width);
        if (maxValue > maxSize) {
            float ratio = (float) maxSize / (float) maxValue;
            image = Bitmap.createScaledBitmap(image,
                    (int) ((float) width * ratio),
                    (int) ((float) height * ratio),
                    true);
        }

        updateHistory(curPacket);
        facemesh.send(image, curPacket.timestamp);
    }

    /**
     * Call it whenever exit
     */
    public void release() {
        if (facemesh != null) {
            facemesh.close();
            Log.d(TAG, "release: " + facemesh);
        }
    }

    public void setCallback(IrisCallback callback) {
        irisCallback = callback;
    }

    /**
     * Takes effect from the next onNewFrame(Bitmap, long) call; split-mode frames do not consult
     * it.
     */
    public void setCropOption(CropOption newCropOption) {
        this.cropOption = newCropOption;
        Log.d(TAG, "setCropOption: " + newCropOption);
    }

    /**
     * Split mode applies only to frames sent through onNewFrame(Bitmap).
     */
    public void setSplitImage(boolean splitImage) {
        this.splitImage = splitImage;
    }

    /**
     * Bounded FIFO: at 30 entries the oldest packet is dropped before the new one is added. A
     * result for a frame older than the last 30 sends can no longer be matched.
     */
    public void updateHistory(PacketInfo curPacket) {
        synchronized (historyPackets) {
            if (historyPackets.size() >= maxHistNum) {
                historyPackets.removeFirst();
            }
            historyPackets.addLast(curPacket);
        }
    }

    /**
     * The original image of the frame sent with this timestamp while it is in the history, else
     * null; a landmark result's timestamp finds the frame it was detected on.
     */
    public Bitmap getFrame(long timestamp) {
        synchronized (historyPackets) {
            for (PacketInfo packet : historyPackets) {
                if (packet.timestamp == timestamp) {
                    return packet.origImage;
                }
            }
            return null;
        }
    }

    /**
     * Runs the actual detection.
     */
    @Override
    public void run(FaceMeshResult result) {
        // A result without a face ends here with no callback and leaves lastFaceTimestamp
        // unchanged.
        if (result.multiFaceLandmarks().size() < 1) {
            Log.d(TAG, "run: No face detected.");
            return;
        }
        lastFaceTimestamp = result.timestamp();

        LandmarkProto.NormalizedLandmarkList landmarkList = null;
        // 检测到人脸的情况
        PacketInfo curPacket = null;
        synchronized (historyPackets) {
            Iterator<PacketInfo> iterator = historyPackets.descendingIterator();

            long parentTimestamp = 0;
            // Walks the history newest first. Newer packets are skipped, and an exact timestamp
            // match is this result's frame. Reaching an older packet first means that frame has
            // left the history, so the result is dropped.
            while (iterator.hasNext()) {
                curPacket = iterator.next();
                // 由于queue没处理, 可能会跳过的检测
                if (curPacket.timestamp > result.timestamp()) {
                    continue;
                } else if (curPacket.timestamp < result.timestamp()) {
                    Log.d(TAG, "run: Maybe something was wrong.");
                    return;
                } else {
                    // multiFaceLandmarks只有一个, 这里get(0)没有问题
                    landmarkList = result.multiFaceLandmarks().get(0);

                    if (curPacket.cropInput) {
                        //将裁切图片上标记的人脸关键点映射到原始图片上
                        landmarkList = cvtLandmarksToOrig(landmarkList, curPacket);
                    }

                    // The box is stored in original-image pixels so cropOrNot can size the next
                    // crop. For a crop packet the landmarks were already mapped to the whole
                    // frame, so the box is in whole-frame terms too.
                    float[] faceBox = new float[4];
                    getFaceBox(landmarkList, faceBox);
                    curPacket.setFaceBox(new float[]{faceBox[0] * curPacket.origImage.getWidth(),
                            faceBox[1] * curPacket.origImage.getHeight(),
                            faceBox[2] * curPacket.origImage.getWidth(),
                            faceBox[3] * curPacket.origImage.getHeight()});

                    parentTimestamp = curPacket.parentTimestamp;
                    // A packet without a parent reports under the result's own timestamp.
                    if (parentTimestamp == 0) {
                        if (irisCallback != null) {
                            irisCallback.onLandmarkList(landmarkList, result.timestamp());
                        }
                        return;
                    }
                }
                // Reached only for a crop packet; the iterator has already passed it, so the
                // parent search continues with older packets.
                break;
            }

            // 找到对应的parent
            if (parentTimestamp != 0) {
                // The parent was sent just before its crop, so it lies further back in the same
                // newest-first walk.
                while (iterator.hasNext()) {
                    PacketInfo parentPacket = iterator.next();
                    if (parentPacket.timestamp > parentTimestamp) {
                        continue;
                    } else if (parentPacket.timestamp < parentTimestamp) {
                        Log.d(TAG, "run: Can not find its parent. Maybe something was wrong.");
                        return;
                    } else {
                        // 此时找到了root
                        Log.d(TAG, "run: Face was found in one part.");
                        // A face found only in the crop gives the whole frame its box too, so
                        // later crop decisions see it. The landmarks are reported under the whole
                        // frame's timestamp.
                        if (!parentPacket.hasFace) {
                            // copy faceBox to original image
                            parentPacket.setFaceBox(curPacket.faceBox);
                        }
                        if (irisCallback != null) {
                            irisCallback.onLandmarkList(landmarkList, parentPacket.timestamp);
                        }
                        return;
                    }
                }
            }
        }
    }
}
