package com.tencent.imsdk.v2;

/** Stands in for the Tencent IM SDK's (com.tencent.imsdk:imsdk) V2TIMOfflinePushConfig: a vendor push token and its business id. */
public class V2TIMOfflinePushConfig {
    private final long businessID;
    private final String token;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.businessID = businessID;
        this.token = token;
    }

    public long getBusinessID() {
        return businessID;
    }

    public String getToken() {
        return token;
    }
}
