/*
 * Draws one horizontal divider line along the bottom edge of a LinearLayout. init reads the line's
 * type, inset, thickness and colour from XML attributes, configures a single Paint and turns
 * drawing on. onDraw then works out the line's start and end from the type. Assigning mDividerType
 * from code schedules a redraw with the new type.
 */
package com.zenteria.designer.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout

import com.zenteria.designer.common.R
import com.zenteria.designer.common.utils.UiUtils

class CustomBottomLineLinearLayout : LinearLayout {
  private var mDividerPadding = 0f
  private var mDividerHeight = 0f

  /*
  * set divider type
  * 0汉条全充满 1左边缩进一点 2右边缩进一点 3两边都缩进一点
  */
  var mDividerType = 0
    set(value) {
      field = value
      // Every assignment, including the one made in init, posts a redraw so onDraw uses the
      // current type.
      postInvalidate()
    }
  private var mDividerColor = Color.parseColor("#1A000000")
  private val defaultDividerPadding = 10.0f
  private val defaultDividerHeight = 1.0f
  private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

  constructor(context: Context) : super(context) {
    init(null, 0)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    init(attrs, 0)
  }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
      context,
      attrs,
      defStyle
  ) {
    init(attrs, defStyle)
  }

  private fun init(attrs: AttributeSet?, defStyle: Int) {
    val array = context.obtainStyledAttributes(
        attrs,
        R.styleable.CustomBottomLineLinearLayout,
        0,
        0
    )
    mDividerType = array.getInt(
        R.styleable.CustomBottomLineLinearLayout_dividerType,
        0
    )
    // Padding and height default to 10 dp and 1 dp, converted to pixels by UiUtils.dp2px.
    mDividerPadding = array.getDimension(
        R.styleable.CustomBottomLineLinearLayout_dividerPadding,
        UiUtils.dp2px(defaultDividerPadding)
    )
    mDividerHeight = array.getDimension(
        R.styleable.CustomBottomLineLinearLayout_dividerHeight,
        UiUtils.dp2px(defaultDividerHeight)
    )
    // An unset colour falls back to 0x1A000000, black at roughly 10% alpha, the same as the
    // field's initial value.
    mDividerColor =
      array.getColor(R.styleable.CustomBottomLineLinearLayout_dividerColor, 0x1A000000)

    mPaint.let {
      it.color = mDividerColor
      it.strokeWidth = mDividerHeight
    }

    array.recycle()
    // ViewGroups skip onDraw by default, so clearing this flag is what makes the divider appear.
    setWillNotDraw(false)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // Type 4 draws nothing.
    if (mDividerType == 4) {
      return
    }

    // The stroke is centred on startY, so moving up by half its height keeps it inside the view.
    // For example, a 3 px stroke on a 100 px tall view sits at y=98.5 and covers 97 to 100.
    val startY: Float = canvas.height - mDividerHeight / 2

    var startX = 0f
    var endX = canvas.width.toFloat()

    // Any type other than 1 to 3, including 0, keeps the line at full width.
    when (mDividerType) {
      1 -> startX = mDividerPadding
      2 -> endX = canvas.width.toFloat() - mDividerPadding
      3 -> {
        startX = mDividerPadding
        endX = canvas.width.toFloat() - mDividerPadding
      }
    }

    canvas.drawLine(startX, startY, endX, startY, mPaint)
  }
}
