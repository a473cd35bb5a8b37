// Stand-in for the Cocos2d-x engine's activity; the main looper plays its GL thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        getMainExecutor().execute(runnable);
    }
}
