package com.tencent.imsdk.v2;

/** Stands in for the Tencent IM SDK's (com.tencent.imsdk:imsdk) V2TIMSendCallback: the result of sending a message. */
public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
