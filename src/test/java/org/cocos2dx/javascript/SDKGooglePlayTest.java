/*
 * Robolectric tests for SDKGooglePlay that start AppActivity and then read two log tags. The
 * stubbed JS bridge logs each script under "JS", and the stubbed GL thread is the main looper, so
 * a script appears only after that looper is idled. Ad SDK calls are checked through the stub's
 * static listener field and its "YouLoftAdManager" log.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.youloft.advert.YouLoftAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SDKGooglePlayTest {

    /**
     * setup() drives the activity through onCreate, which calls SDKGooglePlay.init, so each test
     * starts with the context and listener in place.
     */
    private static AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static String js() {
        // Runs the work that the stubbed runOnGLThread posted to the main looper, because scripts
        // queued there are logged only when it runs.
        ShadowLooper.idleMainLooper();
        String scripts = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JS")) {
            // Scripts are joined in log order with no separator, as the expected strings show.
            scripts += item.msg;
        }
        return scripts;
    }

    @Test
    public void startStoresContextAndRegistersListener() {
        assertSame(start(), SDKGooglePlay.context);
        assertNotNull(YouLoftAdManager.rewardedAdListener);
    }

    @Test
    public void closedVideoReportsWhetherItCompleted() {
        start();
        YouLoftAdManager.rewardedAdListener.onRewardedVideoCompleted();
        YouLoftAdManager.rewardedAdListener.onRewardedVideoClosed();
        // A second close with no completion in between reports 2, so completion is not carried
        // past a close.
        YouLoftAdManager.rewardedAdListener.onRewardedVideoClosed();
        assertEquals("cc.game.emit('showRewardedVideoCb',1)cc.game.emit('showRewardedVideoCb',2)", js());
    }

    @Test
    public void showRewardedVideoHandsJsToEngineLater() {
        start();
        SDKGooglePlay.showRewardedVideo();
        // Nothing is logged before the looper runs, which shows the emit is posted rather than run
        // inline.
        assertTrue(ShadowLog.getLogsForTag("JS").isEmpty());
        assertEquals("cc.game.emit('showRewardedVideoCb',2)", js());
    }

    @Test
    public void showInterstitialAdLogsAndReachesAdSdk() {
        start();
        SDKGooglePlay.showInterstitialAd();
        assertEquals(Log.DEBUG, ShadowLog.getLogsForTag("SDKGooglePlay").get(0).type);
        assertEquals(1, ShadowLog.getLogsForTag("YouLoftAdManager").size());
    }

    @Test
    public void isApkInDebugFollowsDebuggableFlag() {
        // With no context, isApkInDebug must return false rather than fail.
        SDKGooglePlay.context = null;
        assertFalse(SDKGooglePlay.isApkInDebug());
        start();
        assertFalse(SDKGooglePlay.isApkInDebug());
        // Relies on getApplicationInfo returning the same object on each call, so this flag change
        // is seen by isApkInDebug.
        SDKGooglePlay.context.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertTrue(SDKGooglePlay.isApkInDebug());
    }
}
