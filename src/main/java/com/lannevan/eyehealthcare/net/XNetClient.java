/*
 * Wraps xUtils3's asynchronous HTTP in the INetCall operations: form posts of command paths,
 * resumable file downloads and an image upload. Each request is built by one of two builder
 * methods that tag it with a fixed source parameter. Command and upload paths are appended to the
 * base URL given at construction, while download URLs are used as given. Library callbacks are
 * relayed to the caller on success and error, and for downloads also on start and progress;
 * waiting, cancel and finish events are dropped, so a cancelled request reaches the caller through
 * neither path.
 */
package com.lannevan.eyehealthcare.net;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class XNetClient implements INetCall{
    /**
     * Prefix for command and upload paths; getRequest appends to it by plain string concatenation,
     * so no separator is added.
     */
    private String baseUrl;
    public XNetClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }
    @Override
    public void callService(String cmd,Map<String,Object> paramMap, final INetCallback<String> callback) {
        RequestParams paramsXX = getRequest(cmd);
        // A null map is allowed and sends only the fixed source parameter.
        if(paramMap!=null){
            Iterator<String> iterator = paramMap.keySet().iterator();
            while (iterator.hasNext()){
                String key = iterator.next();
                Object value = paramMap.get(key);
                paramsXX.addParameter(key,value);
            }
        }

        // Returns before the response arrives; the callback runs later from xUtils.
        x.http().post(paramsXX, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex, isOnCallback);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void downFile(String requestUrl, String fileSavePath,Map<String,Object> paramMap, final INetProgressCallBack<File> callBack) {
        // Unlike callService, the URL is used as given and is not prefixed with baseUrl.
        RequestParams paramsXX = getdDownLoadRequest(requestUrl);
        if(paramMap!=null){
            Iterator<String> iterator = paramMap.keySet().iterator();
            while (iterator.hasNext()){
                String key = iterator.next();
                Object value = paramMap.get(key);
                paramsXX.addParameter(key,value);
            }
        }
        paramsXX.setAutoResume(true);//设置断点续传
        paramsXX.setSaveFilePath(fileSavePath);
        x.http().get(paramsXX, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {
                callBack.onStarted();
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // xUtils reports (total, current), but the callback is passed (current, total):
                // with 300 of 1000 bytes read it receives current 300 and total 1000, so this
                // order must match INetProgressCallBack's parameters.
                callBack.onLoading(current,total,isDownloading);
            }

            @Override
            public void onSuccess(File result) {
                callBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex,isOnCallback);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    public RequestParams getRequest(String cmd) {
        // Concatenates without inserting a slash: a base of "a/b" with cmd "c" yields "a/bc", so
        // the base should end with "/" or the cmd should start with one.
        RequestParams paramsXX = new RequestParams(baseUrl+cmd);
        paramsXX.addParameter("source", "eye_healthcare_android");
        return paramsXX;
    }

    public RequestParams getdDownLoadRequest(String cmd){
        RequestParams paramsXX=new RequestParams(cmd);
        paramsXX.addParameter("source", "eye_healthcare_android");
        return paramsXX;
    }

    @Override
    public void updateTouxiang(String accessToken,String requestUrl,File file, final INetCallback<String> callback) {
        // requestUrl goes through getRequest, so it is treated as a path relative to baseUrl, not
        // as a full URL.
        RequestParams paramsXX = getRequest(requestUrl);
        paramsXX.addParameter("access_token", accessToken);
        paramsXX.addBodyParameter("file",file);
        paramsXX.addBodyParameter("filename","w01");
        // File.length() is 0 for a missing file, so the length field would then read "0".
        paramsXX.addBodyParameter("filelength","" + file.length());
        paramsXX.addBodyParameter("content-type","image/png");
        x.http().post(paramsXX, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex, isOnCallback);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

}
