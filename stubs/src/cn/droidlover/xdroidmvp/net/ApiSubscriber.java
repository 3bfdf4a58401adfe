// Stand-in for XDroidMvp: subscriber that hands each item to onSuccess and turns any failure into a
// typed NetError for onFail.
package cn.droidlover.xdroidmvp.net;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import io.reactivex.subscribers.ResourceSubscriber;
import retrofit2.HttpException;

public abstract class ApiSubscriber<T> extends ResourceSubscriber<T> {

    protected abstract void onFail(NetError error);

    protected abstract void onSuccess(T data);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFail(toNetError(e));
    }

    @Override
    public void onComplete() {
    }

    static NetError toNetError(Throwable e) {
        if (e instanceof NetError) return (NetError) e;
        int type;
        if (e instanceof TokenError) type = NetError.AuthError;
        else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof com.alibaba.fastjson.JSONException) type = NetError.ParseError;
        else if (e instanceof UnknownHostException) type = NetError.NoConnectError;
        else if (e instanceof ConnectException) type = NetError.ConnectError;
        else if (e instanceof SSLException) type = NetError.SslError;
        else if (e instanceof InterruptedIOException) type = NetError.TimeoutError;
        else if (e instanceof HttpException) type = ((HttpException) e).code() >= 500 ? NetError.ServerError : NetError.NetworkError;
        else type = NetError.OtherError;
        return new NetError(e, type);
    }
}
