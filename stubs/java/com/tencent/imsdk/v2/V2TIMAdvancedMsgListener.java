package com.tencent.imsdk.v2;

/** Stands in for the Tencent IM SDK's (com.tencent.imsdk:imsdk) V2TIMAdvancedMsgListener: told of each message that arrives. */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
