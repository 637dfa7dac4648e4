// Stand-in for the ConsecutiveScroller library's ConsecutiveScrollerLayout (not served by any
// registry): a vertical stack of children that scrolls as one, here a vertical LinearLayout that
// can scroll to a child.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

public class ConsecutiveScrollerLayout extends LinearLayout {
    public ConsecutiveScrollerLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Scrolls so that the given descendant's top sits offset pixels below this layout's top (a
     * negative offset scrolls further, past the child's top). A view outside this layout is
     * ignored.
     */
    public void scrollToChildWithOffset(View view, int offset) {
        int top = 0;
        View current = view;
        while (current != this) {
            if (current == null) {
                return;
            }
            top += current.getTop();
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        scrollTo(0, Math.max(0, top - offset));
    }
}
