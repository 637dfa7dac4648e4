// Stand-in for the WeChat open SDK's WXMediaMessage: a shared message (title, description,
// thumbnail) around one media object.
package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;

public class WXMediaMessage {

    /** The content of a message: a web page, an image or a mini program. */
    public interface IMediaObject {
        void serialize(Bundle bundle);
    }

    public IMediaObject mediaObject;
    public String title;
    public String description;
    public byte[] thumbData;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    void toBundle(Bundle bundle) {
        bundle.putString("title", title);
        bundle.putString("description", description);
        bundle.putByteArray("thumbData", thumbData);
        if (mediaObject != null) mediaObject.serialize(bundle);
    }
}
