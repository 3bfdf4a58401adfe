// Stand-in for DUtil (com.othershe.dutil): sends a built form upload with OkHttp on a background
// thread and reports start, progress, the reply and errors to the callback on the main thread.
package com.othershe.dutil.upload;

import android.os.Handler;
import android.os.Looper;

import com.othershe.dutil.callback.UploadCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class FileUpload {
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    private final FormUploadBuilder form;
    private final Handler main = new Handler(Looper.getMainLooper());

    FileUpload(FormUploadBuilder form) {
        this.form = form;
    }

    public void upload(UploadCallback callback) {
        main.post(callback::onStart);
        long total = 0;
        for (File file : form.files) {
            total += file.isFile() ? file.length() : 0;
        }
        final long size = total;
        final long[] sent = {0};
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (java.util.Map.Entry<String, String> p : form.params.entrySet()) {
            body.addFormDataPart(p.getKey(), p.getValue());
        }
        for (int i = 0; i < form.files.size(); i++) {
            File file = form.files.get(i);
            body.addFormDataPart(form.fileParts.get(i)[0], form.fileParts.get(i)[1], new RequestBody() {
                @Override
                public MediaType contentType() {
                    return OCTET_STREAM;
                }

                @Override
                public long contentLength() {
                    return file.length();
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    byte[] buf = new byte[8192];
                    try (InputStream in = new FileInputStream(file)) {
                        for (int n; (n = in.read(buf)) > 0; ) {
                            sink.write(buf, 0, n);
                            sent[0] += n;
                            long now = sent[0];
                            main.post(() -> callback.onProgress(size, now, size == 0 ? 100f : now * 100f / size));
                        }
                    }
                }
            });
        }
        Request request = new Request.Builder().url(form.url).post(body.build()).build();
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                String reply = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    main.post(() -> callback.onFinish(reply));
                } else {
                    main.post(() -> callback.onError("HTTP " + response.code()));
                }
            } catch (IOException e) {
                main.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }
        }, "dutil-upload").start();
    }
}
