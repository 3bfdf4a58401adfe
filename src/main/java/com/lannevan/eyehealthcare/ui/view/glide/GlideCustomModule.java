/*
 * Declares the app-wide Glide module and stops Glide from scanning the manifest for older-style
 * modules.
 */
package com.lannevan.eyehealthcare.ui.view.glide;

import com.bumptech.glide.module.AppGlideModule;

@com.bumptech.glide.annotation.GlideModule
public class GlideCustomModule extends AppGlideModule {

  @Override
  public boolean isManifestParsingEnabled() {
    return false;
  }
}
