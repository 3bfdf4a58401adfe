/*
 * Transport contract behind HttpUtils: form calls, file downloads and avatar uploads, each
 * reporting through a callback.
 */
package com.lannevan.eyehealthcare.net;

import java.io.File;
import java.util.Map;

/**
 * The network calls the app makes; XNetClient implements them on xUtils3.
 */
public interface INetCall {
    void callService(String cmd, Map<String, Object> paramMap, INetCallback<String> callback);

    void downFile(String requestUrl, String fileSavePath, Map<String, Object> paramMap, INetProgressCallBack<File> callBack);

    void updateTouxiang(String accessToken, String requestUrl, File file, INetCallback<String> callback);
}
