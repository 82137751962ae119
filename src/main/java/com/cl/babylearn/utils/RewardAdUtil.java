/*
 * Requests a portrait rewarded video ad for a slot id with a reward of 3 and shows it in a custom
 * scene as soon as it loads. loadAd builds the AdSlot and registers the load listener. On success,
 * that listener shows the ad and then attaches the interaction listener from
 * setRewardAdInteractionListener, which hands off to AboutUsActivity. Load errors and null ads
 * restart loadAd with the same arguments, with no limit or delay.
 */
package com.cl.babylearn.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cl.babylearn.config.TTAdManagerHolder;
import com.cl.babylearn.ui.AboutUsActivity;

/**
 * Loads a rewarded video ad for codeId and shows it immediately. AboutUsActivity opens once
 * the video fails or the reward is verified.
 */
public class RewardAdUtil {

    /**
     * context is cast to Activity for showRewardVideoAd, so a non-Activity Context fails with
     * ClassCastException only after a load succeeds.
     */
    public static void loadAd(final Context context, final String codeId) {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setExpressViewAcceptedSize(500, 500)  //期望模板广告的宽高
                .setUserID("tag123")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(1) //期望视频的播放方向（竖屏）
                .build();
        //请求广告，失败时重新请求
        TTAdManagerHolder.get().createAdNative(context).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("Test1", "Callback --> onError: " + code + ", " + message);
                // Each failure issues a fresh request with the same slot id; nothing counts or
                // spaces the attempts.
                loadAd(context, codeId);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                if (ad != null) {
                    // CUSTOMIZE_SCENES with the tag scenes_test labels this showing; the
                    // interaction listener is attached only after show has been called.
                    ad.showRewardVideoAd((Activity) context, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    setRewardAdInteractionListener(context, ad);
                } else {
                    loadAd(context, codeId);
                }
            }

            @Override
            public void onRewardVideoCached() {
                // Only logs; showing does not wait for this callback because it already happens in
                // onRewardVideoAdLoad.
                Log.e("Test1", "Callback --> onRewardVideoCached");
            }
        });


    }

    /**
     * Two callbacks start AboutUsActivity: onVideoError and onRewardVerify. A watched video fires
     * onVideoComplete and onRewardVerify, so it starts the activity once.
     */
    private static void setRewardAdInteractionListener(final Context context, TTRewardVideoAd ad) {
        //监听广告交互，播放完成、出错或奖励校验后跳转
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdVideoBarClick() {
                Log.e("Test1", "Callback --> onRewardVideoCached");
            }

            @Override
            public void onAdClose() {
                Log.e("Test1", "Callback --> onAdClose");
            }

            @Override
            public void onVideoComplete() {
                Log.e("Test1", "Callback --> 视频播放完成回调");
            }

            @Override
            public void onVideoError() {
                Log.e("Test1", "Callback --> 视频广告播放错误回调");
                // Playback failure still navigates, so the user reaches AboutUsActivity even
                // though no reward was earned.
                toActivity(context);
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.e("Test1", "Callback --> 视频广告播放错误回调");
                toActivity(context);
            }

            @Override
            public void onSkippedVideo() {
                // Skipping only logs here; any navigation after a skip depends on whether
                // onRewardVerify is called.
                Log.e("Test1", "Callback --> 视频广告跳过回调");
            }

            @Override
            public void onAdShow() {
                Log.e("Test1", "Callback --> 视频广告展示回调");
            }
        });
    }

    /**
     * Starts AboutUsActivity with no extras, unlike the full-screen variant, using the context the
     * ad was loaded with.
     */
    private static void toActivity(final Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }
}
