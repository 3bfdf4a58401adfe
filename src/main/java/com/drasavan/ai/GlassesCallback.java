/*
 * Callback through which each GlassesResult is handed to its implementer.
 */
package com.drasavan.ai;

public interface GlassesCallback {
    void onGlassesResult(GlassesResult glassesResult);
}
