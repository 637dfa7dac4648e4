// Stand-in for the Douyin open SDK's DouYinOpenApiFactory (not served by any registry): keeps the
// configuration and hands out APIs that find Douyin not installed.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public final class DouYinOpenApiFactory {
    private static DouYinOpenConfig config;

    private DouYinOpenApiFactory() {
    }

    public static boolean init(DouYinOpenConfig openConfig) {
        config = openConfig;
        return openConfig != null;
    }

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi(activity);
    }
}
