// Stand-in for the WeChat open SDK's WXMiniProgramObject: a shared mini program card.
package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;

public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
    public int miniprogramType;
    public String userName;
    public String path;

    @Override
    public void serialize(Bundle bundle) {
        bundle.putString("webpageUrl", webpageUrl);
        bundle.putInt("miniprogramType", miniprogramType);
        bundle.putString("userName", userName);
        bundle.putString("path", path);
    }
}
