/*
 * Lets the user place an image under a crop frame. matrix maps bitmap pixels to view pixels, and
 * focusRect is the frame in view pixels. reset builds both on layout: it centres the frame, shrunk
 * if the view is smaller, and scales the image to the smallest size that covers the frame. Drags
 * and pinches change matrix, and keepFrameCovered then moves the image back so the frame stays
 * covered. onDraw darkens everything outside the frame. getCropBitmap maps the frame back through
 * the inverted matrix to cut the matching pixels out of the bitmap.
 */
package com.zenteria.designer.common.imagepicker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows an image under a fixed crop frame (focus width x height px, centred, shrunk to fit the
 * view). The image can be dragged and pinched but always covers the frame;
 * {@link #getCropBitmap} cuts out what lies inside the frame.
 */
public class CropImageView extends AppCompatImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }

    private Style style = Style.RECTANGLE;
    /**
     * The 250 px defaults apply only until setFocusWidth and setFocusHeight are called.
     * ImageCropActivity sets both from the picker.
     */
    private int focusWidth = 250;
    private int focusHeight = 250;

    private Bitmap bitmap;
    /**
     * The only record of where the image sits. Every change is pushed to the view with
     * setImageMatrix.
     */
    private final Matrix matrix = new Matrix();
    private final RectF focusRect = new RectF();
    /**
     * The smallest uniform scale at which the image covers the frame. Pinching never goes below
     * it.
     */
    private float minScale = 1f;
    /**
     * Set by the focus setters and setImageBitmap. It makes the next onLayout run reset even when
     * the view's size has not changed.
     */
    private boolean needsReset = true;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;
    /**
     * Compared with each event's pointer count, so the pan anchor moves when a finger is added or
     * lifted.
     */
    private int lastPointerCount;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The MATRIX scale type is what makes setImageMatrix control where the image is drawn.
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0xAA000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        // A 2 dp border, converted to pixels with the screen density.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentScale();
                float factor = detector.getScaleFactor();
                // The factor is clamped so the scale lands exactly on minScale. For example, a
                // current scale of 0.5 with factor 0.6 gives 0.3, below a minScale of 0.4, so the
                // factor becomes 0.4/0.5 = 0.8.
                if (current * factor < minScale) {
                    factor = minScale / current;
                }
                // Scaling about the pinch centre can uncover the frame, so the image is moved back
                // before it is shown.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepFrameCovered();
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setFocusStyle(Style style) {
        this.style = style;
        invalidate();
    }

    public void setFocusWidth(int width) {
        this.focusWidth = width;
        needsReset = true;
        requestLayout();
    }

    public void setFocusHeight(int height) {
        this.focusHeight = height;
        needsReset = true;
        requestLayout();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        this.bitmap = bm;
        needsReset = true;
        super.setImageBitmap(bm);
        // requestLayout leads to onLayout, where needsReset makes reset fit the new bitmap.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A size change moves the centred frame, and needsReset covers a new bitmap or frame size.
        // Other layouts keep the user's pan and zoom.
        if (changed || needsReset) {
            reset();
        }
    }

    /** Places the frame in the centre and fits the image to cover it. */
    private void reset() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Before the view has a size, nothing is placed. needsReset stays true so a later layout
        // tries again.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }
        float frameWidth = focusWidth;
        float frameHeight = focusHeight;
        // The frame only ever shrinks, keeping its aspect. An 800x800 frame in a 600x1000 view
        // gives min(1, 0.75, 1.25) = 0.75, so the frame is 600x600.
        float shrink = Math.min(1f, Math.min(viewWidth / frameWidth, viewHeight / frameHeight));
        frameWidth *= shrink;
        frameHeight *= shrink;
        focusRect.set((viewWidth - frameWidth) / 2f, (viewHeight - frameHeight) / 2f,
                (viewWidth + frameWidth) / 2f, (viewHeight + frameHeight) / 2f);
        needsReset = false;
        if (bitmap == null) {
            return;
        }
        // The larger ratio makes both sides cover the frame. For an 800x800 frame and a 2000x1500
        // bitmap, max(0.4, 0.533) is 0.533, giving about 1067x800.
        minScale = Math.max(frameWidth / bitmap.getWidth(), frameHeight / bitmap.getHeight());
        matrix.reset();
        matrix.postScale(minScale, minScale);
        // Centring the image in the view, with the frame also centred, puts the frame inside the
        // image from the start.
        matrix.postTranslate((viewWidth - bitmap.getWidth() * minScale) / 2f,
                (viewHeight - bitmap.getHeight() * minScale) / 2f);
        setImageMatrix(matrix);
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // MSCALE_X alone serves as the scale because only uniform scales and translations are ever
        // applied.
        return values[Matrix.MSCALE_X];
    }

    /** Moves the image back so that it covers the whole frame. */
    private void keepFrameCovered() {
        if (bitmap == null) {
            return;
        }
        // The bitmap's bounds are mapped into view pixels to compare them with the frame.
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(image);
        float dx = 0;
        float dy = 0;
        // Because the image is always at least as large as the frame, moving one edge per axis is
        // enough to cover it.
        if (image.left > focusRect.left) {
            dx = focusRect.left - image.left;
        } else if (image.right < focusRect.right) {
            dx = focusRect.right - image.right;
        }
        if (image.top > focusRect.top) {
            dy = focusRect.top - image.top;
        } else if (image.bottom < focusRect.bottom) {
            dy = focusRect.bottom - image.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        // Every event goes to the scale detector first, so a pinch can scale while the same events
        // also pan below.
        scaleDetector.onTouchEvent(event);
        int count = event.getPointerCount();
        float x = 0;
        float y = 0;
        // The pan follows the centroid of all pointers, so a pinch moves the image only as far as
        // the fingers' midpoint moves.
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= count;
        y /= count;
        // Re-anchoring when the pointer count changes stops the centroid jump from being applied
        // as a sudden drag.
        if (count != lastPointerCount || event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
            lastPointerCount = count;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            matrix.postTranslate(x - lastX, y - lastY);
            keepFrameCovered();
            setImageMatrix(matrix);
            lastX = x;
            lastY = y;
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // Zeroing the count makes the next gesture re-anchor even if it uses the same number
            // of fingers.
            lastPointerCount = 0;
        }
        // All events are consumed once a bitmap is shown, so the gesture's later events keep
        // coming here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        maskPath.reset();
        // With EVEN_ODD, the frame shape added to the full-view rectangle becomes a hole, so only
        // the area outside the frame is darkened.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (style == Style.CIRCLE) {
            // The circle is inscribed in the frame, its diameter the frame's shorter side.
            float radius = Math.min(focusRect.width(), focusRect.height()) / 2f;
            maskPath.addCircle(focusRect.centerX(), focusRect.centerY(), radius, Path.Direction.CW);
            canvas.drawPath(maskPath, maskPaint);
            canvas.drawCircle(focusRect.centerX(), focusRect.centerY(), radius, borderPaint);
        } else {
            maskPath.addRect(focusRect, Path.Direction.CW);
            canvas.drawPath(maskPath, maskPaint);
            canvas.drawRect(focusRect, borderPaint);
        }
    }

    /**
     * The part of the image inside the frame, scaled to outX x outY. A circle frame gives a
     * circular image with transparent corners unless saveRectangle is set.
     */
    public Bitmap getCropBitmap(int outX, int outY, boolean saveRectangle) {
        // focusRect is empty until reset has run on a laid-out view.
        if (bitmap == null || focusRect.isEmpty()) {
            return null;
        }
        Matrix inverse = new Matrix();
        // The inverse maps view pixels back to bitmap pixels. At scale 0.5 with the image's left
        // edge at 100, a frame left of 140 maps to (140 - 100) / 0.5 = 80.
        matrix.invert(inverse);
        RectF source = new RectF(focusRect);
        inverse.mapRect(source);
        // Rounding can push an edge just outside the bitmap, so the origin is clamped at 0 and the
        // size at what remains.
        int left = Math.max(0, Math.round(source.left));
        int top = Math.max(0, Math.round(source.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(source.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(source.height()));
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        if (outX > 0 && outY > 0) {
            // The output takes exactly outX x outY, so the crop is stretched when that aspect
            // differs from the frame's. Zero or negative sizes keep the crop's own size.
            cropped = Bitmap.createScaledBitmap(cropped, outX, outY, true);
        }
        if (style == Style.CIRCLE && !saveRectangle) {
            // ARGB_8888 starts fully transparent, so everything outside the drawn circle stays
            // clear.
            Bitmap round = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            float radius = Math.min(cropped.getWidth(), cropped.getHeight()) / 2f;
            // The shader paints the crop's own pixels, and drawing a circle with it keeps only the
            // disc inscribed in the crop.
            new Canvas(round).drawCircle(cropped.getWidth() / 2f, cropped.getHeight() / 2f, radius, paint);
            cropped = round;
        }
        return cropped;
    }
}
