// Stand-in for the QQ open SDK's Tencent (not served by any registry). QQ is never installed here:
// isQQInstalled is false, login and shares answer their listener, on the main thread, with an
// error saying so, and no activity result carries a QQ answer. The token and openid set on it are
// kept.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    /** Error code of a request that found no QQ app. */
    static final int ERROR_QQ_NOT_INSTALLED = -6;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String appId;
    private final String authorities;
    private String accessToken;
    private String expiresIn;
    private String openId;

    private Tencent(String appId, String authorities) {
        this.appId = appId;
        this.authorities = authorities;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId, authorities);
    }

    public boolean isQQInstalled(Context context) {
        return false;
    }

    public int loginServerSide(Activity activity, String scope, DefaultUiListener listener) {
        answerNotInstalled(listener);
        return -1;
    }

    public void shareToQQ(Activity activity, Bundle params, DefaultUiListener listener) {
        answerNotInstalled(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, DefaultUiListener listener) {
        answerNotInstalled(listener);
    }

    public void publishToQzone(Activity activity, Bundle params, DefaultUiListener listener) {
        answerNotInstalled(listener);
    }

    /** No activity result comes from QQ, so nothing is handled. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data,
            DefaultUiListener listener) {
        return false;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    private void answerNotInstalled(final DefaultUiListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null));
            }
        });
    }
}
