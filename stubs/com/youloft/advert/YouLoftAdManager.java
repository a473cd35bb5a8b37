// Stand-in for the ad SDK: loads no ads.
package com.youloft.advert;

import android.util.Log;

import com.youloft.advert.callback.RewardedAdListener;

public class YouLoftAdManager {

    public static RewardedAdListener rewardedAdListener;

    public static void setRewardedAdListener(RewardedAdListener listener) {
        rewardedAdListener = listener;
    }

    public static boolean hasRewardedVideo() {
        return false;
    }

    public static void showRewardedVideo() {
    }

    public static void showInterstitialAd() {
        Log.d("YouLoftAdManager", "showInterstitialAd");
    }
}
