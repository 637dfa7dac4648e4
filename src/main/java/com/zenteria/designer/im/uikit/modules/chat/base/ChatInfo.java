package com.zenteria.designer.im.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.io.Serializable;

/**
 * Who a chat is with: handed to ChatActivity under "chatInfo".
 */
public class ChatInfo implements Serializable {
    /** The other user's IM id (their user name). */
    private String id;
    /** V2TIMConversation.V2TIM_C2C or V2TIM_GROUP. */
    private int type = V2TIMConversation.V2TIM_C2C;
    /** The name shown in the title bar. */
    private String chatName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
