/*
 * Draws an image whose height can follow a fixed width-to-height ratio and whose chosen corners
 * are rounded. The two-argument constructor reads the ratio, the four corner flags and the radius
 * from XML attributes. setImageDrawable stores the bitmap's pixel size and builds a clamped
 * BitmapShader from it. onMeasure derives the height from the width and the ratio. onDraw paints
 * the shader through a canvas scaled from bitmap pixels to view pixels, and falls back to normal
 * ImageView drawing when no corner is rounded or no shader exists.
 */
package com.zenteria.designer.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.zenteria.designer.common.R

class ScaleImageView : AppCompatImageView {

    /**
     * Ratio parts read from scale_x and scale_y; onMeasure forces the height only when both are
     * above zero, and otherwise measures normally.
     */
    var mScaleX = 0
    var mScaleY = 0

    private val mPaint = Paint()

    /**
     * 这里这整个bitmap的宽度
     */
    private var bitmapWidth = 0F

    /**
     * 这里的是整个bitmap的高度
     */
    private var bitmapHeight = 0F

    /**
     * 着色器，会讲图片转换成bitmap,然后设置给mPaint
     */
    private var mShader: BitmapShader? = null

    private var mTopLeftRound = false
    private var mTopRightRound = false
    private var mBottomLeftRound = false
    private var mBottomRightRound = false
    /**
     * Corner radius in view pixels, from the radius dimension attribute; onDraw converts it into
     * bitmap pixels per axis.
     */
    private var mRadius = 0F

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ScaleImageView)
        mScaleX = array.getInt(R.styleable.ScaleImageView_scale_x, 0)
        mScaleY = array.getInt(R.styleable.ScaleImageView_scale_y, 0)
        mTopLeftRound = array.getBoolean(R.styleable.ScaleImageView_top_left_round, false)
        mTopRightRound = array.getBoolean(R.styleable.ScaleImageView_top_right_round, false)
        mBottomLeftRound = array.getBoolean(R.styleable.ScaleImageView_bottom_left_round, false)
        mBottomRightRound = array.getBoolean(R.styleable.ScaleImageView_bottom_right_round, false)
        mRadius = array.getDimension(R.styleable.ScaleImageView_radius, 0F)
        array.recycle()
        // Field initializers run after the super constructor, so a shader and bitmap size stored
        // while the parent applied a drawable from XML are reset to their defaults; calling the
        // override again with the current drawable rebuilds them.
        setImageDrawable(drawable)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (mScaleX > 0 && mScaleY > 0) {
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            //动态算高度
            val height = (width * mScaleY / mScaleX)
            setMeasuredDimension(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        //圆角半径按原始图片与view的比例缩放
        val scaleX = mRadius * bitmapWidth / measuredWidth
        val scaleY = mRadius * bitmapHeight / measuredHeight

        if (mTopLeftRound || mTopRightRound || mBottomLeftRound || mBottomRightRound) {
            val bitmapShader = mShader
            // A drawable that is not a BitmapDrawable leaves mShader null, so it is drawn the
            // ordinary way without any rounding.
            if (bitmapShader != null && bitmapWidth > 0 && bitmapHeight > 0) {
                mPaint.shader = bitmapShader
                //保存画布状态
                canvas?.save()
                //这个向量圆角矩形默认是在mView(measuredWidth  与 measuredHeight)的区域的
                //所以我们这里要把画布按照上一步的缩放倍数比例缩放
                canvas?.scale(measuredWidth / bitmapWidth, measuredHeight / bitmapHeight)


                //设置整个bitmap的圆角
                canvas?.drawRoundRect(0F, 0F, bitmapWidth, bitmapHeight, scaleX, scaleY, mPaint)

                //不需要圆角的角用直角补齐
                if (!mTopLeftRound) {
                    // The rectangles are in bitmap coordinates, scaleX wide and scaleY tall, so
                    // each one covers exactly the rounded arc at its corner.
                    canvas?.drawRect(0F, 0F, scaleX, scaleY, mPaint)
                }

                if (!mTopRightRound) {
                    canvas?.drawRect(bitmapWidth - scaleX, 0F, bitmapWidth, scaleY, mPaint)
                }

                if (!mBottomLeftRound) {
                    canvas?.drawRect(0F, bitmapHeight - scaleY, scaleX, bitmapHeight, mPaint)
                }

                if (!mBottomRightRound) {
                    canvas?.drawRect(bitmapWidth - scaleX, bitmapHeight - scaleY, bitmapWidth, bitmapHeight, mPaint)
                }
                // Undoes the scale so that later drawing on this canvas uses view pixels again.
                canvas?.restore()
            } else super.onDraw(canvas)
        } else super.onDraw(canvas)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // Only a BitmapDrawable that holds a bitmap feeds the shader; any other drawable, or null,
        // clears mShader but keeps the previous bitmap size.
        if (drawable != null && drawable is BitmapDrawable && drawable.bitmap != null) {
            //拿到原始图片的宽高做为着色器bitmap的宽高值
            bitmapWidth = drawable.bitmap.width.toFloat()
            bitmapHeight = drawable.bitmap.height.toFloat()
            // CLAMP would repeat edge pixels outside the bitmap, but the shapes drawn in onDraw
            // match the bitmap size, so none of their area lies outside it.
            mShader = BitmapShader(drawable.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        } else mShader = null
    }

    private fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        }
        // Renders at the drawable's intrinsic size into a new ARGB_8888 bitmap; the drawable's
        // current bounds decide where it lands on that canvas.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}
