// Stand-in for Aliyun number auth's TokenResultListener (not served by any registry): results come
// as JSON text of a TokenRet.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
