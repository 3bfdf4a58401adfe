/*
 * GET helper for addresses outside the app's server. The request runs on OkHttp's threads. The
 * result type comes from the callback's own type argument, and onSuccess or onFailure is posted to
 * the main thread.
 */
package com.lannevan.eyehealthcare.net.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain OkHttp GET for third-party addresses; the result is handed over on the main thread.
 */
public class MyOkHttpUtils {
    /**
     * One OkHttpClient is shared by all requests.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Carries each result back to the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void get(String url, final ResultCallback callback) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure(e));
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status becomes a failure such as "HTTP 404" instead of a body.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    String body = response.body().string();
                    // A Gson parse error is caught below and reported through onFailure.
                    Object result = callback.type == String.class ? body : new Gson().fromJson(body, callback.type);
                    mainHandler.post(() -> callback.onSuccess(result));
                } catch (Exception e) {
                    mainHandler.post(() -> callback.onFailure(e));
                } finally {
                    // Always closed, on failure as well, so the connection is released.
                    response.close();
                }
            }
        });
    }

    /**
     * T is read from the subclass's type argument: String gets the body as is, other types are
     * parsed from JSON.
     */
    public abstract static class ResultCallback<T> {
        final Type type;

        public ResultCallback() {
            // An anonymous subclass such as new ResultCallback<Foo>() { } yields Foo. A subclass
            // with no type argument falls back to String, which returns the raw body.
            Type superclass = getClass().getGenericSuperclass();
            type = superclass instanceof ParameterizedType
                    ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : String.class;
        }

        public abstract void onFailure(Exception e);

        public abstract void onSuccess(T response);
    }
}
