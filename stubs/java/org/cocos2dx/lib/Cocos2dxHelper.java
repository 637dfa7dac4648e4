// Stand-in for cocos2d-x's Cocos2dxHelper (not served by any registry): keeps the context, assets,
// activity and the view hosting the engine, and whether the engine is paused; no engine runs.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;

public final class Cocos2dxHelper {
    private static Context context;
    private static AssetManager assetManager;
    private static Activity activity;
    private static Cocos2dxHelperListener view;
    private static boolean paused = true;

    private Cocos2dxHelper() {
    }

    /** What the engine asks of the view that hosts it. */
    public interface Cocos2dxHelperListener {
        void showDialog(String title, String message);

        void runOnGLThread(Runnable runnable);
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void SetContext(Context ctx, AssetManager assets) {
        context = ctx.getApplicationContext();
        assetManager = assets;
    }

    public static void setActivity(Activity act) {
        activity = act;
    }

    public static void setJMMView(Cocos2dxHelperListener hostView) {
        view = hostView;
    }

    public static void onResume() {
        paused = false;
    }

    public static void onPause() {
        paused = true;
    }
}
