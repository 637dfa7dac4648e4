/*
 * Vertical LinearLayout that shows a pull-to-refresh header above a single scrolling child, driven
 * by nested scrolling. The header is a RefreshView at index 0. Its layout height grows when the
 * child, already at its top, is dragged down, and shrinks when the content is pushed back up.
 * onNestedPreScroll changes that height and picks RESET or READY_REFRESH. onStopNestedScroll
 * animates the header to HEIGHT or to zero through the one shared ValueAnimator, whose listeners
 * move the state to REFRESHING and call OnRefreshListener. Scroll the header does not take is
 * passed on to this view's own nested-scrolling parent.
 */
package com.zenteria.designer.common.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import com.zenteria.designer.common.utils.dp
import kotlin.math.max

class SwipeRefreshLayout : LinearLayout, NestedScrollingParent3 {
    private var state: State
    private val mNestedScrollingParentHelper = NestedScrollingParentHelper(this)
    private val mNestedScrollingChildHelper = NestedScrollingChildHelper(this)
    private var lastRefresh = 0L
    /**
     * Set when an animation starts in READY_REFRESH, so that its end calls onRefresh once; it is
     * cleared at that call.
     */
    private var refreshPending = false
    var mListener: OnRefreshListener? = null

    private lateinit var mRefreshView: RefreshView
    /**
     * Height size taken from the last height spec given to onMeasure, recorded before the parent
     * measures.
     */
    var measureH = 0
        private set

    constructor(context: Context) : super(context) {
        state = State.RESET
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        state = State.RESET
        init()
    }

    /**
     * One animator serves startRefresh and stopRefresh; each cancels a running animation before
     * setting new values, and the start of a nested scroll cancels it too.
     */
    private val animator = ValueAnimator()
    private fun init() {
        orientation = VERTICAL
        isNestedScrollingEnabled = true
        mNestedScrollingChildHelper.isNestedScrollingEnabled = true
        createRefreshView()
        initAnimator()
    }

    private fun createRefreshView() {
        mRefreshView = RefreshView(context)
        mRefreshView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0)
        // Index 0 keeps the header above the content, which the scroll code then expects at index
        // 1.
        addView(mRefreshView, 0)
    }

    private fun initAnimator() {
        animator.duration = 300
        animator.addUpdateListener {
            val value: Int = it.animatedValue as Int
            // Each frame replaces the header's layout params with a new height, which requests a
            // new layout.
            mRefreshView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, value)
            if (state == State.RESET || state == State.READY_REFRESH) {
                // The threshold HEIGHT - 5 lets the last frames just short of HEIGHT already count
                // as ready: if HEIGHT were 240 px, a value of 236 would count. A value of 0 leaves
                // the state as it is.
                if (value > HEIGHT - 5) {
                    setState(State.READY_REFRESH)
                } else if (value > 0) {
                    setState(State.RESET)
                }
            }
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                if (state == State.READY_REFRESH) {
                    setState(State.REFRESHING)
                    // Moving straight to REFRESHING stops the frames from changing the state;
                    // refreshPending then tells onAnimationEnd to call the listener.
                    refreshPending = true
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                // After FINISH_REFRESH the collapse returns to RESET. onRefresh is called only
                // from this method, at the end of an animation.
                if (state == State.FINISH_REFRESH) {
                    setState(State.RESET)
                } else if (state == State.READY_REFRESH) {
                    setState(State.REFRESHING)
                    mListener?.onRefresh()
                } else if (state == State.REFRESHING && refreshPending) {
                    refreshPending = false
                    mListener?.onRefresh()
                }
            }

            // Android's ValueAnimator calls onAnimationEnd after a cancel, so the state checks
            // above also run for animations that were cancelled.
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureH = MeasureSpec.getSize(heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        mNestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes, type)
        // Only the vertical bit is passed up, so the outer parent sees a vertical nested scroll.
        mNestedScrollingChildHelper.startNestedScroll(axes and SCROLL_AXIS_VERTICAL, type)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // A new touch stops any header animation, so the drag carries on from the current height.
        if (animator.isRunning) {
            animator.cancel()
        }
        // Accepts only scrolls with the vertical axis.
        return axes and SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // A child count of 2 means the header plus exactly one content view; any other count
        // throws at the first pre-scroll.
        if (childCount != 2) {
            throw RuntimeException("SwipeRefreshLayout should has one child and only has one child")
        }
        var dyC = dy
        val currH = mRefreshView.layoutParams.height
        // The outer parent gets first claim on the scroll only while the header is hidden; once
        // the header shows, this view keeps the whole delta.
        if (currH <= 0) {
            mNestedScrollingChildHelper.dispatchNestedPreScroll(dx, dyC, consumed, null, type)
        }
        // dyC is what remains after the outer parent; a positive value scrolls the content up, a
        // negative one is the finger pulling down.
        dyC -= consumed[1]
        if (type == ViewCompat.TYPE_TOUCH) {
            if (!getChildAt(1).canScrollVertically(-1)) {
                if (currH > 0 || currH == 0 && dyC < 0) {
                    // A touch drag moves the header by 70% of the delta: currH 100 with dyC -20
                    // gives 100 + 14 = 114, and dyC 200 would give -40, which max clamps to 0. The
                    // whole dyC is still reported as consumed.
                    mRefreshView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,
                            max(0, currH - (0.7 * dyC.toDouble()).toInt())
                    )
                } else {
                    dyC = 0
                }
            } else {
                dyC = 0
            }
        } else {
            // Fling scrolls only shrink the header, at the full rate, and never open it.
            if (dyC > 0 && !getChildAt(1).canScrollVertically(-1)) {
                mRefreshView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, max(0, currH - dyC))
            } else {
                dyC = 0
            }
        }
        if (state == State.RESET || state == State.READY_REFRESH) {
            // This is the height just set above, not the last laid-out height.
            if (mRefreshView.layoutParams.height > HEIGHT) {
                setState(State.READY_REFRESH)
            } else if (mRefreshView.layoutParams.height > 0) {
                setState(State.RESET)
            }
        }
        // Reports the header's share, so the child does not scroll by that amount as well.
        consumed[1] += dyC
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
                                type: Int, consumed: IntArray) {
        // Scroll the child leaves over goes on to the outer parent; the header does not act on it
        // here.
        mNestedScrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, consumed)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
                                type: Int) {
        mNestedScrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        mNestedScrollingParentHelper.onStopNestedScroll(target, type)
        // Uses the laid-out height, which can lag behind the layout params set during the drag.
        // Above HEIGHT the header animates to HEIGHT and refreshes; otherwise a header that still
        // shows collapses.
        if (mRefreshView.height > HEIGHT) {
            startRefresh()
        } else if (mRefreshView.height > 0) {
            stopRefresh()
        }
        mNestedScrollingChildHelper.stopNestedScroll(type)
    }

    override fun setOrientation(orientation: Int) {
        // Any requested orientation is replaced by VERTICAL, which keeps the header stacked above
        // the content.
        super.setOrientation(VERTICAL)
    }

    private fun setState(state: State) {
        // Repeating the current state returns at once; the when branches are empty, so the method
        // only stores the new state.
        if (this.state == state) {
            return
        }
        this.state = state
        when (this.state) {
            State.REFRESHING -> {
            }
            State.RESET -> {
            }
            State.READY_REFRESH -> {
            }
            State.FINISH_REFRESH -> {
            }
        }
    }

    fun startRefresh() {
        if (animator.isRunning) {
            // A cancelled animator restarts from the current header height with new values.
            animator.cancel()
        }
        // Animates from the laid-out height to HEIGHT. From RESET, frames near HEIGHT first switch
        // the state to READY_REFRESH, and the listener then turns the end of the animation into an
        // onRefresh call.
        animator.setIntValues(mRefreshView.height, HEIGHT)
        animator.start()
    }

    fun stopRefresh() {
        if (animator.isRunning) {
            animator.cancel()
        }
        // FINISH_REFRESH makes the end of the collapse return to RESET; in other states the frames
        // set RESET themselves as the height falls.
        if (state == State.REFRESHING) {
            setState(State.FINISH_REFRESH)
        }
        animator.setIntValues(mRefreshView.height, 0)
        animator.start()
    }

    /**
     * RESET covers idle or partly pulled, READY_REFRESH past the trigger, REFRESHING resting at
     * HEIGHT while loading, and FINISH_REFRESH collapsing after stopRefresh.
     */
    enum class State {
        REFRESHING, RESET, READY_REFRESH, FINISH_REFRESH
    }

    interface OnRefreshListener {
        fun onRefresh()
    }

    interface Host {
        fun stopRefresh()
    }

    companion object {
        /**
         * The header height that triggers a refresh and that the header rests at while refreshing;
         * the value 80 is passed through the dp extension.
         */
        val HEIGHT = 80.dp
    }
}
