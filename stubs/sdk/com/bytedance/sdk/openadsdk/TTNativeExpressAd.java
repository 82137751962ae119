// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which no registry serves here: a blank
// interaction (pop-up) ad that renders at once and shows nothing. Not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {
    private final View view;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, float width, float height) {
        this.view = new View(context);
        this.width = width;
        this.height = height;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Posts onRenderSuccess(blank view, slot's express width, height). */
    public void render() {
        TTAdNative.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRenderSuccess(view, width, height);
                }
            }
        });
    }

    /** Shows nothing; posts onAdShow(blank view, 0). */
    public void showInteractionExpressAd(Activity activity) {
        TTAdNative.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdShow(view, 0);
                }
            }
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
