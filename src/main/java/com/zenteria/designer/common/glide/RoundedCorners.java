/*
 * Center-crops a Glide source bitmap into an outWidth by outHeight bitmap taken from the pool,
 * then clips it to a rounded rectangle of the given radius. It first paints a filled rounded
 * rectangle and then draws the scaled source with SRC_IN, so only pixels inside that shape
 * survive. The canvas work runs under Glide's shared bitmap drawable lock.
 */
package com.zenteria.designer.common.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public class RoundedCorners extends BitmapTransformation {

    /**
     * Flag value 7 combines anti-aliasing, bitmap filtering and dithering, so the curved edge of
     * the shape is smoothed.
     */
    private static final Paint CIRCLE_CROP_SHAPE_PAINT = new Paint(7);
    private static final Paint CIRCLE_CROP_BITMAP_PAINT;
    private static final int PAINT_FLAGS = 6;
    private static final int CIRCLE_CROP_PAINT_FLAGS = 7;
    private final int roundingRadius;

    public RoundedCorners(int roundingRadius) {
        // Zero or negative radii fail here with IllegalArgumentException instead of producing
        // square corners later.
        Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
        this.roundingRadius = roundingRadius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap toReuse;
        {
            Matrix m = new Matrix();
            float scale;
            float dx;
            float dy;
            // Cross-multiplying compares aspect ratios without division. For a 200x100 source into
            // 100x100, 20000 > 10000, so scale = 1.0 and dx = (100 - 200) * 0.5 = -50, which keeps
            // the middle 100 columns.
            if (toTransform.getWidth() * outHeight > toTransform.getHeight() * outWidth) {
                scale = (float) outHeight / (float) toTransform.getHeight();
                dx = ((float) outWidth - (float) toTransform.getWidth() * scale) * 0.5F;
                dy = 0.0F;
            } else {

                scale = (float) outWidth / (float) toTransform.getWidth();
                dx = 0.0F;
                dy = ((float) outHeight - (float) toTransform.getHeight() * scale) * 0.5F;
            }

            m.setScale(scale, scale);
            // Adding 0.5 and truncating rounds non-negative offsets to the nearest whole pixel.
            m.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
            toReuse = pool.get(outWidth, outHeight, getAlphaSafeConfig(toTransform));
            // Copies the source's hasAlpha flag onto the target bitmap.
            TransformationUtils.setAlpha(toTransform, toReuse);

            RectF rectF = new RectF(0.0f, 0.0f, toReuse.getWidth(), toReuse.getHeight());
            TransformationUtils.getBitmapDrawableLock().lock();
            try {
                Canvas canvas = new Canvas(toReuse);
                // This shape sets the destination alpha that the SRC_IN paint on the next line
                // needs, so the order of the two draws matters.
                canvas.drawRoundRect(rectF, (float) this.roundingRadius, (float) this.roundingRadius, CIRCLE_CROP_SHAPE_PAINT);
                canvas.drawBitmap(toTransform, m, CIRCLE_CROP_BITMAP_PAINT);
                // Detaches the canvas so the returned bitmap is no longer bound to it.
                canvas.setBitmap(null);
            } finally {
                TransformationUtils.getBitmapDrawableLock().unlock();
            }
        }
        return toReuse;
    }

    private static Bitmap.Config getAlphaSafeConfig(Bitmap inBitmap) {
        // RGBA_F16 exists only from API 26; half-float sources keep it, and everything else
        // becomes ARGB_8888, which has an alpha channel for the transparent corners.
        if (Build.VERSION.SDK_INT >= 26 && Bitmap.Config.RGBA_F16.equals(inBitmap.getConfig())) {
            return Bitmap.Config.RGBA_F16;
        }

        return Bitmap.Config.ARGB_8888;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    static {
        // SRC_IN keeps source pixels only where the rounded rectangle already set alpha.
        CIRCLE_CROP_BITMAP_PAINT = new Paint(7);
        CIRCLE_CROP_BITMAP_PAINT.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }
}
