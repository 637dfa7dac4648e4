package com.zenteria.designer.common.widget.bottomsheetdialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Container of a bottom sheet that can be dragged down to close. The drag starts only once
 * {@link #mTarget} (the sheet's scrolling view, if any) is scrolled to its top. A release past a
 * quarter of the height closes the sheet through the slide listener; a shorter drag springs back.
 */
public class ClosableSlidingLayout extends FrameLayout {

    /** The scrolling child; while it can still scroll up, a downward drag scrolls it instead. */
    public View mTarget;
    /** False turns the drag-to-close off. */
    public boolean swipeable = true;

    private final int touchSlop;
    private Runnable slideListener;
    private float downY;
    private boolean dragging;

    public ClosableSlidingLayout(Context context) {
        this(context, null);
    }

    public ClosableSlidingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setSlideListener(Runnable onClosed) {
        this.slideListener = onClosed;
    }

    void reset() {
        dragging = false;
        setContentOffset(0f);
    }

    private boolean targetCanScrollUp() {
        return mTarget != null && mTarget.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeable || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - downY > touchSlop && !targetCanScrollUp()) {
                    dragging = true;
                    downY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeable || !isEnabled()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setContentOffset(Math.max(0f, ev.getY() - downY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float offset = Math.max(0f, ev.getY() - downY);
                dragging = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset > getHeight() / 4f) {
                    if (slideListener != null) {
                        slideListener.run();
                    }
                } else {
                    for (int i = 0; i < getChildCount(); i++) {
                        getChildAt(i).animate().translationY(0f).setDuration(150).start();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void setContentOffset(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }
}
