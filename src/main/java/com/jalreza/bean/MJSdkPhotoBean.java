package com.jalreza.bean;

/**
 * A photo of a house as the SDK's photo list gives it: id, name, download url, local cache path
 * and (filled in by the list) its notes as JSON text.
 */
public class MJSdkPhotoBean {
    public String _id;
    public String name;
    public String url;
    public String catchePath;
    public long createdTime;
    public transient String sNotesStr = "";
}
