// Stand-in for XDroidMvp: builds and caches one Retrofit per base URL (Gson + RxJava2 over OkHttp)
// and supplies the Flowable transformers the presenters compose.
package cn.droidlover.xdroidmvp.net;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class XApi {
    private static XApi instance;
    private final Map<String, Retrofit> retrofits = new HashMap<>();
    private OkHttpClient client;

    public static synchronized XApi getInstance() {
        if (instance == null) {
            instance = new XApi();
        }
        return instance;
    }

    /**
     * The first call for a base URL decides whether the RxJava2 call adapter is added; later calls
     * for the same URL return that Retrofit.
     */
    public synchronized Retrofit getRetrofit(String baseUrl, boolean useRx) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            if (client == null) {
                client = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .build();
            }
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create());
            if (useRx) {
                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            }
            retrofit = builder.build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    /**
     * Turns any failure of the upstream into a typed NetError.
     */
    public static <T> FlowableTransformer<T, T> getApiTransformer() {
        // Only failures are mapped here; XDroidMvp's transformer also checks each IModel item and
        // fails it with NoDataError, AuthError or BusinessError.
        return upstream -> upstream.onErrorResumeNext(
                (Throwable e) -> Flowable.<T>error(ApiSubscriber.toNetError(e)));
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public static <T> FlowableTransformer<T, T> getScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
