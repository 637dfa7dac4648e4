/*
 * Caps a RecyclerView's height at a fraction of the display height by rewriting the height measure
 * spec before the normal measure runs. The cap stays off until setScreenHeightRate stores a
 * positive rate. Setting the rate also requests a layout, so the change takes effect without other
 * calls.
 */
package com.zenteria.designer.common.widget.bottomsheetdialog;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for bottom sheets whose height is capped at a share of the screen height
 * ({@link #setScreenHeightRate}, e.g. 0.85 = 85%). A rate of 0 leaves the height uncapped.
 */
public class BottomSheetRecyclerView extends RecyclerView {

    private float screenHeightRate = 0f;

    public BottomSheetRecyclerView(Context context) {
        super(context);
    }

    public BottomSheetRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomSheetRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public float getScreenHeightRate() {
        return screenHeightRate;
    }

    public void setScreenHeightRate(float screenHeightRate) {
        this.screenHeightRate = screenHeightRate;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (screenHeightRate > 0f) {
            // For example, 2000 display pixels at rate 0.85 give a cap of 1700, truncated toward
            // zero.
            int max = (int) (getResources().getDisplayMetrics().heightPixels * screenHeightRate);
            int mode = MeasureSpec.getMode(heightSpec);
            int size = MeasureSpec.getSize(heightSpec);
            // An unbounded spec, or a limit above the cap, becomes AT_MOST the cap. A smaller
            // parent limit keeps its own size and mode, and a negative rate acts like 0.
            if (mode == MeasureSpec.UNSPECIFIED || size > max) {
                heightSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
