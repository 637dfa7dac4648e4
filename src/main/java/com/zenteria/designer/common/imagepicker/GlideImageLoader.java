/*
 * Implements the picker's ImageLoader interface with Glide. It loads either a path string or a Uri
 * into an ImageView, resized to width by height. Loading runs without animation, with a square
 * placeholder shown while loading and on error, and with both original and transformed data cached
 * on disk.
 */
package com.zenteria.designer.common.imagepicker;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zenteria.designer.common.R;
import com.zenteria.designer.common.imagepicker.loader.ImageLoader;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .error(R.mipmap.placeholder_squre)
                .placeholder(R.mipmap.placeholder_squre)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide.with(activity) ties the request to that activity's lifecycle, so it stops when the
        // activity is destroyed.
        Glide.with(activity).load(path).apply(requestOptions).into(imageView);
    }

    @Override
    public void displayImage(Activity activity, Uri uri, ImageView imageView, int width, int height) {
        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .error(R.mipmap.placeholder_squre)
                .placeholder(R.mipmap.placeholder_squre)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Uses the same options as the path overload; only the load source differs.
        Glide.with(activity).load(uri).apply(requestOptions).into(imageView);
    }

    @Override
    public void clearMemoryCache() {

    }
}
