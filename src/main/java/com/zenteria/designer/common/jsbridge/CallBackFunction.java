package com.zenteria.designer.common.jsbridge;

/**
 * Carries one answer across the bridge: from a native handler back to the page, or from a page
 * handler back to the native caller.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
