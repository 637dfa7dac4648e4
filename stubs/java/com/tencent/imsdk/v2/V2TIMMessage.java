package com.tencent.imsdk.v2;

/**
 * Stands in for the Tencent IM SDK's (com.tencent.imsdk:imsdk) V2TIMMessage: one text or custom
 * message of a one-to-one conversation, kept in memory by {@link V2TIMMessageManager}.
 */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    private static long nextId = 1;

    final String msgID;
    final int elemType;
    final V2TIMTextElem textElem;
    final V2TIMCustomElem customElem;
    String sender;
    String userID;
    boolean self;
    long timestamp;
    int status = V2TIM_MSG_STATUS_SENDING;

    V2TIMMessage(V2TIMTextElem textElem, V2TIMCustomElem customElem) {
        synchronized (V2TIMMessage.class) {
            this.msgID = "msg-" + (nextId++);
        }
        this.textElem = textElem;
        this.customElem = customElem;
        this.elemType = textElem != null ? V2TIM_ELEM_TYPE_TEXT : customElem != null ? V2TIM_ELEM_TYPE_CUSTOM : V2TIM_ELEM_TYPE_NONE;
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    public String getMsgID() {
        return msgID;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    /** The user who sent the message. */
    public String getSender() {
        return sender;
    }

    /** The other user of the one-to-one conversation. */
    public String getUserID() {
        return userID;
    }

    public boolean isSelf() {
        return self;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }
}
