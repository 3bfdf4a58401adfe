// Stand-in for XDroidMvp: string cache kept as one file per key under the app's cache directory.
package cn.droidlover.xdroidmvp.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DiskCache {
    private static DiskCache instance;
    private final File dir;

    private DiskCache(Context context) {
        dir = new File(context.getCacheDir(), "disk_cache");
    }

    public static synchronized DiskCache getInstance(Context context) {
        if (instance == null) {
            instance = new DiskCache(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Null when nothing is stored for the key or it cannot be read.
     */
    public synchronized String get(String key) {
        File file = fileFor(key);
        if (!file.exists()) return null;
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int off = 0;
            for (int n; off < data.length && (n = in.read(data, off, data.length - off)) > 0; ) off += n;
            return new String(data, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void put(String key, String value) {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(fileFor(key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private File fileFor(String key) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            return new File(dir, String.format("%032x", new BigInteger(1, md5)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
