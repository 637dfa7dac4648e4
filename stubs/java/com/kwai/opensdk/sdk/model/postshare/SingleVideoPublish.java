// Stand-in for the Kuaishou open SDK's SingleVideoPublish (not served by any registry): the
// publish-one-video request.
package com.kwai.opensdk.sdk.model.postshare;

public final class SingleVideoPublish {
    private SingleVideoPublish() {
    }

    public static class Req {
        public String sessionId;
        public String transaction;
        public String[] platformArray;
        public PostShareMediaInfo mediaInfo;
    }
}
