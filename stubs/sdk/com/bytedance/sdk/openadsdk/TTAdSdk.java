// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which no registry serves here: the entry
// point giving the one ad manager; not the real SDK.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
