/*
 * Builds names and storage paths for photos from a PhotoType. The folder name is the type's file
 * name. A PROFILE photo always gets the same name, so it replaces the previous one, while other
 * types get a millisecond timestamp suffix.
 */
package com.jalreza.utils;

import android.app.Dialog;
import android.net.Uri;

import com.jalreza.bean.PhotoType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoManager {
    private static boolean noCrop;
    private static List<String> dialogSelectionItems = new ArrayList<String>(2) {{
        add("拍摄新照片");
        add("从相册选取");
    }};
    public static Uri outputUri;
    private Dialog cameraSelectDialog;

    /**
     * 根据图片类型生成目录名
     *
     * @param type
     */
    public static String generateDirName(PhotoType type) {
        return type.getFileName();
    }

    /**
     * 根据图片类型生成文件名
     *
     * @param type
     */
    public static String generateFileName(PhotoType type) {
        if (PhotoType.PROFILE == type) {
            return String.format("%s.png", generateDirName(type));
        } else {
            return String.format("%s_%s.png", generateDirName(type), System.currentTimeMillis());
        }
    }

    /**
     * 获取图片的完整存储路径
     */
    public static String getFilePath(File storageDir, String fileName) {
        // Returns null only when the folder is missing and cannot be created; the file itself is
        // not created.
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            return null;
        }
        return new File(storageDir, fileName).getPath();
    }

}
