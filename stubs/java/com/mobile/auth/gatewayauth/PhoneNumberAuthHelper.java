// Stand-in for Aliyun number auth's PhoneNumberAuthHelper (not served by any registry). One-tap
// login by the SIM's number is never available here: getLoginToken answers its listener, on the
// main thread, with a failure (code "600024", "number auth unavailable"), so the caller falls back
// to its other login. The page settings handed to it are kept; the page itself never opens.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    /** Result code of a token request on a device or network without number auth. */
    static final String CODE_UNAVAILABLE = "600024";

    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private TokenResultListener listener;
    private String authSDKInfo;
    private AuthUIConfig authUIConfig;
    private AuthUIControlClickListener uiClickListener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String info) {
        this.authSDKInfo = info;
    }

    public void getLoginToken(Context context, int timeoutMs) {
        final String ret;
        try {
            ret = new JSONObject().put("code", CODE_UNAVAILABLE).put("msg", "number auth unavailable").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTokenFailed(ret);
                }
            }
        });
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /** Only layouts (xml configs) are ever added, so there are no single views to remove. */
    public void removeAuthRegisterViewConfig() {
    }

    /** The page never opens, so there is no loading indicator to hide or page to quit. */
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
