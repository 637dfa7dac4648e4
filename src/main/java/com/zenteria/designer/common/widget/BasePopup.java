package com.zenteria.designer.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Base of the app's drop-down popups. A subclass builds its content in
 * {@link #setContextView(Context)} and adjusts the window in {@link #setPopupAttrs(PopupWindow)};
 * both run in the constructor, content first.
 */
public abstract class BasePopup {

    protected final Activity context;
    protected final View view;
    protected final PopupWindow popupWindow;

    public BasePopup(Activity context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BasePopup(Activity context, int width, int height) {
        this.context = context;
        this.view = setContextView(context);
        this.popupWindow = new PopupWindow(view, width, height, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setPopupAttrs(popupWindow);
    }

    /** Returns the popup's content view. */
    public abstract View setContextView(Context context);

    /** Sets size, animation and listeners of the window. */
    public abstract void setPopupAttrs(PopupWindow popupWindow);

    public Activity getContext() {
        return context;
    }

    public View getView() {
        return view;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /** Shows the popup under the anchor. */
    public void showPopup(View anchor) {
        showAsDropDown(anchor, 0, 0, Gravity.TOP | Gravity.START);
    }

    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (context.isFinishing() || popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    public void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
