// Stand-in for the Douyin open SDK's DouYinOpenConfig (not served by any registry): the app key.
package com.bytedance.sdk.open.douyin;

public class DouYinOpenConfig {
    final String clientKey;

    public DouYinOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
