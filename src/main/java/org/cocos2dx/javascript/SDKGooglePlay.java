/*
 * Connects a Cocos2d-x JavaScript game to an Android ad SDK. init stores the activity and
 * registers a rewarded-video listener. showRewardedVideo either plays a video or reports failure
 * at once, and each outcome reaches JS as a 'showRewardedVideoCb' event: 1 for a watched video, 2
 * otherwise. init must run first, because callJS and isApkInDebug read the static context.
 */
package org.cocos2dx.javascript;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.youloft.advert.YouLoftAdManager;
import com.youloft.advert.callback.RewardedAdListener;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SDKGooglePlay {

    private static final String TAG = "SDKGooglePlay";
    /**
     * Set by the completed callback and read when the rewarded video closes to pick the result
     * code sent to JS, then cleared.
     */
    public static Boolean videoComplete = false;
    /**
     * Stays null until init runs, so a callJS before init throws a NullPointerException.
     */
    public static Cocos2dxActivity context = null;

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void init(Cocos2dxActivity context) {
        SDKGooglePlay.context = context;
        YouLoftAdManager.setRewardedAdListener(new RewardedAdListener() {
            @Override
            public void onRewardedVideoLoadSuccess() {

            }

            @Override
            public void onRewardedVideoLoadFailure(String error) {

            }

            @Override
            public void onRewardedVideoClicked() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoClosed() {
                log("onRewardedVideoClosed");
                //广告关闭
                if (videoComplete) {
                    SDKGooglePlay.callJS("cc.game.emit('showRewardedVideoCb',1)");
                } else {
                    SDKGooglePlay.callJS("cc.game.emit('showRewardedVideoCb',2)");
                }
                // Resetting here keeps one watched video from rewarding the next.
                videoComplete = false;
            }

            @Override
            public void onRewardedVideoCompleted() {
                log("onRewardedVideoCompleted");
                //广告播放完毕
                videoComplete = true;
            }
        });
    }

    public static void share() {

    }

    public static void reportCustomEvent(String key, String value) {

    }

    public static boolean isApkInDebug() {
        boolean debuggable = false;
        // Any exception, including a null context before init, leaves the result false.
        try {
            // Masks out the debuggable bit of the application flags; any nonzero result means it
            // is set.
            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                debuggable = true;
            }
        } catch (Exception e) {
        }
        return debuggable;
    }

    public static void reqInternalPay(String id) {

    }

    public static void reqQueryPurchases() {

    }

    public static void showRewardedVideo() {
        log("showRewardedVideo");
        if (YouLoftAdManager.hasRewardedVideo()) {
            YouLoftAdManager.showRewardedVideo();
        } else {
            // With no video loaded, this sends the same code 2 as a skipped video.
            SDKGooglePlay.callJS("cc.game.emit('showRewardedVideoCb',2)");
        }
    }

    public static void showInterstitialAd() {
        log("showInterstitialAd");
        YouLoftAdManager.showInterstitialAd();
    }

    public static void callJS(String jsString) {
        log("CallJS " + jsString);
        // Queues the evaluation onto the engine's GL thread, which lets ad callbacks from other
        // threads reach JS.
        context.runOnGLThread(new Runnable() {
            public void run() {
                SDKGooglePlay.log("CallJS:" + jsString);
                Cocos2dxJavascriptJavaBridge.evalString(jsString);
            }
        });
    }
}
