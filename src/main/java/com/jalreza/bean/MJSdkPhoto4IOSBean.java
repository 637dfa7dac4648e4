package com.jalreza.bean;

import com.google.gson.JsonElement;

/**
 * A photo recorded by the iOS app, whose times are text rather than numbers.
 */
public class MJSdkPhoto4IOSBean {
    public String _id;
    public String name;
    public String url;
    public String catchePath;
    public String createdTime;
    public JsonElement notes;

    public MJSdkPhotoBean toPhotoBean() {
        MJSdkPhotoBean bean = new MJSdkPhotoBean();
        bean._id = _id;
        bean.name = name;
        bean.url = url;
        bean.catchePath = catchePath;
        bean.sNotesStr = notes == null || notes.isJsonNull() ? "" : notes.toString();
        return bean;
    }
}
