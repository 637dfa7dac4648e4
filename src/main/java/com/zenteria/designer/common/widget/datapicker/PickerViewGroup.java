package com.zenteria.designer.common.widget.datapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Row of {@link PickerView}s side by side, e.g. rooms / halls / kitchens / toilets.
 */
public class PickerViewGroup extends LinearLayout {

    public PickerViewGroup(Context context) {
        this(context, null);
    }

    public PickerViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Adds a picker as the next column. With wrapContent false the columns share the width
     * equally; with true the picker keeps its own width.
     */
    public void addPickerView(PickerView pickerView, boolean wrapContent) {
        LayoutParams lp = wrapContent
                ? new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        addView(pickerView, lp);
    }
}
