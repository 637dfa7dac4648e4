/*
 * Request beans for the SDK's photo commands. Each is a SdkBaseReq subclass whose constructor sets
 * ns to "image" and cmd to its command; query and create pick photos through a PhotoCond, while
 * the notes change and delete name one photo by _id.
 */
package com.jalreza.bean;

import com.jalreza.imagenote.JMMNoteBean;

import cn.jalreza.lib.MJReqBean;

import java.util.List;

/**
 * Photo commands of the SDK (ns "image"), in the shape of {@link MJReqBean}'s requests.
 */
public class MJSdkPhotoReq {

    /** Which photos: a house (by id or contract number) and one of its elements. */
    public static class PhotoCond {
        public String houseId;
        public String contractNo;
        public String elementIdentifer;
    }

    public static class PhotoInfo {
        public String name;
        public List<JMMNoteBean> notes;
    }

    /**
     * Lists photos; cond starts as an empty PhotoCond so callers set its fields directly.
     */
    public static class MJSdkPhotoQueryReq extends MJReqBean.SdkBaseReq {
        public PhotoCond cond = new PhotoCond();

        public MJSdkPhotoQueryReq() {
            this.ns = "image";
            this.cmd = "query_photo";
        }
    }

    public static class MJSdkPhotoCreateReq extends MJReqBean.SdkBaseReq {
        public PhotoCond cond = new PhotoCond();
        /**
         * tempImageUrl is sent beside cond and photoInfo; photoInfo starts empty, so its name and
         * notes stay null until set.
         */
        public String tempImageUrl;
        public PhotoInfo photoInfo = new PhotoInfo();

        public MJSdkPhotoCreateReq() {
            this.ns = "image";
            this.cmd = "create_photo";
        }
    }

    public static class MJSdkPhotoNotesReq extends MJReqBean.SdkBaseReq {
        /**
         * notes appears twice, at top level and inside info, and both start null; which one a
         * caller fills decides what is sent.
         */
        public String _id;
        public List<JMMNoteBean> notes;
        public PhotoInfo info = new PhotoInfo();

        public MJSdkPhotoNotesReq() {
            this.ns = "image";
            this.cmd = "change_photo_notes";
        }
    }

    public static class MJSdkPhotoDelReq extends MJReqBean.SdkBaseReq {
        /**
         * Delete takes only the photo's _id.
         */
        public String _id;

        public MJSdkPhotoDelReq() {
            this.ns = "image";
            this.cmd = "delete_photo";
        }
    }
}
