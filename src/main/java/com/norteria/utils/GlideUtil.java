/*
 * Loads an image from a URL into an ImageView through Glide, behind a lazily built single
 * instance; a call with a null context or a null view returns without loading anything.
 */
package com.norteria.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading of the customer screens, through Glide.
 */
public class GlideUtil {
    private static volatile GlideUtil instance;

    private GlideUtil() {
    }

    /**
     * The context argument is unused; the double check on the volatile field builds at most one
     * instance even when threads race.
     */
    public static GlideUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (GlideUtil.class) {
                if (instance == null) {
                    instance = new GlideUtil();
                }
            }
        }
        return instance;
    }

    public void displayImage(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }
}
