/*
 * Starts photo capture, album picking and cropping through SystemIntentUtils, and reports the
 * resulting file path through PhotoReturnInterface. The choice dialog or selectPhoto first
 * computes an output file under the app's external pictures folder and stores it in the static
 * outputUri. onActivityResult returns that path for camera results, or sends the camera photo or
 * album pick to toCrop, which points outputUri at a new file for the crop result. outputUri,
 * tempCachePath and noCrop are static, so every instance shares them between starting a request
 * and handling its result.
 */
package com.jalreza.imagenote;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.jalreza.bean.PhotoType;
import com.jalreza.fragment.JMMNewPhotoDialogFragment;
import com.jalreza.utils.SystemIntentUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class JMMPhotoManager {
  /**
   * Labels for the two source choices: take a new photo, or pick one from the album.
   */
  private static List<String> dialogSelectionItems = new ArrayList<String>(2) {{
    add("拍摄新照片");
    add("从相册选取");
  }};

  /**
   * Path of the file the camera or crop writes to. It is set before the intent starts and read
   * when the result arrives.
   */
  public static String outputUri;
  public static String tempCachePath;
  /**
   * Set by showCameraDialog. When true, camera and album results are returned directly instead of
   * being cropped.
   */
  private static boolean noCrop;

  String[] photoSources = {"拍摄新照片", "从相册选取"};

  private PhotoReturnInterface mPhotoCallback;
  
  public interface PhotoReturnInterface {
    void onNewPhotoReturn(String filePath);
  }

  public void setPhotoReturn(PhotoReturnInterface callback){
    mPhotoCallback = callback;
  }

  public void showCameraDialog(FragmentActivity activity, PhotoType type, Boolean noCrop) {
    JMMPhotoManager.noCrop = noCrop;
    buildCameraDialog(activity, type);
  }

  public void buildCameraDialog(FragmentActivity activity, PhotoType photoType) {
    JMMNewPhotoDialogFragment itemsDialogFragment = new JMMNewPhotoDialogFragment();
    // The path is computed on click, before the intent starts, so the camera result finds it in
    // outputUri. Choice 0 is the camera and 1 is the album.
    itemsDialogFragment.show(activity.getSupportFragmentManager(), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        tempCachePath = generateDirName(photoType);
        outputUri = getFilePath(activity, tempCachePath, generateFileName(photoType));

        switch (which) {
          case 0:
            //拍照
            SystemIntentUtils.getInstance().toCamera(activity);
            break;
          case 1:
            //选取相册
            SystemIntentUtils.getInstance().toPhotoAlbum(activity);
            break;
        }
        itemsDialogFragment.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
      }
    });
  }

  /**
   * Here 1 means the camera and 2 the album, the same numbers onActivityResult uses as request
   * codes; other values only set outputUri. Unlike the dialog, this does not update tempCachePath.
   */
  public void selectPhoto(Activity activity, PhotoType photoType, int which) {
    outputUri = getFilePath(activity, generateDirName(photoType), generateFileName(photoType));

    switch (which) {
      case 1:
        //拍照
        SystemIntentUtils.getInstance().toCamera(activity);
        break;
      case 2:
        //选取相册
        SystemIntentUtils.getInstance().toPhotoAlbum(activity);
        break;
    }
  }

  public static String generateDirName(PhotoType PhotoType) {
    return PhotoType.getFileName();
  }

  /**
   * A PROFILE photo always gets the same name, so each new one replaces the last. Other types get
   * a millisecond timestamp, as "dir_<millis>.png".
   */
  public static String generateFileName(PhotoType PhotoType) {
    if (PhotoType.PROFILE == PhotoType) {
      return String.format("%s.png", generateDirName(PhotoType));
    } else {
      return String.format("%s_%s.png", generateDirName(PhotoType), System.currentTimeMillis());
    }
  }

  public static String getFilePath(Context context, String dirName, String fileName) {
    // dirName is appended right after "jmm" with no separator, so a dirName of "x" gives the
    // folder "jmmx".
    String path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)+"/jmm";
    File file = new File(path + dirName);
    if (!file.exists()) {
      // Returns null when the folder cannot be created, which leaves outputUri null for the camera
      // or crop.
      if(!file.mkdirs()){
        return null;
      }
    }
    return new File(file, fileName).getPath();
  }

  /**
   * Only RESULT_OK results are handled, so cancelled requests are ignored. Request codes are 1 for
   * camera, 2 for album and 3 for crop.
   */
  public void onActivityResult(PhotoType PhotoType,int requestCode, int resultCode, Intent data, Activity activity) {
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case 1:
          //拍照
          if (noCrop) {
            if(mPhotoCallback != null){
              mPhotoCallback.onNewPhotoReturn(outputUri);
            }
          } else {
            // For PROFILE, toCrop generates the same file name as the camera output, so the crop
            // target is the camera file itself.
            toCrop(activity, outputUri, PhotoType);
          }
          break;
        case 2:
          //选取相册
          Uri uri = data.getData();
          String type = data.getType();
          // A file: URI that is an image or untyped is used directly. Otherwise the path comes
          // from MediaStore. It is returned directly or handed to the crop.
          String path = uri.getScheme().equals("file") && (null == type || type.contains("image/")) ? uri.getPath() : getFilePathByFileUri(activity, data.getData());
          if (noCrop) {
            if(mPhotoCallback != null){
              mPhotoCallback.onNewPhotoReturn(path);
            }
          } else {
            toCrop(activity, path, PhotoType);
          }
          break;
        case 3:
          //裁剪
          if(mPhotoCallback != null){
            mPhotoCallback.onNewPhotoReturn(outputUri);
          }
          break;
        default:
          break;
      }
    }
  }

  /**
   * Reads the DATA column of the first row. Returns null when there are no rows or no such column.
   */
  public static String getFilePathByFileUri(Context context, Uri uri) {
    ContentResolver resolver = context.getContentResolver();
    String filePath = null;
    Cursor cursor = resolver.query(uri, null, null, null, null);
    int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
    if (dataIndex >= 0 && cursor.moveToFirst()) {
      filePath = cursor.getString(dataIndex);
    }
    cursor.close();
    return filePath;
  }

  private static void toCrop(Activity activity, String filePath, PhotoType photoType) {
    String cropOutputUri = getFilePath(activity, generateDirName(photoType), generateFileName(photoType));
    // Replaces the camera path, so the crop result (request code 3) returns the cropped file.
    outputUri = cropOutputUri;

    SystemIntentUtils.getInstance().toCropPhoto(activity, filePath, cropOutputUri);
  }

  /**
   * For a file: URI that is an image or untyped, looks up the MediaStore _ID by the decoded path
   * and returns the matching content URI. In any other case, or when nothing matches, the original
   * URI is returned.
   */
  public static Uri getUri(Context context, Intent intent) {
    Uri uri = intent.getData();
    String type = intent.getType();
    if (uri.getScheme().equals("file") && (type == null || type.contains("image/"))) {
      String path = uri.getEncodedPath();
      if (path != null) {
        path = Uri.decode(path);
        ContentResolver cr = context.getContentResolver();
        StringBuffer buff = new StringBuffer();
        buff.append("(")
                .append(MediaStore.Images.ImageColumns.DATA)
                .append("=?")
                .append(")");
        Cursor cur = cr.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.ImageColumns._ID},
                buff.toString(), new String[]{path}, null);
        int index = 0;
        // When several rows match, the last row's id wins.
        for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
          index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
          // set _id value
        }
        cur.close();
        // An id of 0 is taken to mean no match.
        if (index == 0) {
          //do nothing
        } else {
          // Example: id 42 gives the external images media URI ending in "/42".
          Uri uri_temp = Uri.parse("content://media/external/images/media/" + index);
          if (uri_temp != null) {
            uri = uri_temp;
          }
        }
      }
    }
    return uri;
  }
}
