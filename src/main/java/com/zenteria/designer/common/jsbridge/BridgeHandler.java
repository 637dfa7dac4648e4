package com.zenteria.designer.common.jsbridge;

/**
 * A native handler that a page calls by name through the bridge. The handler answers the page
 * through {@code function}; a page that gave no callback gets nothing, but {@code function} is
 * never null.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
