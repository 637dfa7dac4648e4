package com.tencent.imsdk.v2;

import java.util.List;

/** Stands in for the Tencent IM SDK's (com.tencent.imsdk:imsdk) V2TIMConversationListener: told of new and changed conversations. */
public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
