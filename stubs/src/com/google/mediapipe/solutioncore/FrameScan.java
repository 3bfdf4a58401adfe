// Part of the MediaPipe stand-in (not a library class): what the stand-in "sees" in a frame.
// Skin-coloured pixels (red well above blue, e.g. faces and hands) are grouped into connected
// regions; dark pixels (sum of channels under 200, e.g. irises) into blobs. A dark blob whose four
// sides touch one skin region lies inside it: that region is a face and the blob one of its eyes,
// unless it holds other eyes within its bounds (a glasses frame around them).
package com.google.mediapipe.solutioncore;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public final class FrameScan {
    public final int width;
    public final int height;
    public final List<Region> skins = new ArrayList<>();
    public final List<Region> darks = new ArrayList<>();

    /** A connected region: pixel count, sums for the centroid, bounding box, skin region it lies in. */
    public static final class Region {
        public int area;
        public long sumX;
        public long sumY;
        public int minX = Integer.MAX_VALUE;
        public int minY = Integer.MAX_VALUE;
        public int maxX = -1;
        public int maxY = -1;
        public int insideSkin = -1;
        public final List<Region> eyes = new ArrayList<>();
        final List<int[]> points = new ArrayList<>();

        public float centerX() {
            return (float) sumX / area;
        }

        public float centerY() {
            return (float) sumY / area;
        }

        /** Radius of the disc with this region's area. */
        int centerXInt() {
            return Math.round(centerX());
        }

        int centerYInt() {
            return Math.round(centerY());
        }

        public float radius() {
            return (float) Math.sqrt(area / Math.PI);
        }

        /** The region's pixel farthest from its centroid, as {x, y}. */
        public int[] farthestPoint() {
            float cx = centerX();
            float cy = centerY();
            int[] best = points.get(0);
            double bestD = -1;
            for (int[] p : points) {
                double d = (p[0] - cx) * (p[0] - cx) + (p[1] - cy) * (p[1] - cy);
                if (d > bestD) {
                    bestD = d;
                    best = p;
                }
            }
            return best;
        }
    }

    public static boolean isSkin(int color) {
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        return r >= 150 && r >= g && g >= 80 && r - b >= 40;
    }

    public static boolean isDark(int color) {
        return ((color >> 16) & 0xFF) + ((color >> 8) & 0xFF) + (color & 0xFF) < 200;
    }

    public FrameScan(Bitmap bitmap) {
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] skinLabel = label(pixels, true, skins);
        label(pixels, false, darks);
        int minArea = Math.max(4, width * height / 20000);
        for (Region dark : darks) {
            if (dark.area < minArea) continue;
            int left = skinBeside(skinLabel, dark.minX, dark.centerYInt(), -1, 0);
            int right = skinBeside(skinLabel, dark.maxX, dark.centerYInt(), 1, 0);
            int top = skinBeside(skinLabel, dark.centerXInt(), dark.minY, 0, -1);
            int bottom = skinBeside(skinLabel, dark.centerXInt(), dark.maxY, 0, 1);
            if (left >= 0 && left == right && left == top && left == bottom) {
                dark.insideSkin = left;
                skins.get(left).eyes.add(dark);
            }
        }
        for (Region skin : skins) {
            List<Region> frames = new ArrayList<>();
            for (Region a : skin.eyes) {
                for (Region b : skin.eyes) {
                    if (a != b && a.minX < b.centerX() && b.centerX() < a.maxX
                            && a.minY < b.centerY() && b.centerY() < a.maxY) {
                        frames.add(a);
                    }
                }
            }
            skin.eyes.removeAll(frames);
        }
    }

    /**
     * The skin region met going from a blob's edge pixel in direction (dx, dy), within 3 pixels (a
     * camera frame's colours blur across an edge); -1 if none.
     */
    private int skinBeside(int[] skinLabel, int x, int y, int dx, int dy) {
        for (int step = 1; step <= 3; step++) {
            int px = x + dx * step;
            int py = y + dy * step;
            if (px < 0 || py < 0 || px >= width || py >= height) return -1;
            if (skinLabel[py * width + px] >= 0) return skinLabel[py * width + px];
        }
        return -1;
    }

    /** Skin regions holding eyes, most eyes first. */
    public Region face() {
        Region best = null;
        for (Region skin : skins) {
            if (skin.eyes.isEmpty()) continue;
            if (best == null || skin.eyes.size() > best.eyes.size()
                    || (skin.eyes.size() == best.eyes.size() && skin.area > best.area)) {
                best = skin;
            }
        }
        return best;
    }

    /** Skin regions with no eye inside and big enough to be a hand, largest first. */
    public List<Region> hands() {
        List<Region> hands = new ArrayList<>();
        int minArea = width * height / 500;
        for (Region skin : skins) {
            if (skin.eyes.isEmpty() && skin.area >= minArea) hands.add(skin);
        }
        hands.sort((a, b) -> b.area - a.area);
        return hands;
    }

    private int[] label(int[] pixels, boolean skin, List<Region> out) {
        int[] labels = new int[pixels.length];
        java.util.Arrays.fill(labels, -1);
        int[] queue = new int[pixels.length];
        for (int start = 0; start < pixels.length; start++) {
            if (labels[start] != -1 || !matches(pixels[start], skin)) continue;
            Region region = new Region();
            int id = out.size();
            out.add(region);
            int head = 0;
            int tail = 0;
            queue[tail++] = start;
            labels[start] = id;
            while (head < tail) {
                int p = queue[head++];
                int x = p % width;
                int y = p / width;
                region.area++;
                region.sumX += x;
                region.sumY += y;
                region.minX = Math.min(region.minX, x);
                region.maxX = Math.max(region.maxX, x);
                region.minY = Math.min(region.minY, y);
                region.maxY = Math.max(region.maxY, y);
                if (skin) region.points.add(new int[]{x, y});
                int[] next = {x > 0 ? p - 1 : -1, x < width - 1 ? p + 1 : -1,
                        y > 0 ? p - width : -1, y < height - 1 ? p + width : -1};
                for (int n : next) {
                    if (n >= 0 && labels[n] == -1 && matches(pixels[n], skin)) {
                        labels[n] = id;
                        queue[tail++] = n;
                    }
                }
            }
        }
        return labels;
    }

    private static boolean matches(int color, boolean skin) {
        return skin ? isSkin(color) : isDark(color);
    }
}
