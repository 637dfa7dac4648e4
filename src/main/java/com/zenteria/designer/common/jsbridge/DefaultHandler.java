package com.zenteria.designer.common.jsbridge;

/**
 * Takes the messages a page sends without a handler name, or to a name nobody registered, and
 * answers them with an empty result so the page's callback still fires.
 */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
