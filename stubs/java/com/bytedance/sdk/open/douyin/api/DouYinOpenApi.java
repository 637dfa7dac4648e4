// Stand-in for the Douyin open SDK's DouYinOpenApi (not served by any registry). Douyin is never
// installed here: publishing is unsupported, a share request is not sent (false), and an intent
// never carries a Douyin response, so handleIntent reports it to the handler as an error intent.
package com.bytedance.sdk.open.douyin.api;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;

public class DouYinOpenApi {
    private final Activity activity;

    public DouYinOpenApi(Activity activity) {
        this.activity = activity;
    }

    public boolean isAppSupportShareToPublish() {
        return false;
    }

    public boolean share(Share.Request request) {
        return false;
    }

    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        if (handler != null) {
            handler.onErrorIntent(intent);
        }
        return false;
    }
}
