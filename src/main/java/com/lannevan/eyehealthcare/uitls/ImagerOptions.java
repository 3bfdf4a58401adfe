/*
 * Lazily creates one shared holder for Glide request options. Each call to getImageRequestOptions
 * builds a new options object that shows white while loading and the app logo on errors and null
 * models. It skips the memory cache and stores both source and transformed images on disk.
 */
package com.lannevan.eyehealthcare.uitls;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lannevan.eyehealthcare.R;

/**
 * glide配置类
 *
 */
public class ImagerOptions {
  private static ImagerOptions instance;

  public static ImagerOptions getInstance() {
    if (instance == null) {
      synchronized (ImagerOptions.class) {
        if (instance == null) {
          instance = new ImagerOptions();
        }
      }
    }
    return instance;
  }

  public RequestOptions getImageRequestOptions() {
    return new RequestOptions().placeholder(R.color.white)
                               .error(R.drawable.applogo)
                               .fallback(R.drawable.applogo)
                               .skipMemoryCache(true)
                               .diskCacheStrategy(DiskCacheStrategy.ALL);
  }
}
