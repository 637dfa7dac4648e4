// Stand-in for the Kuaishou open SDK's KwaiOpenAPI (not served by any registry). Kuaishou is never
// installed here: a request is not sent (false) and the listeners are answered, on the main
// thread, with an error response saying so.
package com.kwai.opensdk.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;
import com.kwai.opensdk.sdk.model.postshare.SingleVideoPublish;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class KwaiOpenAPI implements IKwaiOpenAPI {
    /** Result code of a request that found no Kuaishou app. */
    static final int ERR_APP_NOT_INSTALLED = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<IKwaiAPIEventListener> listeners = new CopyOnWriteArrayList<>();
    private final String sessionId = UUID.randomUUID().toString();
    private OpenSdkConfig config;

    public KwaiOpenAPI(Context context) {
    }

    @Override
    public void setOpenSdkConfig(OpenSdkConfig config) {
        this.config = config;
    }

    @Override
    public void addKwaiAPIEventListerer(IKwaiAPIEventListener listener) {
        listeners.add(listener);
    }

    @Override
    public String getOpenAPISessionId() {
        return sessionId;
    }

    @Override
    public boolean sendReq(SingleVideoPublish.Req req, Activity activity) {
        final BaseResp resp = new BaseResp();
        resp.errorCode = ERR_APP_NOT_INSTALLED;
        resp.errorMsg = "Kuaishou is not installed";
        resp.command = "SingleVideoPublish";
        resp.transaction = req.transaction;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IKwaiAPIEventListener listener : listeners) {
                    listener.onRespResult(resp);
                }
            }
        });
        return false;
    }
}
