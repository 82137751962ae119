// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which no registry serves here: only a
// parameter type in the app; not the real SDK.
package com.bytedance.sdk.openadsdk;

public interface TTNativeAd {
}
