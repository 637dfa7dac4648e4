/*
 * Sets spacing around RecyclerView items according to the layout manager. Linear lists get space
 * after every item, and grids split the horizontal space among columns. FlowLayoutManager items
 * get right and bottom space. Offsets are reset to zero on each call, and later branches overwrite
 * earlier ones, so a GridLayoutManager, which is also a LinearLayoutManager, ends with the grid
 * values.
 */
package com.zenteria.designer.common.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenteria.designer.common.utils.UiUtils;

public class BaseSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int space;
    private int cutSpace;
    private boolean needTop;

    public static final int ALL_SPACE_SET = -1;

    public BaseSpaceItemDecoration(int spanCount, int space) {
        this(spanCount, space, false);
    }

    /**
     * need 为 true 且水平排列时，第一项留左间距而不是上间距
     */
    public BaseSpaceItemDecoration(int spanCount, int space, boolean need) {
        this.needTop = need;
        this.spanCount = spanCount;
        // space is given in dp and stored in pixels; every offset below uses this pixel value.
        this.space = (int) UiUtils.dp2px(space);
        cutSpace = this.space / 3;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.left = 0;
        outRect.top = 0;
        outRect.right = 0;
        outRect.bottom = 0;

        // Views with no adapter position yield RecyclerView.NO_POSITION (-1); the grid branch
        // skips them and leaves only the linear offsets.
        int itemViewAdapterPosition = parent.getChildAdapterPosition(view);
        if (itemViewAdapterPosition == 0) {
            if (needTop && parent.getLayoutManager() instanceof LinearLayoutManager
                    && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == LinearLayoutManager.HORIZONTAL) {
                outRect.left = space;
            } else {
                outRect.top = space;
            }
        }

        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            if (((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
                outRect.right = space;
            } else {
                outRect.bottom = space;
            }
        }
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup spanSizeLookup = ((GridLayoutManager) manager).getSpanSizeLookup();

            if (itemViewAdapterPosition >= 0) {
                int spanSize = spanSizeLookup.getSpanSize(itemViewAdapterPosition);
                // An item spanning the whole row only gets its bottom set, so the top or left
                // space it may have from being position 0 is kept.
                if (spanSize == spanCount) {
                    //占满一行，只设底部
                    outRect.bottom = space;
                } else {
                    int spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();

                    // With spanCount 3 and space 30: allSpace 20 and a step of 10, so columns 0, 1
                    // and 2 get left/right 0/20, 10/10 and 20/0. Each column loses 20 px, keeping
                    // widths equal, and each gap between columns is 30 with no outer edge space.
                    int allSpace = (spanCount - 1) * space / spanCount;
                    int leftOffset = (space - allSpace) * (spanIndex % spanCount);
                    int rightOffset = allSpace - leftOffset;
                    // The whole first row takes the first item's top space, so the row stays aligned.
                    int top = spanSizeLookup.getSpanGroupIndex(itemViewAdapterPosition, ((GridLayoutManager) manager).getSpanCount()) == 0 ? space : 0;
                    outRect.set(leftOffset, top, rightOffset, space);
                }
            }
        }
        // For a flow layout this replaces all four offsets, dropping any first-item top or left
        // space set above.
        if (manager instanceof FlowLayoutManager) {
            outRect.set(0, 0, space, space);
        }
    }
}
