package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stands in for AVLoadingIndicatorView (com.wang.avi, not served): a plain view in its place in layouts. */
public class AVLoadingIndicatorView extends View {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
