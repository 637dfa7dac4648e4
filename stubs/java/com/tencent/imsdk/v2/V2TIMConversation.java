package com.tencent.imsdk.v2;

/**
 * Stands in for the Tencent IM SDK's (com.tencent.imsdk:imsdk) V2TIMConversation: a one-to-one
 * conversation with its last message and unread count, kept in memory by
 * {@link V2TIMConversationManager}.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String userID;
    V2TIMMessage lastMessage;
    int unreadCount;

    V2TIMConversation(String userID) {
        this.userID = userID;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return null;
    }

    /** No profile service stands behind this stand-in, so the user id is the shown name. */
    public String getShowName() {
        return userID;
    }

    public String getFaceUrl() {
        return null;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
