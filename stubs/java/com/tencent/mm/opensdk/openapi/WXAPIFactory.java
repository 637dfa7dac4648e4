/*
 * Stand-in for the WeChat open SDK's WXAPIFactory (the served SDK's classes fail the JVM's bytecode
 * verifier here). Its API hands each request to the WeChat app ("com.tencent.mm") as an Intent
 * whose extras hold the request; with WeChat not installed nothing is sent and sendReq answers
 * false. No answer ever comes back from WeChat, so handleIntent handles nothing.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {
    private static final String WECHAT = "com.tencent.mm";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WECHAT, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (req == null || !isWXAppInstalled()) return false;
                Bundle extras = new Bundle();
                extras.putString("appId", appId);
                req.toBundle(extras);
                context.startActivity(new Intent().setPackage(WECHAT).putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                return false;
            }
        };
    }
}
