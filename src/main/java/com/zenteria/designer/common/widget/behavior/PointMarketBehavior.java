/*
 * Drives a collapsible VjiaHeadLayout header in a CoordinatorLayout, like CommunityHomeBehavior,
 * but the collapsed header keeps the status bar height plus 44dp of its first child visible.
 * Measuring accepts WRAP_CONTENT headers, and both measuring paths derive the same minimum offset
 * and scroll range. Nested scrolls with positive dy collapse the header, leftover negative dy
 * reopens it while the inherited flag is clear, and each offset change sends the header an
 * expansion fraction. The nested ScrollingViewBehavior keeps the content directly below the header
 * and reads the scroll range from this behavior.
 */
package com.zenteria.designer.common.widget.behavior;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.zenteria.designer.common.utils.UiUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class PointMarketBehavior extends VjiaHeaderBehavior<VjiaHeadLayout> {
    private WeakReference<View> mLastNestedScrollingChildRef;
    private ValueAnimator mOffsetAnimator;
    private int mScrollRange;
    /**
     * This is the lowest top offset, written on every measure and 0 before the first one; the
     * drag, fling and scroll limits all read it.
     */
    private int mMinOffsetTop;

    public PointMarketBehavior() {

    }
    public PointMarketBehavior(Context context, AttributeSet attributeSet){
        super(context,attributeSet);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, VjiaHeadLayout child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        final ViewGroup.LayoutParams lp = child.getLayoutParams();
        int childLpHeight = lp.height;
        // WRAP_CONTENT headers are measured with an UNSPECIFIED height, so they take their full
        // content height instead of being capped by the parent.
        if (childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // If the header wraps its content, measure it without a height limit
            parent.onMeasureChild(child,parentWidthMeasureSpec,widthUsed,View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),heightUsed);
            // Example: a 400px first child, a 60px status bar and a dp2px(44) of 132 give
            // mMinOffsetTop -208 and a scroll range of 208.
            mMinOffsetTop = (int) (-child.getChildAt(0).getMeasuredHeight()+ UiUtils.getStatusBarHeight(parent.getContext())+UiUtils.dp2px(44.0F));
            mScrollRange=-mMinOffsetTop;
            return true;
        } else {
            // Else we need to use the standard measuring
            super.onMeasureChild(parent,child,parentWidthMeasureSpec,widthUsed,parentHeightMeasureSpec,heightUsed);
            // This is the same bound as the WRAP_CONTENT branch; the int cast drops any fractional
            // pixel from the dp value.
            mMinOffsetTop = (int) (-child.getChildAt(0).getMeasuredHeight()+ UiUtils.getStatusBarHeight(parent.getContext())+UiUtils.dp2px(44.0F));
            mScrollRange=-mMinOffsetTop;
            return true;
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, VjiaHeadLayout abl, int layoutDirection) {
       return super.onLayoutChild(parent,abl,layoutDirection);

    }

    @Override
    public int setHeaderTopBottomOffset(CoordinatorLayout parent, VjiaHeadLayout behind, int newOffset, int minOffset, int maxOffset) {
        final int curOffset = super.setHeaderTopBottomOffset(parent,behind,newOffset,minOffset,maxOffset);
        // The fraction is 1 at offset 0 and 0 at mMinOffsetTop. With -208, offset -104 gives 0.5.
        // Unlike CommunityHomeBehavior, reaching 0 here leaves flag untouched.
        float fraction = (float) (mMinOffsetTop -getTopAndBottomOffset())/(mMinOffsetTop);
        // The offset and fraction are read after the super call applied the new offset.
        behind.dispatchOffsetUpdates(getTopAndBottomOffset(),fraction);
        return curOffset;
    }

    @Override
    int getMaxDragOffset(VjiaHeadLayout view) {
        return mMinOffsetTop;
    }

    @Override
    int getScrollRangeForDragFling(VjiaHeadLayout view) {
        return -mMinOffsetTop;
    }

    int getScrollRange(){
        return mScrollRange;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, VjiaHeadLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {

        // Return true if we're nested scrolling vertically, and we have scrollable children
        // and the scrolling view is big enough to scroll
        final boolean started = (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0
                && parent.getHeight() - directTargetChild.getHeight() <= child.getHeight();

        if (started && mOffsetAnimator != null) {
            // Cancel any offset animation
            mOffsetAnimator.cancel();
        }
        // A new nested scroll has started so clear out the previous ref
        mLastNestedScrollingChildRef = null;
        // Example: a 2000px parent, an 1850px target child and a 200px header give 150 <= 200, so
        // the scroll starts.
        return started;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, VjiaHeadLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        if (dy > 0) {
           // The header takes positive dy first, down to mMinOffsetTop, and reports the used part
           // in consumed[1] so the scrolling child handles only the rest.
           consumed[1] = scroll(coordinatorLayout, abl, dy, getMaxDragOffset(abl), 0);

        }

    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, VjiaHeadLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {

        // The newer overload with a consumed array goes straight to the superclass; the
        // eight-argument overload below holds this class's own handling.
        super.onNestedScroll( coordinatorLayout,  child,  target,  dxConsumed,  dyConsumed,  dxUnconsumed,  dyUnconsumed,  type,consumed);

    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, VjiaHeadLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {

        // Only negative dy that the content could not use reopens the header, and only while flag
        // is clear.
        if(dyUnconsumed < 0&&!flag){


            scroll(coordinatorLayout, child, dyUnconsumed, getMaxDragOffset(child), 0);
        }

    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, VjiaHeadLayout child, View target, int type) {

        // A touch scroll that leaves the header below offset 0 triggers a fling bounded at 0 with
        // a small velocity of 50, so the header settles back.
        if(type==ViewCompat.TYPE_TOUCH&&getTopAndBottomOffset()>0)
            fling(coordinatorLayout,child,0,0,50);

    }

    @Override
    boolean canDragView(VjiaHeadLayout view) {
        return true;
    }

    @Override
    int getScrollOriginalOffset(VjiaHeadLayout view) {
        return 0;
    }

    public static class ScrollingViewBehavior extends VjiaHeaderScrollingViewBehavior {
        public ScrollingViewBehavior(){

        }
        public ScrollingViewBehavior(Context context, AttributeSet attributeSet){
            super(context,attributeSet);

        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
            // Any VjiaHeadLayout sibling is treated as a dependency; the behavior type is checked
            // only when offsetting.
            return dependency instanceof VjiaHeadLayout;
        }

        @Override
        public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
            offsetChildAsNeeded(parent, child, dependency);
            return false;
        }

        private void offsetChildAsNeeded(CoordinatorLayout parent, View child, View dependency) {
            final CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) dependency
                    .getLayoutParams()).getBehavior();

            if (behavior instanceof PointMarketBehavior){
                // This shifts the child so its top lands on the header's bottom plus the gap minus
                // the overlap, e.g. a header bottom of 600 and a child top of 450 move it by 150
                // before those terms.
                ViewCompat.offsetTopAndBottom(child, (dependency.getBottom() - child.getTop())
                        + getVerticalLayoutGap() - getOverlapPixelsForOffset(dependency));
            }
        }

        @Override
        protected View findFirstDependency(List<View> views) {
            // Scans in list order and returns the first VjiaHeadLayout, or null if none is
            // present.
            for (int i = 0, z = views.size(); i < z; i++) {
                final View view = views.get(i);
                if (view instanceof VjiaHeadLayout) {
                    return (VjiaHeadLayout) view;
                }
            }
            return null;
        }

        @Override
        int getScrollRange(View v) {
            // v must carry a PointMarketBehavior, or this cast throws ClassCastException.
            return ((PointMarketBehavior) ((CoordinatorLayout.LayoutParams) v.getLayoutParams())
                    .getBehavior()).getScrollRange();
        }
    }
}
