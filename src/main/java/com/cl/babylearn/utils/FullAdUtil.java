/*
 * Requests a full-screen video ad for a given slot id and shows it as soon as it loads. Once the
 * video plays to the end, it opens WebViewActivity with the url fuwu.html. loadAd builds the
 * request, the load listener shows the ad and attaches the interaction listener, and only
 * onVideoComplete leads to toActivity. A failed or empty load calls loadAd again with the same
 * context and id, so requests repeat until an ad arrives.
 */
package com.cl.babylearn.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.cl.babylearn.config.TTAdManagerHolder;
import com.cl.babylearn.ui.WebViewActivity;

public class FullAdUtil {

    /**
     * context must be an Activity, because the loaded ad is shown through a cast to Activity; any
     * other Context throws ClassCastException once an ad arrives.
     */
    public static void loadAd(final Context context, final String codeId) {

        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setExpressViewAcceptedSize(1080, 1920) //期望模板广告view的size
                .setSupportDeepLink(true)
                .setOrientation(1)  //设置期望整个广告视图的方向（竖屏）
                .build();
        //请求广告，失败时重新请求
        TTAdManagerHolder.get().createAdNative(context).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("Test1", "---------" + code + "," + message);
                // Retries at once with the same arguments; nothing counts or spaces the attempts.
                loadAd(context, codeId);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (ad != null) {
                    ad.showFullScreenVideoAd((Activity) context);
                    setFullScreenVideoAdInteractionListener(context, ad);
                } else {
                    loadAd(context, codeId);
                }
            }

            // Left empty because the ad is already shown in onFullScreenVideoAdLoad without
            // waiting for caching.
            @Override
            public void onFullScreenVideoCached() {

            }
        });

    }

    private static void setFullScreenVideoAdInteractionListener(final Context context, TTFullScreenVideoAd ad) {
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.i("Test1", "---------广告的展示回调");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i("Test1", "--------onAdVideoBarClick-");
            }

            @Override
            public void onAdClose() {
                Log.i("Test1", "--------onAdClose-");
            }

            @Override
            public void onVideoComplete() {
                Log.i("Test1", "--------onVideoComplete-");
                // Only a video played to the end reaches here; skipping or closing just logs, so
                // those paths open no page.
                toActivity(context);
            }

            @Override
            public void onSkippedVideo() {
                Log.i("Test1", "--------onSkippedVideo-");
            }
        });
    }

    private static void toActivity(final Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", "fuwu.html");
        context.startActivity(intent);
    }
}
