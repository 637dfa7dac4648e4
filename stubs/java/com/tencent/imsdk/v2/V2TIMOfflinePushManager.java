package com.tencent.imsdk.v2;

/**
 * Stands in for the Tencent IM SDK's (com.tencent.imsdk:imsdk) V2TIMOfflinePushManager. No offline
 * push service stands behind this stand-in, so a push token is refused.
 */
public class V2TIMOfflinePushManager {
    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (callback != null) {
            callback.onError(6013, "offline push is not available");
        }
    }
}
