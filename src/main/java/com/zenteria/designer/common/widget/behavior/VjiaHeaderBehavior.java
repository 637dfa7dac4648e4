/*
 * Moves a header view by changing an offset kept in the base behavior rather than by scrolling its
 * contents. Callers move it with scroll or setHeaderTopBottomOffset. Touches on the header itself
 * are taken over in onInterceptTouchEvent once they pass the touch slop. onTouchEvent then drags
 * the offset, and on release it hands the measured velocity to fling, whose runnable sets the
 * offset on each animation frame until the OverScroller finishes.
 */
package com.zenteria.designer.common.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Behavior of a collapsing header: its offset moves between a subclass's drag bounds through
 * {@link #scroll}, animated {@link #fling}s and, when {@link #canDragView} allows, touch drags on
 * the header itself.
 */
public abstract class VjiaHeaderBehavior<V extends View> extends VjiaViewOffsetBehavior<V> {

    /** Set by subclasses while downward nested scrolls must not reopen the header. */
    boolean flag;

    /**
     * Created on the first fling and reused by later ones.
     */
    private OverScroller scroller;
    /**
     * Kept so a new fling can remove the pending frame step from the view before starting its own.
     */
    private Runnable flingRunnable;
    /**
     * Non-null only from a down on a draggable header until the up or cancel that recycles it.
     */
    private VelocityTracker velocityTracker;
    private boolean beingDragged;
    private int lastMotionY;
    /**
     * -1 means not read yet; it is filled from ViewConfiguration on the first intercepted event.
     */
    private int touchSlop = -1;

    public VjiaHeaderBehavior() {
    }

    public VjiaHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves the header to newOffset clamped to [minOffset, maxOffset]; returns the distance not moved. */
    public int setHeaderTopBottomOffset(CoordinatorLayout parent, V header, int newOffset, int minOffset, int maxOffset) {
        int curOffset = getTopAndBottomOffset();
        int consumed = 0;
        // If minOffset is above maxOffset, nothing moves and 0 is returned. Example: current 0,
        // requested -300, range -200..0 clamps to -200 and returns 0 - (-200) = 200.
        if (minOffset <= maxOffset) {
            newOffset = Math.max(minOffset, Math.min(maxOffset, newOffset));
            if (curOffset != newOffset) {
                setTopAndBottomOffset(header, newOffset);
                consumed = curOffset - newOffset;
            }
        }
        return consumed;
    }

    final int scroll(CoordinatorLayout parent, V header, int dy, int minOffset, int maxOffset) {
        // A positive dy lowers the offset; for example, offset -50 with dy 30 targets -80 before
        // clamping.
        return setHeaderTopBottomOffset(parent, header, getTopAndBottomOffset() - dy, minOffset, maxOffset);
    }

    /** Animates the offset with the given velocity inside [minOffset, maxOffset]. */
    final boolean fling(final CoordinatorLayout parent, final V layout, final int minOffset, final int maxOffset, float velocityY) {
        if (flingRunnable != null) {
            layout.removeCallbacks(flingRunnable);
            flingRunnable = null;
        }
        if (scroller == null) {
            scroller = new OverScroller(layout.getContext());
        }
        // Only the y axis flings, starting from the current offset and bounded by minOffset and
        // maxOffset.
        scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(velocityY), 0, 0, minOffset, maxOffset);
        // If the scroller reports no motion, no frame step is posted and the method returns false.
        if (scroller.computeScrollOffset()) {
            flingRunnable = new Runnable() {
                @Override
                public void run() {
                    if (scroller.computeScrollOffset()) {
                        // Each frame clamps to a range at least as wide as the fling's own bounds,
                        // stretched down to getMaxDragOffset and up to 0.
                        setHeaderTopBottomOffset(parent, layout, scroller.getCurrY(),
                                Math.min(minOffset, getMaxDragOffset(layout)), Math.max(maxOffset, 0));
                        // Reposts itself on the next animation frame for as long as the scroller
                        // is still moving.
                        ViewCompat.postOnAnimation(layout, this);
                    }
                }
            };
            ViewCompat.postOnAnimation(layout, flingRunnable);
            return true;
        }
        return false;
    }

    /**
     * With this default, touch dragging stays off unless a subclass overrides it.
     */
    boolean canDragView(V view) {
        return false;
    }

    /**
     * By default the header can move up by its full height; a height of 400 gives -400.
     */
    int getMaxDragOffset(V view) {
        return -view.getHeight();
    }

    int getScrollRangeForDragFling(V view) {
        return view.getHeight();
    }

    int getScrollOriginalOffset(V view) {
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                beingDragged = false;
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                // A down outside the header, or on a header that cannot be dragged, leaves
                // lastMotionY unchanged and creates no tracker.
                if (canDragView(child) && parent.isPointInChildBounds(child, x, y)) {
                    lastMotionY = y;
                    ensureVelocityTracker();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // With a slop of 16, a down at y=100 followed by a move to y=120 starts a drag.
                // Returning true then routes later events to onTouchEvent.
                if (Math.abs((int) ev.getY() - lastMotionY) > touchSlop && canDragView(child)) {
                    beingDragged = true;
                    lastMotionY = (int) ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
            default:
                break;
        }
        // Every event, including the down, is added to the tracker whenever one exists.
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on the down declines the whole gesture.
                if (!canDragView(child) || !parent.isPointInChildBounds(child, (int) ev.getX(), (int) ev.getY())) {
                    return false;
                }
                lastMotionY = (int) ev.getY();
                ensureVelocityTracker();
                break;
            case MotionEvent.ACTION_MOVE:
                int y = (int) ev.getY();
                // A finger moving up gives a positive dy: going from 300 to 280 gives 20, so the
                // offset drops by 20.
                int dy = lastMotionY - y;
                if (!beingDragged && Math.abs(dy) > touchSlop) {
                    beingDragged = true;
                }
                if (beingDragged) {
                    lastMotionY = y;
                    // Drags stay between getMaxDragOffset and getScrollOriginalOffset, which
                    // default to minus the height and 0.
                    scroll(parent, child, dy, getMaxDragOffset(child), getScrollOriginalOffset(child));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    // 1000 makes the velocity pixels per second. The fling's lower bound is minus
                    // getScrollRangeForDragFling.
                    velocityTracker.computeCurrentVelocity(1000);
                    fling(parent, child, -getScrollRangeForDragFling(child), getScrollOriginalOffset(child),
                            velocityTracker.getYVelocity());
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // Both up and cancel end the drag and release the tracker, so the next gesture
                // starts from scratch.
                beingDragged = false;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            default:
                break;
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        // Once a down is accepted above, every later event returns true, so the rest of the
        // gesture keeps arriving here.
        return true;
    }

    private void ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }
}
