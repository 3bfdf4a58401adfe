/*
 * Turns an update-package file into an OtaBean for transfer. It reuses the local file when its
 * size and MD5 match the version record; otherwise it downloads the file from the record's first
 * package URL and checks it again. It then reads the file whole and cuts it into fixed-size
 * pieces. createPatchList chains separate Singles, while createPatchList2 runs the same steps
 * synchronously inside map operators. Disk and network work blocks, so every step must run off the
 * main thread.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy.ota;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.lannevan.eyehealthcare.model.bgy.BgyVersionBean;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.MD5;

public class OtaBeanTools {

    /**
     * Emits an OtaBean or an error. If the first check throws, that counts as a mismatch and leads
     * to a download, not an error. After the download, a mismatch or an IOException from the check
     * ends the stream with a fixed MD5-failure message, and the original cause is dropped.
     */
    public static Single<OtaBean> createPatchList(@NonNull File file, @NonNull BgyVersionBean.BgyVersion bgyVersion, int packSize) {
        return Single.create((SingleOnSubscribe<Boolean>) emitter -> {
                    try {
                        emitter.onSuccess(isSameFile(file, bgyVersion));
                    } catch (IOException e) {
                        emitter.onSuccess(false);
                    }
                })
                .flatMap(aBoolean -> {
                    if (aBoolean == null || !aBoolean) {
                        return createFile(file, bgyVersion)
                                .flatMap(file2 -> Single.create((SingleOnSubscribe<File>) emitter -> {
                                            try {
                                                if (isSameFile(file2, bgyVersion)) {
                                                    emitter.onSuccess(file2);
                                                } else {
                                                    throw new IOException();
                                                }
                                            } catch (IOException e) {
                                                emitter.onError(new Exception("MD5校验失败"));
                                            }
                                        })
                                );
                    } else {
                        return Single.just(file);
                    }
                })
                .flatMap(file1 -> createOtaBean(file1, packSize));
    }

    @WorkerThread
    private static boolean isSameFile(@NonNull File file, @NonNull BgyVersionBean.BgyVersion bgyVersion) throws IOException {
        final long size = bgyVersion.size;
        final String md5 = bgyVersion.md5;
        return isSameFile(file, size, md5);
    }

    /**
     * Compares the length first, so a file of the wrong size is rejected without hashing it; only
     * then is the whole file read for its MD5. TextUtils.equals treats two nulls as equal, and a
     * null expected MD5 as different from a real hash.
     */
    @WorkerThread
    protected static boolean isSameFile(@NonNull File file, long size, String md5) throws IOException {
        boolean exists = file.exists();
        if (!exists) {
            return false;
        }
        long length = file.length();
        boolean equals = size == length;
        if (!equals) {
            return false;
        }
        String fileMd5 = MD5.md5(file);
        return TextUtils.equals(fileMd5, md5);
    }

    /**
     * Only the first URL in pkg is tried. A null or empty list passes null on, and createFile
     * turns that into an error.
     */
    @WorkerThread
    private static Single<File> createFile(@NonNull File file, @NonNull BgyVersionBean.BgyVersion bgyVersion) {
        List<String> pkg = bgyVersion.pkg;
        return createFile(file, pkg != null && !pkg.isEmpty() ? pkg.get(0) : null);
    }

    /**
     * Defers the download until subscription. A null or empty URL fails with an IOException
     * carrying a bad-link message, and no connection is opened.
     */
    @WorkerThread
    public static Single<File> createFile(@NonNull File file, @Nullable String url) {
        return Single.create((SingleOnSubscribe<File>) emitter -> {
            try {
                if (TextUtils.isEmpty(url)) {
                    throw new IOException("下载链接错误");
                }
                emitter.onSuccess(download(url, file));
            } catch (IOException e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Same outcome as createPatchList, but download, verification and slicing run inside map. Any
     * IOException, including the MD5 failure, reaches onError with its own message. OtaViewModel
     * uses this variant on the io scheduler.
     */
    public static Single<OtaBean> createPatchList2(@NonNull File file, @NonNull BgyVersionBean.BgyVersion bgyVersion, int packSize) {

        return Single.create((SingleOnSubscribe<Boolean>) emitter -> {
                    try {
                        emitter.onSuccess(isSameFile(file, bgyVersion));
                    } catch (IOException e) {
                        emitter.onSuccess(false);
                    }
                }).map(new Function<Boolean, File>() {
                    @Override
                    public File apply(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean == null || !aBoolean) {
                            File file2 = createFile2(file, bgyVersion);
                            if (isSameFile(file2, bgyVersion)) {
                                return file2;
                            } else {
                                throw new IOException("MD5校验失败");
                            }
                        } else {
                            return file;
                        }
                    }
                })
                .map(file1 -> createOtaBean2(file1, packSize));
    }

    /**
     * A missing pkg list and an empty first URL both raise the same bad-link IOException.
     */
    @NonNull
    @WorkerThread
    private static File createFile2(@NonNull File file, @NonNull BgyVersionBean.BgyVersion bgyVersion) throws IOException {
        List<String> pkg = bgyVersion.pkg;
        String s = "下载链接错误";
        if (pkg != null && !pkg.isEmpty()) {
            String url = pkg.get(0);
            if (!TextUtils.isEmpty(url)) {
                return download(url, file);
            } else {
                throw new IOException(s);
            }
        } else {
            throw new IOException(s);
        }
    }

    /**
     * The head's MD5 and length come from the file on disk, not from the version record. The file
     * is read twice, once to hash it and once to slice it.
     */
    @NonNull
    private static OtaBean createOtaBean2(File file, int packSize) throws IOException {
        String fileMd5 = MD5.md5(file);
        OtaHead otaHead = new OtaHead(file.length(), fileMd5);
        List<OtaBody> list = createPatchList(file, packSize);
        return new OtaBean(otaHead, list);

    }

    /**
     * Prepares the target before connecting: it creates missing parent directories and deletes any
     * old file. It fails with an IOException if either step fails or the path has no parent. It
     * then streams the GET response in 4096-byte chunks, flushing and syncing the descriptor so
     * the bytes are on disk before the MD5 check reads them.
     */
    @NonNull
    @WorkerThread
    private static File download(@NonNull String url, @NonNull File file) throws IOException {
        HttpURLConnection urlConnection;
        File parentFile = file.getParentFile();

        if (parentFile == null) {
            throw new IOException("文件所在目录不存在");
        }
        if (!parentFile.exists()) {
            boolean mkdirs = parentFile.mkdirs();
            if (!mkdirs) {
                throw new IOException("文件创建失败");
            }
        }
        if (file.exists()) {
            boolean delete = file.delete();
            if (!delete) {
                throw new IOException("文件删除失败");
            }
        }

        // The five-second limits apply to connecting and to each wait for data, not to the whole
        // transfer.
        urlConnection = (HttpURLConnection) new URL(url).openConnection();
        urlConnection.setRequestMethod("GET");
        urlConnection.setConnectTimeout(5000);
        urlConnection.setReadTimeout(5000);
        urlConnection.setDoInput(true); //表示用于输入

        byte[] buffer = new byte[4096];
        try (final InputStream inputStream = urlConnection.getInputStream();
             final FileOutputStream fileOutputStream = new FileOutputStream(file);) {
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, len);
            }
            fileOutputStream.flush();
            fileOutputStream.getFD().sync();

        }
        return file;
    }

    /**
     * Rx form of createOtaBean2. The work runs when subscribed, and an IOException from hashing or
     * reading becomes onError.
     */
    public static Single<OtaBean> createOtaBean(@NonNull File file, int packSize) {
        return Single.create(emitter -> {
            try {
                String fileMd5 = MD5.md5(file);
                OtaHead otaHead = new OtaHead(file.length(), fileMd5);
                List<OtaBody> list = createPatchList(file, packSize);
                emitter.onSuccess(new OtaBean(otaHead, list));
            } catch (IOException e) {
                emitter.onError(e);
            }
        });
    }


    /**
     * Splits the bytes into consecutive pieces of packSize, with the last one shorter. Example: 10
     * bytes with packSize 4 gives starts 0, 4 and 8 and pieces of 4, 4 and 2 bytes; the loop stops
     * because 8 + 4 is not below 10. An empty file still yields one empty piece, since the
     * do-while body runs once.
     */
    @WorkerThread
    private static List<OtaBody> createPatchList(@NonNull File file, int packSize) throws IOException {
        byte[] array = fileToByteArray(file);
        List<OtaBody> list = new ArrayList<>();
        int pieceId = 0;
        int allLength = array.length;
        int start;
        do {
            start = pieceId * packSize;
            int end = Math.min(packSize, allLength - start);
            byte[] newArray = new byte[end];
            System.arraycopy(array, start, newArray, 0, end);
            list.add(new OtaBody(newArray));
            pieceId++;
        } while ((start + packSize) < allLength);
        return list;
    }

    /**
     * Loads the whole file into memory through a 2048-byte buffer. Both streams close even when a
     * read fails.
     */
    @WorkerThread
    private static byte[] fileToByteArray(@NonNull File file) throws IOException {
        byte[] b = new byte[2048];
        byte[] returnValue;
        int len;
        try (final FileInputStream fileInputStream = new FileInputStream(file);
             final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();) {
            while (true) {
                len = fileInputStream.read(b);
                if (len == -1) break;
                byteArrayOutputStream.write(b, 0, len);
            }
            returnValue = byteArrayOutputStream.toByteArray();
        }
        return returnValue;
    }
}
