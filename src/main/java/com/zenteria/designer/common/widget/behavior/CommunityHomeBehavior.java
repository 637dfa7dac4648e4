/*
 * Drives a collapsible VjiaHeadLayout header inside a CoordinatorLayout and keeps the scrolling
 * content attached below it. On measure, the header behavior derives how far the header may slide
 * up from the height of its first child. It takes positive nested-scroll dy to collapse the header
 * and leftover negative dy to reopen it, and reports an expansion fraction to the header on every
 * offset change. The inherited flag is set on full collapse or by shrink and cleared by expand;
 * while it is set, downward overscroll cannot reopen the header. The nested ScrollingViewBehavior
 * pins the content to the header's bottom and reads the scroll range from this behavior.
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

public class CommunityHomeBehavior extends VjiaHeaderBehavior<VjiaHeadLayout> {
    private WeakReference<View> mLastNestedScrollingChildRef;
    private ValueAnimator mOffsetAnimator;
    private int mScrollRange;
    /**
     * This is the most negative top offset the header may reach, written in onMeasureChild, so it
     * stays 0 until the first measure pass.
     */
    private int mMinOffsetTop;

    public CommunityHomeBehavior() {

    }
    public CommunityHomeBehavior(Context context, AttributeSet attributeSet){
        super(context,attributeSet);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, VjiaHeadLayout child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        final ViewGroup.LayoutParams lp = child.getLayoutParams();
        int childLpHeight = lp.height;

        // The height spec is EXACTLY the layout height, so the header is measured at its declared
        // size whatever the parent's height spec allows.
        child.measure(parentWidthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(childLpHeight, View.MeasureSpec.EXACTLY));
        // A status-bar-high strip of the first child stays visible. For example, a 300px first
        // child with a 60px status bar gives mMinOffsetTop -240 and mScrollRange 240.
        mMinOffsetTop = -child.getChildAt(0).getMeasuredHeight()+ UiUtils.getStatusBarHeight(parent.getContext());
        mScrollRange=-mMinOffsetTop;
        return true;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, VjiaHeadLayout abl, int layoutDirection) {
       return super.onLayoutChild(parent,abl,layoutDirection);

    }

    @Override
    public int setHeaderTopBottomOffset(CoordinatorLayout parent, VjiaHeadLayout behind, int newOffset, int minOffset, int maxOffset) {
        final int curOffset = super.setHeaderTopBottomOffset(parent,behind,newOffset,minOffset,maxOffset);
        // The fraction is 1 at offset 0, 0 at mMinOffsetTop, and above 1 when the header is pulled
        // below rest. With mMinOffsetTop -240, offset -120 gives 0.5 and offset 60 gives 1.25.
        float fraction =(float)(mMinOffsetTop -getTopAndBottomOffset())/(mMinOffsetTop);
        // Full collapse sets flag, which makes onNestedScroll ignore downward overscroll until
        // expand clears it.
        if(fraction==0){
            flag=true;
        }
        // This runs after the super call, so the header receives the offset just applied.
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
        // Example: a 2000px parent, an 1800px target child and a 300px header give 200 <= 300, so
        // the scroll starts.
        return started;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, VjiaHeadLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        // Positive dy goes to the header first, moving it up toward mMinOffsetTop. The amount used
        // is stored in consumed[1], so the scrolling child gets only the remainder.
        if (dy > 0) {
            consumed[1] = scroll(coordinatorLayout, abl, dy, getMaxDragOffset(abl), 0);
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, VjiaHeadLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Only leftover negative dy, which arrives once the content can scroll no further up,
        // pulls the header back down, and only while flag is clear.
        if(dyUnconsumed < 0&&!flag){
            scroll(coordinatorLayout, child, dyUnconsumed, getMaxDragOffset(child), 0);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, VjiaHeadLayout child, View target, int type) {
        // When a touch scroll ends with the header below offset 0, a fling with both bounds at 0
        // brings it back. Stops of TYPE_NON_TOUCH do nothing here.
        if(type==ViewCompat.TYPE_TOUCH&&getTopAndBottomOffset()>0)
            fling(coordinatorLayout,child,0,0,50);
    }
    public void expand(CoordinatorLayout parent, VjiaHeadLayout child) {
        // flag is cleared before the fling so that later downward overscroll can move the header
        // again.
        flag=false;
        fling(parent,child,0,0,10000);
    }
    public  void shrink(CoordinatorLayout parent, VjiaHeadLayout child){
        // Both bounds are mMinOffsetTop with a large negative velocity. Setting flag first keeps
        // downward overscroll from reopening the header afterwards.
        flag=true;
        fling(parent,child,mMinOffsetTop,mMinOffsetTop,-10000);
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
            // Any VjiaHeadLayout sibling counts as a dependency, whatever behavior it carries;
            // offsetChildAsNeeded then checks the behavior type.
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

            if (behavior instanceof CommunityHomeBehavior){
                // This moves the child so its top sits at the header's bottom plus the gap minus
                // the overlap. For example, a header bottom of 500 and a child top of 300 shift
                // the child by 200 before gap and overlap.
                ViewCompat.offsetTopAndBottom(child, (dependency.getBottom() - child.getTop())
                        + getVerticalLayoutGap() - getOverlapPixelsForOffset(dependency));
            }
        }

        @Override
        protected View findFirstDependency(List<View> views) {
            // Returns the first VjiaHeadLayout in list order, or null when the list has none.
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
            // Precondition: the behavior of v must be a CommunityHomeBehavior, otherwise this cast
            // throws ClassCastException.
            return ((CommunityHomeBehavior) ((CoordinatorLayout.LayoutParams) v.getLayoutParams())
                    .getBehavior()).getScrollRange();
        }
    }
}
