/*
 * Keeps decoded photo bitmaps in one process-wide LRU cache keyed by string, and decodes photo
 * files shrunk by a power-of-two sample. The cache is counted in kilobytes, with an eighth of the
 * maximum heap as its limit and each entry weighed by its bitmap's byte count, so the least
 * recently used bitmaps are evicted once their total passes that share.
 */
package com.jalreza.imagenote;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

/**
 * Memory cache of the photo thumbnails (an eighth of the heap), and sampled decoding of photo
 * files to a wanted width.
 */
public class JMMImageCache {
    private static final JMMImageCache instance = new JMMImageCache();
    private final LruCache<String, Bitmap> memoryCache;

    private JMMImageCache() {
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024);
        memoryCache = new LruCache<String, Bitmap>(maxKb / 8) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public static JMMImageCache getInstance() {
        return instance;
    }

    public Bitmap getBitmapFromMemoryCache(String key) {
        return key == null ? null : memoryCache.get(key);
    }

    public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        // An existing key is left alone, so the first bitmap stored under a key stays until
        // evicted; a null key or bitmap is ignored.
        if (key != null && bitmap != null && memoryCache.get(key) == null) {
            memoryCache.put(key, bitmap);
        }
    }

    public Bitmap decodeSampledBitmapFromResource(String path, int reqWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The bounds pass fills outWidth without allocating pixels; a file that can't be decoded
        // leaves outWidth at -1, so the sample stays 1 and the second decode returns null.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The largest power of two that keeps the decoded width at least reqWidth. */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth) {
        int sample = 1;
        // Example: outWidth 4000 and reqWidth 1024 give 2000, which passes, then 1000, which does
        // not, so the sample is 2 and the decode is 2000 pixels wide; a reqWidth of 0 or less
        // keeps the sample at 1.
        if (reqWidth > 0) {
            while (options.outWidth / (sample * 2) >= reqWidth) sample *= 2;
        }
        return sample;
    }
}
