/*
 * Registers the app's generated Glide module and turns off discovery of Glide modules declared in
 * the manifest.
 */
package com.lannevan.eyehealthcare.base;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class CustomGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

}
