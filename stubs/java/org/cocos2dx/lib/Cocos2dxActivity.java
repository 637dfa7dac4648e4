// Stand-in for cocos2d-x's Cocos2dxActivity (not served by any registry): a plain activity that
// gives the GL context attributes the engine's views are set up with.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    /** Red, green, blue, alpha, depth and stencil sizes in bits. */
    public static int[] getGLContextAttrs() {
        return new int[] {8, 8, 8, 8, 24, 8};
    }
}
