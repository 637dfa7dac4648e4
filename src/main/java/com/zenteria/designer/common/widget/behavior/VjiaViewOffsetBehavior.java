/*
 * Lets a CoordinatorLayout child keep an extra vertical offset on top of its normal layout
 * position. onLayoutChild lays the child out, records the top it landed at and reapplies the
 * stored offset. setTopAndBottomOffset changes the stored offset and shifts the view at once.
 */
package com.zenteria.designer.common.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Behavior that keeps a top/bottom offset applied to its view across layouts. Base of the
 * header and scrolling-view behaviors of this package.
 */
class VjiaViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /**
     * The child's top right after the last layout pass, before any offset is applied.
     */
    private int layoutTop;
    private int offsetTop;

    VjiaViewOffsetBehavior() {
    }

    VjiaViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        layoutTop = child.getTop();
        applyOffset(child);
        return true;
    }

    protected void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    private void applyOffset(View child) {
        // Shifts by the gap between the wanted and the current offset. For example, layoutTop 100,
        // top 80 and offsetTop -50 give a move of -30, which ends at top 50.
        ViewCompat.offsetTopAndBottom(child, offsetTop - (child.getTop() - layoutTop));
    }

    boolean setTopAndBottomOffset(V child, int offset) {
        // The same offset returns false and leaves the view untouched.
        if (offsetTop == offset) {
            return false;
        }
        offsetTop = offset;
        applyOffset(child);
        return true;
    }

    public int getTopAndBottomOffset() {
        return offsetTop;
    }
}
