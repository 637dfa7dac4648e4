// Stand-in for the LinkedME deep-link SDK's LinkProperties (not served by any registry): what a
// deep link carries (channel, control parameters, the link, whether the install is new), as the
// extra that starts the link's middle page.
package com.microquation.linkedme.android.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * Built only from a Parcel here, and writeToParcel must keep the same order as the reading
 * constructor: channel, entry count, then each key and value, link, and the new-user flag as 1 or
 * 0.
 */
public class LinkProperties implements Parcelable {
    private String channel;
    private HashMap<String, String> controlParams = new HashMap<>();
    private String lmLink;
    private boolean lmNewUser;

    private LinkProperties(Parcel in) {
        channel = in.readString();
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            controlParams.put(in.readString(), in.readString());
        }
        lmLink = in.readString();
        lmNewUser = in.readInt() != 0;
    }

    public String getChannel() {
        return channel;
    }

    public HashMap<String, String> getControlParams() {
        return controlParams;
    }

    public String getLMLink() {
        return lmLink;
    }

    public boolean isLMNewUser() {
        return lmNewUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel);
        dest.writeInt(controlParams.size());
        for (HashMap.Entry<String, String> entry : controlParams.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeString(lmLink);
        dest.writeInt(lmNewUser ? 1 : 0);
    }

    public static final Creator<LinkProperties> CREATOR = new Creator<LinkProperties>() {
        @Override
        public LinkProperties createFromParcel(Parcel in) {
            return new LinkProperties(in);
        }

        @Override
        public LinkProperties[] newArray(int size) {
            return new LinkProperties[size];
        }
    };
}
