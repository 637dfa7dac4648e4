/*
 * Builds and starts the Intents for the SDK's photo list and for outside camera, gallery and crop
 * screens. Each result screen goes through start, which checks that some app can handle the Intent
 * and shows a toast when none can. The request codes tell the calling activity's onActivityResult
 * which screen answered, and uriFor turns file paths into Uris.
 */
package com.jalreza.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.jalreza.imagenote.JMMPhotoGridActivity;
import com.jalreza.imagenote.JMMPhotoManager;

import java.io.File;

/**
 * The system screens the measuring SDK opens: its photo list, the camera (request 1, writing to
 * JMMPhotoManager.outputUri), the gallery (request 2) and the cropper (request 3).
 */
public class SystemIntentUtils {
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_ALBUM = 2;
    public static final int REQUEST_CROP = 3;
    private static final String PROVIDER_SUFFIX = ".imagepicker.provider";

    private static final SystemIntentUtils instance = new SystemIntentUtils();

    public static SystemIntentUtils getInstance() {
        return instance;
    }

    /** The photo list of one house element (JMMPhotoGridActivity). */
    public void toOpenPhotoList(Activity activity, String houseId, String idType, String elementIdentifer) {
        if (activity == null) return;
        Intent intent = new Intent(activity, JMMPhotoGridActivity.class);
        intent.putExtra("house_id", houseId);
        intent.putExtra("idType", idType);
        intent.putExtra("element_identifer", elementIdentifer);
        activity.startActivity(intent);
    }

    public void toCamera(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no outputUri set, neither EXTRA_OUTPUT nor the write grant is added.
        if (JMMPhotoManager.outputUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriFor(activity, JMMPhotoManager.outputUri));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        start(activity, intent, REQUEST_CAMERA);
    }

    public void toPhotoAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        start(activity, intent, REQUEST_ALBUM);
    }

    public void toCropPhoto(Activity activity, String filePath, String cropOutputPath) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uriFor(activity, filePath), "image/*");
        intent.putExtra("crop", "true");
        // The input goes through uriFor with a read grant, while the output is always a plain file
        // Uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cropOutputPath)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(activity, intent, REQUEST_CROP);
    }

    private static Uri uriFor(Activity activity, String path) {
        try {
            // getUriForFile throws IllegalArgumentException for a path outside the provider's
            // configured roots; that path falls back to a plain file Uri.
            return FileProvider.getUriForFile(activity, activity.getPackageName() + PROVIDER_SUFFIX, new File(path));
        } catch (IllegalArgumentException e) {
            return Uri.fromFile(new File(path));
        }
    }

    private static void start(Activity activity, Intent intent, int requestCode) {
        if (activity == null) return;
        // resolveActivity returns null when no installed app accepts the Intent, and starting it
        // anyway would throw ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtil.showMessage("没有可用的应用");
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
