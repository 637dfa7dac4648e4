/*
 * Provides static helpers that share no state: resource lookup by name, MD5 hex, path and file
 * checks, a blocking HTTP download, EXIF rotation, sampled decoding, JPEG writing of bitmaps, and
 * mapping a content or file Uri to a file path. readPictureDegree gives the angle that
 * rotaingImageView can apply to turn a photo upright.
 */
package com.jalreza.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helpers of the measuring SDK: resources by name, hashing, files and bitmaps.
 */
public class CommonUtil {

    /** A resource id of the host app by type and name ("layout", "survey_view"); 0 when missing. */
    public static int getIdByName(Context context, String type, String name) {
        // Resources.getIdentifier returns 0 for a name it can't find.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** Upper-case hex MD5 of the UTF-8 text. */
    public static String MD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops negative bytes from sign-extending, and %02X pads to two
                // digits, so byte 0x0A gives "0A" and the 16-byte digest always gives 32
                // characters.
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is an algorithm the Java platform must provide, so this only turns the checked
            // exception into an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    public static float getDensity(Activity activity) {
        return activity.getResources().getDisplayMetrics().density;
    }

    /** The folder part of a file path ("/a/b/c.png" gives "/a/b"). */
    public static String getFilePath(String path) {
        if (path == null) return "";
        int slash = path.lastIndexOf('/');
        // A path with no slash gives "", and "/c.png" also gives "" because its slash is at index
        // 0.
        return slash < 0 ? "" : path.substring(0, slash);
    }

    public static long getFileSize(File file) {
        // A null or missing file counts as 0 bytes.
        return file != null && file.exists() ? file.length() : 0;
    }

    public static boolean isFileExists(File dir, String fileName) {
        return dir != null && fileName != null && new File(dir, fileName).exists();
    }

    /** The bytes at an http(s) address. */
    public static byte[] getImage(String url) throws IOException {
        // This is a blocking network call; Android throws NetworkOnMainThreadException if it runs
        // on the main thread.
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(20000);
        // For an error status, getInputStream throws an IOException, which reaches the caller
        // after the finally block disconnects.
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        } finally {
            conn.disconnect();
        }
    }

    /** The rotation (0, 90, 180, 270) the photo's EXIF data asks for. */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Flips, transposes and undefined values fall through to 0, and so does a file
                // that can't be read.
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // For 90 or 270 degrees the result has its width and height swapped; true asks for
        // filtered sampling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Decodes the photo so that its longer side is at most maxSize pixels. */
    public static Bitmap zoomBitmap(String path, float maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The loop picks the largest power of two that keeps the longer side at or above maxSize.
        // For example, 4000 and 1000 give sample 4 and a 1000-pixel side, while 3000 and 1000 give
        // sample 2 and a 1500-pixel side.
        int longer = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        while (longer / (sample * 2) >= maxSize) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Writes the bitmap as JPEG to fileName, inside dir when dir is given. */
    public static void saveFile(String dir, Bitmap bitmap, String fileName) throws IOException {
        // Without dir, the name is used as it is; with dir, only the name's last part goes into
        // dir, so "/x" and "a/b.jpg" give "/x/b.jpg".
        File file = dir == null ? new File(fileName) : new File(dir, new File(fileName).getName());
        // An absolute fileName takes precedence over dir, so "/x" and "/y/b.jpg" give "/y/b.jpg".
        if (dir != null && fileName.startsWith("/")) file = new File(fileName);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Always written as JPEG at quality 90, whatever extension the name has.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The file path behind a content: or file: address. */
    public static String getFilePathByFileUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            // Try-with-resources accepts a null cursor; like an empty result, it falls through to
            // return null.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return null;
    }
}
