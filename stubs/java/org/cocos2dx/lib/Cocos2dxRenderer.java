// Stand-in for cocos2d-x's Cocos2dxRenderer (not served by any registry): there is no engine to
// render, so it draws nothing; once its surface is made it starts the engine's scene (nativeInit,
// answered by the engine stand-in in stubs/native), as the real renderer does.
package org.cocos2dx.lib;

public class Cocos2dxRenderer {
    private static native void nativeInit(int width, int height);

    public void onSurfaceCreated() {
        nativeInit(0, 0);
    }
}
