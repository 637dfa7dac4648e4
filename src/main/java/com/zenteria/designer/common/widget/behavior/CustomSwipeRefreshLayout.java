/*
 * SmartRefreshLayout subclass that adds no behavior. Its two constructors forward the context,
 * plus the XML attributes when inflated, to SmartRefreshLayout.
 */
package com.zenteria.designer.common.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CustomSwipeRefreshLayout extends SmartRefreshLayout {
    public CustomSwipeRefreshLayout(final Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }


}
