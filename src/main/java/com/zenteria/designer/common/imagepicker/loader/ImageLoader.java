package com.zenteria.designer.common.imagepicker.loader;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads images into the picker's views; set on {@link com.zenteria.designer.common.imagepicker.ImagePicker}.
 */
public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImage(Activity activity, Uri uri, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
