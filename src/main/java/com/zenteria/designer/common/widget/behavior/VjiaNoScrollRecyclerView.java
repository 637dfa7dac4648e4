package com.zenteria.designer.common.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView nested in a list item: it does not scroll, it grows to show all its rows.
 */
public class VjiaNoScrollRecyclerView extends RecyclerView {

    public VjiaNoScrollRecyclerView(Context context) {
        this(context, null);
    }

    public VjiaNoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
