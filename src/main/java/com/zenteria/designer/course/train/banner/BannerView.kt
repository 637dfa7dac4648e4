/*
 * Turns a RecyclerView into a swipeable banner carousel that advances on its own, backed by
 * BannerPresenter. The constructor sets a horizontal layout, a dot indicator, page snapping, a
 * touch listener and a scroll listener, then loads the ad list and jumps to a start position. The
 * field current holds the position that auto-scroll advances from. The timer moves it forward
 * every 5 seconds, and the scroll listener syncs it again after any scroll settles. Callers start
 * and stop the timer with resume and pause, and a finger held down pauses it.
 */
package com.zenteria.designer.course.train.banner

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.zenteria.designer.common.ads.AdsModel
import com.zenteria.designer.common.utils.getDp

import kotlin.math.abs

class BannerView(private val host: RecyclerView?) {

    private var current = 1000
    val presenter = BannerPresenter()
    private var canScroll = false
    private val autoScroll = object : Runnable {
        override fun run() {
            // The runnable reposts itself only while canScroll is set, so the loop ends once pause
            // clears it.
            if (canScroll) {
                current += 1
                host?.smoothScrollToPosition(current)
                host?.postDelayed(this, 5000)
            }
        }
    }

    init {

        host?.layoutManager = LinearLayoutManager(host?.context, LinearLayoutManager.HORIZONTAL, false)
        host?.adapter = presenter

        // Page indicator drawn over the bottom of the banner
        host?.addItemDecoration(object : RecyclerView.ItemDecoration() {

            val paint = Paint().apply { color = Color.WHITE }
            var cur = 0

            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDrawOver(c, parent, state)
                val count = presenter.getBannerCount()
                val item = getDp(16)
                // Dots step 16dp and are 12dp wide. The 4dp taken off is the gap after the last
                // dot, so 3 banners give a 44dp row centred horizontally.
                val width = count * item - getDp(4)
                val layoutManager = parent.layoutManager as LinearLayoutManager
                val first = layoutManager.findFirstCompletelyVisibleItemPosition()
                // While no item is fully visible mid-swipe, the previous dot stays highlighted.
                if (first != RecyclerView.NO_POSITION && count > 0) cur = first % count

                for (i in 0 until count) {
                    paint.alpha = if (i == cur) 0xff else 0x80
                    c.drawRoundRect(parent.width / 2f - width / 2f + getDp(16f) * i,
                            parent.height - getDp(6f),
                            parent.width / 2 - width / 2 + getDp(16f) * i + getDp(12f),
                            parent.height - getDp(4f),
                            getDp(1f),
                            getDp(1f),
                            paint)
                }
            }
        })

        PagerSnapHelper().attachToRecyclerView(host)

        host?.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {

            var lastX = 0f
            var lastY = 0f
            var flag = false

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        pause()
                        lastX = e.x
                        lastY = e.y
                        flag = true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = abs(e.x - lastX)
                        val dy = abs(e.y - lastY)
                        if (flag) {
                            // This is decided once per gesture, on the first move. A mostly
                            // horizontal drag stops the parent from taking the touch, and a
                            // vertical one lets the parent scroll.
                            rv.parent.requestDisallowInterceptTouchEvent(dx > dy)
                            flag = false
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        resume()
                        rv.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // It never intercepts, so the RecyclerView still handles the gesture itself.
                return false
            }
        })

        host?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastState = RecyclerView.SCROLL_STATE_IDLE

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // current follows the page now shown only after a real scroll settles, so the
                    // timer continues from a manual swipe instead of jumping back.
                    if (lastState != RecyclerView.SCROLL_STATE_IDLE) {
                        val manager = host?.layoutManager as? LinearLayoutManager
                        val index = manager?.findFirstCompletelyVisibleItemPosition() ?: -1
                        if (index > -1) {
                            current = index
                        }
                    }
                }
                lastState = newState
            }
        })

        val list = AdsModel.getAdList("Course_005")
        if ((list?.size ?: 0) == 0) {
            host?.visibility = View.GONE
        } else {
            host?.visibility = View.VISIBLE
            // A multiple of the list size maps to the first banner and leaves room to swipe
            // backwards. With 4 banners it starts at 4000, and 4000 % 4 is 0.
            current = (list?.size ?: 0) * 1000
            presenter.create(list)
        }
        host?.scrollToPosition(current)
    }

    fun resume() {
        canScroll = true
        // The first advance comes 5 seconds after resume.
        host?.postDelayed(autoScroll, 5000)
    }

    fun pause() {
        canScroll = false
        // Removing the queued runnable cancels the next advance at once.
        host?.removeCallbacks(autoScroll)
    }
}
