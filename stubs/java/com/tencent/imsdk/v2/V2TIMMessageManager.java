package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the Tencent IM SDK's (com.tencent.imsdk:imsdk) V2TIMMessageManager. With no server
 * behind it, a sent message is kept in memory under its conversation, which moves to the top of the
 * conversation list; messages that arrive from elsewhere come in through {@link #onReceive}.
 */
public class V2TIMMessageManager {
    private final V2TIMConversationManager conversationManager;
    private final Map<String, List<V2TIMMessage>> history = new HashMap<>();
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager(V2TIMConversationManager conversationManager) {
        this.conversationManager = conversationManager;
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data));
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    /** Sends a message to one user (groups are not kept by this stand-in); returns its id. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMSendCallback<V2TIMMessage> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null || receiver == null || receiver.isEmpty()) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) {
                callback.onError(self == null ? 6014 : 6017, self == null ? "not logged in" : "no receiver");
            }
            return message.msgID;
        }
        message.sender = self;
        message.userID = receiver;
        message.self = true;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        keep(message);
        conversationManager.onMessage(message, false);
        if (callback != null) {
            callback.onSuccess(message);
        }
        return message.msgID;
    }

    /**
     * Takes in a message that another user sent to the signed-in user (the part the IM server plays
     * in the real SDK): it is kept, counted unread and handed to the message listeners.
     */
    public void onReceive(String sender, V2TIMMessage message) {
        message.sender = sender;
        message.userID = sender;
        message.self = false;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        keep(message);
        conversationManager.onMessage(message, true);
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvNewMessage(message);
        }
    }

    /** Up to count messages with userID older than lastMsg (or the newest if null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (this) {
            List<V2TIMMessage> all = history.get(userID);
            if (all != null) {
                int end = lastMsg == null ? all.size() : all.indexOf(lastMsg);
                if (end < 0) {
                    end = all.size();
                }
                for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                    result.add(all.get(i));
                }
            }
        }
        callback.onSuccess(result);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        conversationManager.markRead(userID);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private synchronized void keep(V2TIMMessage message) {
        List<V2TIMMessage> list = history.get(message.userID);
        if (list == null) {
            list = new ArrayList<>();
            history.put(message.userID, list);
        }
        list.add(message);
    }

    void clear() {
        synchronized (this) {
            history.clear();
        }
        conversationManager.clear();
    }
}
