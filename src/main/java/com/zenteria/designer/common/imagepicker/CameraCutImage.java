/*
 * Starts image selection for a square avatar crop, a sized crop, several images or a single image,
 * and passes the results back through listeners. Each start method stores its listener. On API
 * levels above 28 it launches the system ACTION_PICK chooser for images. Otherwise it configures
 * the shared ImagePicker and opens ImageGridActivity. Both paths use request code 1000. The host
 * activity must forward its results to onCameraResult, which builds the ImageItem list, notifies
 * the stored listeners and then clears both.
 */
package com.zenteria.designer.common.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.zenteria.designer.common.imagepicker.bean.ImageItem;
import com.zenteria.designer.common.imagepicker.ui.ImageGridActivity;
import com.zenteria.designer.common.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单例模式
 */
public class CameraCutImage {

    /**
     * Created on the first getInstances call; the public constructor still allows separate
     * instances.
     */
    private static CameraCutImage cutImage;
    /**
     * Every launch uses this request code, and onCameraResult ignores results that carry any other
     * code.
     */
    private final int IMAGE_PICKER = 1000;

    /**
     * Set by cutAvatar, cutImage and selectOneImage; receives only the first picked item.
     */
    private OnCameraCutImageListener onlyListener;
    private OnCameraSelectImageListener moreListener;
    /**
     * The same loader instance is handed to ImagePicker on every picker launch.
     */
    private GlideImageLoader imageLoader = new GlideImageLoader();

    public CameraCutImage() {

    }

    public static CameraCutImage getInstances() {
        if (cutImage == null) {
            cutImage = new CameraCutImage();
        }
        return cutImage;
    }

    /**
     * The crop frame is fixed at 800x800 while the output is width by width; these settings only
     * take effect on the ImagePicker path.
     */
    public void cutAvatar(Activity activity, int width, OnCameraCutImageListener onCameraCutImageListener) {
        this.onlyListener = onCameraCutImageListener;
        // On API 29 and above no crop or size settings are applied, so the chosen image comes back
        // uncropped.
        if (Build.VERSION.SDK_INT > 28) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            activity.startActivityForResult(intent, IMAGE_PICKER);
            return;
        }
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(imageLoader);
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(width);
        imagePicker.setOutPutY(width);
        Intent intent = new Intent(activity, ImageGridActivity.class);
        activity.startActivityForResult(intent, IMAGE_PICKER);
    }

    /**
     * Both the crop frame and the output use width by height, so the result keeps that exact size
     * on the picker path.
     */
    public void cutImage(Activity activity, int width, int height, OnCameraCutImageListener onCameraCutImageListener) {
        this.onlyListener = onCameraCutImageListener;
        if (Build.VERSION.SDK_INT > 28) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            activity.startActivityForResult(intent, IMAGE_PICKER);
            return;
        }
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(imageLoader);
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(width);
        imagePicker.setFocusHeight(height);
        imagePicker.setOutPutX(width);
        imagePicker.setOutPutY(height);
        Intent intent = new Intent(activity, ImageGridActivity.class);
        activity.startActivityForResult(intent, IMAGE_PICKER);
    }

    /**
     * On the ACTION_PICK path the chooser returns a single URI, so maxCount is not applied and the
     * listener gets at most one item.
     */
    public void selectMoreImage(Activity activity, int maxCount, OnCameraSelectImageListener onCameraSelectImageListener) {
        this.moreListener = onCameraSelectImageListener;
        if (Build.VERSION.SDK_INT > 28) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            activity.startActivityForResult(intent, IMAGE_PICKER);
            return;
        }
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setImageLoader(imageLoader);
        imagePicker.setShowCamera(true);
        imagePicker.setSelectLimit(maxCount);
        imagePicker.setCrop(false);
        Intent intent = new Intent(activity, ImageGridActivity.class);
        activity.startActivityForResult(intent, IMAGE_PICKER);
    }

    /**
     * Single selection with no crop.
     */
    public void selectOneImage(Activity activity, OnCameraCutImageListener onCameraCutImageListener) {
        this.onlyListener = onCameraCutImageListener;
        if (Build.VERSION.SDK_INT > 28) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            activity.startActivityForResult(intent, IMAGE_PICKER);
            return;
        }
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(imageLoader);
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        Intent intent = new Intent(activity, ImageGridActivity.class);
        activity.startActivityForResult(intent, IMAGE_PICKER);
    }

    public void onCameraResult(int requestCode, int resultCode, Intent data) {
        // A null data intent or a different request code skips the listeners, but both are still
        // cleared below.
        if (data != null && requestCode == IMAGE_PICKER) {
            ArrayList<ImageItem> imageItems = new ArrayList<>();
            if (Build.VERSION.SDK_INT > 28) {
                ImageItem imageItem = new ImageItem();
                // The system chooser's URI is stored both as a Uri and in string form.
                imageItem.realUri = data.getData();
                imageItem.uri = data.getData().toString();
                imageItems.add(imageItem);
            } else {
                // The picker activity returns its selection as a serializable list under
                // "extra_result_items".
                imageItems.addAll((ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items"));
            }
            //单选
            if (onlyListener != null && imageItems.size() > 0) {
                // Only the first item is delivered, even if several were returned.
                onlyListener.cameraCutImage(imageItems.get(0));
            }
            // Both listeners can fire for one result if the other one was set by an earlier launch
            // whose result never arrived.
            if (moreListener != null) {
                for (ImageItem item : imageItems) {
                }
                moreListener.cameraSelectImage(imageItems);
            }
        }
        // Clearing happens unconditionally, so any call here drops pending listeners whether or
        // not it matched.
        onlyListener = null;
        moreListener = null;
    }

    /**
     * Callback for single-image and crop flows.
     */
    public interface OnCameraCutImageListener {
        void cameraCutImage(ImageItem imageItem);
    }

    /**
     * Callback for multi-select; receives the whole list.
     */
    public interface OnCameraSelectImageListener {
        void cameraSelectImage(List<ImageItem> imageList);
    }
}
