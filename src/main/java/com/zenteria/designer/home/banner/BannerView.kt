/*
 * Drives a looping horizontal banner carousel in the host RecyclerView. Construction injects the
 * presenter, starts its fetch, and installs the layout, indicator dots, page snapping, touch
 * handling and scroll tracking. The presenter then calls success with the count. Auto-scroll moves
 * one page every 5 seconds while canScroll holds, which resume sets and pause clears. A touch
 * pauses it, and lifting or cancelling resumes it.
 */
package com.zenteria.designer.home.banner

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.zenteria.designer.common.utils.dp

import javax.inject.Inject

import kotlin.math.abs

class BannerView(private val host: RecyclerView?) : BannerContract.View {

    /**
     * Adapter position being shown; starting far from 0 leaves room to scroll backward.
     */
    private var current = 1000
    private var canScroll: Boolean = false


    /**
     * Reschedules itself only while canScroll holds.
     */
    private val autoScroll = object : Runnable {
        override fun run() {
            if (canScroll) {
                current++
                host?.smoothScrollToPosition(current)
                host?.postDelayed(this, 5000)
            }
        }
    }
    @Inject
    lateinit var presenter: BannerPresenter

    init {
        // Must run before presenter.create, since presenter is lateinit.
        DaggerBannerContract_Components.builder().bannerModule(BannerModule(this)).build().inject(this)
        presenter.create()
        host?.layoutManager = LinearLayoutManager(host?.context, LinearLayoutManager.HORIZONTAL, false)
        host?.adapter = presenter
        host?.addItemDecoration(object : RecyclerView.ItemDecoration() {

            private var cur: Int = 0
            private val paint: Paint = Paint().also {
                it.color = Color.WHITE
            }

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.set(16.dp, 0, 16.dp, 0)
            }

            // Draws the page indicator dots along the bottom edge
            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDrawOver(c, parent, state)
                val count = presenter.bannerCount
                // Width of all dots: 16dp each minus the trailing 4dp gap, e.g. 3 banners gives
                // 44dp.
                val ml = 16.dp * count - 4.dp

                val helper = parent.layoutManager as LinearLayoutManager
                val first = helper.findFirstCompletelyVisibleItemPosition()
                // Keeps the previous highlight while no item is fully visible, such as mid-swipe.
                if (first != -1 && count > 0) cur = first % count
                if (count > 0) for (i in 0 until count) {
                    paint.alpha = if (i == cur) 255 else 128
                    // Dots are centred, each 16dp right of the last, 12dp wide and 2dp tall, 4dp
                    // above the bottom.
                    val left = parent.width / 2f - ml / 2f + 16f.dp * i
                    val right = parent.width / 2 - ml / 2 + 16f.dp * i + 12f.dp
                    c.drawRoundRect(left, parent.height - 6f.dp, right, parent.height - 4f.dp, 1f.dp, 1f.dp, paint)
                }
            }
        })


        PagerSnapHelper().attachToRecyclerView(host)
        host?.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            private var lastX: Float = 0f
            private var lastY: Float = 0f

            private var flag = false

            // Returns false on every event, so scrolling is untouched; this only observes touches.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        pause()
                        lastX = e.x
                        lastY = e.y
                        flag = true

                    }
                    MotionEvent.ACTION_CANCEL,
                    MotionEvent.ACTION_UP -> {
                        resume()
                        rv.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = abs(e.x - lastX)
                        val dy = abs(e.y - lastY)
                        if (flag) {
                            // Decided once per gesture on the first move: a mostly horizontal move
                            // stops parents taking the touch.
                            rv.parent.requestDisallowInterceptTouchEvent(dx > dy)
                            flag = false
                        }
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }

        })
        host?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var lastState = RecyclerView.SCROLL_STATE_IDLE
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When a scroll settles, current follows the page reached so auto-scroll continues
                // from there.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastState != RecyclerView.SCROLL_STATE_IDLE) {
                    val t = (host?.layoutManager as LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition() ?: -1
                    if (t > -1) current = t
                }
                lastState = newState
            }
        })

        host?.scrollToPosition(current)
    }

    override fun success(count: Int) {
        // Example: with 4 banners current becomes 4000, and 4000 % 4 = 0 lands on the first
        // banner.
        current = 1000 * count
        host?.scrollToPosition(current)
        host?.removeCallbacks(autoScroll)
        if (count > 1) {
            // Moves pages only after resume has set canScroll.
            host?.postDelayed(autoScroll, 5000)
        }
    }

    /**
     * Restarts the full 5-second delay, so a release waits before the next page.
     */
    override fun resume() {
        canScroll = true
        host?.removeCallbacks(autoScroll)
        host?.postDelayed(autoScroll, 5000)
        presenter.resume()
    }

    override fun pause() {
        canScroll = false
        host?.removeCallbacks(autoScroll)
    }

    fun destroy() {
        presenter.destroy()
    }

    fun refresh() {
        presenter.create()
    }
}
