package com.tencent.imsdk.v2;

/**
 * Stands in for the Tencent IM SDK's (com.tencent.imsdk:imsdk) V2TIMManager. The real SDK needs its
 * Android native library and Tencent's servers; this one signs the user in on this device and keeps
 * conversations and messages in memory (see {@link V2TIMMessageManager}). Callbacks run at once on
 * the calling thread.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager(CONVERSATION_MANAGER);
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();

    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    /** Signs in with a user id and its signature; both must be given. Another user's data is dropped. */
    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            loginStatus = V2TIM_STATUS_LOGOUT;
            if (callback != null) {
                callback.onError(6017, "invalid userID or userSig");
            }
            return;
        }
        if (!userID.equals(loginUser)) {
            MESSAGE_MANAGER.clear();
        }
        loginUser = userID;
        loginStatus = V2TIM_STATUS_LOGINED;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized void logout(V2TIMCallback callback) {
        loginStatus = V2TIM_STATUS_LOGOUT;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized int getLoginStatus() {
        return loginStatus;
    }

    public synchronized String getLoginUser() {
        return loginStatus == V2TIM_STATUS_LOGINED ? loginUser : null;
    }
}
