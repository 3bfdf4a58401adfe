// Stand-in for the Umeng share SDK (com.umeng.socialize): what a share carries besides its main
// content: a title, a description and a thumbnail.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    private String mTitle;
    private String mDescription;
    private UMImage mThumb;

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
