// Stand-in for the ad SDK's rewarded video callbacks.
package com.youloft.advert.callback;

public interface RewardedAdListener {

    void onRewardedVideoLoadSuccess();

    void onRewardedVideoLoadFailure(String error);

    void onRewardedVideoClicked();

    void onRewardedVideoStarted();

    void onRewardedVideoClosed();

    void onRewardedVideoCompleted();
}
