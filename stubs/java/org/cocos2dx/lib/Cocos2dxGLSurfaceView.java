// Stand-in for cocos2d-x's Cocos2dxGLSurfaceView (not served by any registry): a plain surface
// view that shows; no GL context or render thread is made. It keeps its renderer, config chooser,
// render mode and paused state, and runs queued events (the renderer's start first) in order on the
// thread that made it.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

public class Cocos2dxGLSurfaceView extends SurfaceView {
    private final Handler eventHandler;
    private Cocos2dxRenderer renderer;
    private GLSurfaceView.EGLConfigChooser configChooser;
    private int renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
    private boolean paused;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        Looper looper = Looper.myLooper();
        eventHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void setEGLConfigChooser(GLSurfaceView.EGLConfigChooser configChooser) {
        this.configChooser = configChooser;
    }

    /** The surface counts as made once the renderer is set, so the renderer starts next. */
    public void setCocos2dxRenderer(Cocos2dxRenderer renderer) {
        this.renderer = renderer;
        queueEvent(renderer::onSurfaceCreated);
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    /** Nothing is drawn, so a render request only invalidates the view. */
    public void requestRender() {
        postInvalidate();
    }

    public void queueEvent(Runnable event) {
        eventHandler.post(event);
    }

    public void onResume() {
        paused = false;
    }

    public void onPause() {
        paused = true;
    }
}
