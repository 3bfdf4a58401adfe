// Stand-in for the Umeng share SDK (com.umeng.socialize): builds one share (target platform and
// media). The share service itself is not part of this build, so share() sends nothing and
// makes no network call; the app registers no result listener, so there is nothing to report.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private BaseMediaObject mMedia;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        mMedia = media;
        return this;
    }

    public void share() {
    }
}
