package com.jalreza.bean;

import com.google.gson.JsonElement;

/**
 * A photo in the older list format, where notes are not an array.
 */
public class MJSdkOldPhotoBean {
    public String _id;
    public String name;
    public String url;
    public String catchePath;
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
