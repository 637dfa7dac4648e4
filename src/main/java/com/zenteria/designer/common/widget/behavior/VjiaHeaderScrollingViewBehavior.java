package com.zenteria.designer.common.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

/**
 * Behavior of the scrolling content under a collapsing header: measured to fill the space the
 * header leaves when fully collapsed and laid out right below the header.
 */
public abstract class VjiaHeaderScrollingViewBehavior extends VjiaViewOffsetBehavior<View> {

    private int verticalLayoutGap = 0;

    public VjiaHeaderScrollingViewBehavior() {
    }

    public VjiaHeaderScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The header this view follows, among the views it depends on. */
    protected abstract View findFirstDependency(List<View> views);

    /** How far the header can collapse. */
    int getScrollRange(View v) {
        return v.getMeasuredHeight();
    }

    /** Space between the header's bottom and this view's top (its top margin). */
    final int getVerticalLayoutGap() {
        return verticalLayoutGap;
    }

    /** Part of the header this view overlaps; none here. */
    final int getOverlapPixelsForOffset(View header) {
        return 0;
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed,
                                  int parentHeightMeasureSpec, int heightUsed) {
        int childLpHeight = child.getLayoutParams().height;
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View header = findFirstDependency(parent.getDependencies(child));
            if (header != null) {
                int available = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                if (available == 0) {
                    available = parent.getHeight();
                }
                int height = available - header.getMeasuredHeight() + getScrollRange(header);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(height,
                        childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
                                ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
                parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, heightSpec, heightUsed);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        View header = findFirstDependency(parent.getDependencies(child));
        if (header == null) {
            super.layoutChild(parent, child, layoutDirection);
            verticalLayoutGap = 0;
            return;
        }
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        int left = parent.getPaddingLeft() + lp.leftMargin;
        int top = header.getBottom() + lp.topMargin;
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        verticalLayoutGap = top - header.getBottom();
    }
}
