// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which no registry serves here: a blank
// splash view that, once shown, ends by itself (time over). Not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTSplashAd {
    private final View view;
    private AdInteractionListener listener;
    private boolean started;

    TTSplashAd(Context context) {
        this.view = new View(context);
    }

    /** A blank view. */
    public View getSplashView() {
        return view;
    }

    /** Not a download ad (0), so the download listener is never used. */
    public int getInteractionType() {
        return 0;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * Once the listener is set and the splash view is attached to a window (now, or when it
     * gets attached), posts onAdShow(view, 0), and that task posts onAdTimeOver(). A view never
     * attached never ends.
     */
    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
        if (started) {
            return;
        }
        started = true;
        if (view.isAttachedToWindow()) {
            postShow();
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    postShow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    private void postShow() {
        TTAdNative.MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(view, getInteractionType());
                TTAdNative.MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdTimeOver();
                    }
                });
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
