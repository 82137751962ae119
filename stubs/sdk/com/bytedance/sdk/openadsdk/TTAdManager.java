// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which no registry serves here: makes ad
// loaders; asks for no permission; not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** Does nothing: the stand-in needs no permission. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
