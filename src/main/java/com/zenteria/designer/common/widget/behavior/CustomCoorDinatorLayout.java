/*
 * CoordinatorLayout subclass whose overrides all defer to CoordinatorLayout. The touch methods
 * call the superclass first, and every switch branch returns that result unchanged. The
 * nested-scroll overrides only forward their arguments, so layout, touch and scrolling behave as
 * in the base class.
 */
package com.zenteria.designer.common.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CustomCoorDinatorLayout  extends CoordinatorLayout {
    public CustomCoorDinatorLayout(@NonNull Context context) {
        super(context);
    }

    public CustomCoorDinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCoorDinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // The superclass runs first, so child behaviors still see every event; the action switch
        // never changes the answer.
        boolean result = super. onInterceptTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return result;
            case MotionEvent.ACTION_MOVE:
                return result;
            case MotionEvent.ACTION_UP:
                return result;
            default:
                return  result;
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Same pattern as interception: down, move, up and any other action all return the
        // CoordinatorLayout result.
        boolean result = super. onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return  result;
            case MotionEvent.ACTION_MOVE:
                return  result;
            case MotionEvent.ACTION_UP:
                return  result;
            default:
                return  result;
        }
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // This forwards the call so behaviors still receive the pre-scroll and can fill consumed.
        super. onNestedPreScroll(target, dx, dy, consumed, type);

    }
    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // This five-argument overload is forwarded unchanged.
        super. onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

    }
}
