// Stand-in for DUtil (com.othershe.dutil): an UploadCallback whose methods do nothing, to override in part.
package com.othershe.dutil.callback;

public class SimpleUploadCallback implements UploadCallback {
    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(long total, long current, float progress) {
    }

    @Override
    public void onFinish(String response) {
    }

    @Override
    public void onError(String error) {
    }
}
