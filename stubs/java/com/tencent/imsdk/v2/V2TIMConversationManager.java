/*
 * Unlike the real SDK, which keeps conversations in step with Tencent's server, this stub lists
 * only the conversations of messages sent or received in this process through V2TIMMessageManager,
 * and forgets them when a different user signs in.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the Tencent IM SDK's (com.tencent.imsdk:imsdk) V2TIMConversationManager: the
 * signed-in user's one-to-one conversations, kept in memory, newest message first.
 */
public class V2TIMConversationManager {
    private final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
    private V2TIMConversationListener listener;

    V2TIMConversationManager() {
    }

    public synchronized void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    /** Pages through the conversations, newest first; nextSeq is the index to go on from. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            callback.onError(6014, "not logged in");
            return;
        }
        List<V2TIMConversation> all = sorted();
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + Math.max(count, 0), all.size());
        callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size()));
    }

    private synchronized List<V2TIMConversation> sorted() {
        List<V2TIMConversation> all = new ArrayList<>(conversations.values());
        Collections.sort(all, (a, b) -> Long.compare(time(b), time(a)));
        return all;
    }

    private static long time(V2TIMConversation c) {
        return c.lastMessage == null ? 0 : c.lastMessage.timestamp;
    }

    /** Puts a message into its conversation and tells the listener. */
    void onMessage(V2TIMMessage msg, boolean unread) {
        V2TIMConversation conversation;
        boolean isNew;
        V2TIMConversationListener l;
        synchronized (this) {
            conversation = conversations.get(msg.userID);
            isNew = conversation == null;
            if (isNew) {
                conversation = new V2TIMConversation(msg.userID);
                conversations.put(msg.userID, conversation);
            }
            conversation.lastMessage = msg;
            if (unread) {
                conversation.unreadCount++;
            }
            l = listener;
        }
        if (l != null) {
            List<V2TIMConversation> changed = Collections.singletonList(conversation);
            if (isNew) {
                l.onNewConversation(changed);
            } else {
                l.onConversationChanged(changed);
            }
        }
    }

    void markRead(String userID) {
        V2TIMConversation conversation;
        V2TIMConversationListener l;
        synchronized (this) {
            conversation = conversations.get(userID);
            if (conversation == null || conversation.unreadCount == 0) {
                return;
            }
            conversation.unreadCount = 0;
            l = listener;
        }
        if (l != null) {
            l.onConversationChanged(Collections.singletonList(conversation));
        }
    }

    synchronized void clear() {
        conversations.clear();
    }
}
