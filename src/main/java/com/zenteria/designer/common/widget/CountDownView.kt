/*
 * Shows a countdown to a parsed deadline as a day label plus zero-padded hour, minute and second
 * fields taken from an inflated layout. Each constructor runs init, which inflates the layout,
 * binds the four text views, colours them from XML attributes and adds the inflated tree as a
 * child. setTime cancels any running timer and starts a new CountDownTimer whose ticks rewrite the
 * fields and whose finish invokes the caller's callback. Detaching from the window cancels the
 * timer, so no further ticks or callback arrive.
 */
package com.zenteria.designer.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.zenteria.designer.common.R

import java.text.SimpleDateFormat

/**
 * 计时器
 */
class CountDownView : LinearLayout {

    lateinit var dateView: TextView
    lateinit var hourView: TextView
    lateinit var minuteView: TextView
    lateinit var secondView: TextView

    /**
     * Holds the timer from the latest setTime call so the next call or a detach can cancel it;
     * null until setTime runs.
     */
    var timer: CountDownTimer? = null

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Inflated with a null parent, so the layout root's own layout params are ignored, and
        // addView at the end attaches it with this LinearLayout's default params.
        val view = LayoutInflater.from(context).inflate(R.layout.count_down_view, null)
        dateView = view.findViewById(R.id.tv_date)
        hourView = view.findViewById(R.id.tv_hour)
        minuteView = view.findViewById(R.id.tv_minute)
        secondView = view.findViewById(R.id.tv_second)

        // Each colour falls back to 0, which is fully transparent, when the attribute is not set.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CountDownView)
        val textColor1 = array.getColor(R.styleable.CountDownView_text_color_1, 0)
        val textColor2 = array.getColor(R.styleable.CountDownView_text_color_2, 0)
        val bgColor = array.getColor(R.styleable.CountDownView_bg_color, 0)

        dateView.setTextColor(textColor1)
        hourView.setTextColor(textColor2)
        hourView.backgroundTintList = ColorStateList.valueOf(bgColor)
        minuteView.setTextColor(textColor2)
        minuteView.backgroundTintList = ColorStateList.valueOf(bgColor)
        secondView.setTextColor(textColor2)
        secondView.backgroundTintList = ColorStateList.valueOf(bgColor)
        array.recycle()
        addView(view)
    }

    /**
     * The time string must match yyyy-MM-dd HH:mm:ss. For example, a deadline 90061000 ms away (1
     * day, 1 h, 1 min, 1 s) shows 剩余1天 and 01 01 01 on the first tick.
     */
    fun setTime(time: String, callback: () -> Unit) {
        timer?.cancel()
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time)
        // A deadline already in the past gives zero or less, which CountDownTimer treats as
        // finished at start, so the callback runs at once.
        val deadLineTime = date.time - System.currentTimeMillis()
        timer = object : CountDownTimer(deadLineTime, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The day label shows only while more than a full day remains; INVISIBLE keeps its
                // space in the layout.
                if (millisUntilFinished > 24 * 60 * 60 * 1000L) {
                    dateView.visibility = View.VISIBLE
                    dateView.text = "剩余${millisUntilFinished / (24 * 60 * 60 * 1000L)}天"
                } else {
                    dateView.visibility = View.INVISIBLE
                }
                // Each field takes the remainder within the next larger unit, so hours stay in
                // 0-23 and minutes and seconds stay in 0-59.
                val hour = millisUntilFinished % (24 * 60 * 60 * 1000L) / (60 * 60 * 1000L)
                val minute = millisUntilFinished % (60 * 60 * 1000L) / (60 * 1000L)
                val second = millisUntilFinished % (60 * 1000L) / 1000L

                // Values below 10 get a leading zero, so 7 becomes 07.
                hourView.text = (if (hour < 10L) "0" else "") + hour
                minuteView.text = (if (minute < 10L) "0" else "") + minute
                secondView.text = (if (second < 10L) "0" else "") + second
            }

            // This runs only if the timer reaches zero without being cancelled by a later setTime
            // or by detaching.
            override fun onFinish() {
                callback()
            }
        }
        timer?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
    }
}
