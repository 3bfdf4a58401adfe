// Stand-in for DUtil (com.othershe.dutil): what a form upload reports, each call on the main thread.
package com.othershe.dutil.callback;

public interface UploadCallback {
    void onStart();

    /** progress is current / total in percent. */
    void onProgress(long total, long current, float progress);

    /** The server's reply body. */
    void onFinish(String response);

    /** The upload could not be sent, or the server answered with an HTTP error. */
    void onError(String error);
}
