package com.zenteria.designer.common.widget.bottomsheetdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zenteria.designer.common.R;

/**
 * Dialog pinned to the bottom of the window whose content sits in a {@link ClosableSlidingLayout}:
 * dragging it down far enough closes the dialog. Subclasses add their views to
 * {@link #getSlidingLayout()} in {@link #initCustomView()} (run once, when the dialog is first
 * shown) and call setContentView(slidingLayout).
 */
public abstract class BaseBottomSheet extends Dialog {

    protected ClosableSlidingLayout slidingLayout;

    public BaseBottomSheet(Context context, int themeResId) {
        super(context, themeResId);
        slidingLayout = (ClosableSlidingLayout) LayoutInflater.from(context)
                .inflate(R.layout.dialog_base_bottom_sheet, null, false);
        slidingLayout.setSlideListener(this::dismiss);
    }

    public ClosableSlidingLayout getSlidingLayout() {
        return slidingLayout;
    }

    /** The activity this dialog was opened from, or null when its context wraps none. */
    public Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        initCustomView();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        slidingLayout.reset();
        onBottomSheetShow();
    }

    @Override
    protected void onStop() {
        super.onStop();
        onBottomSheetDismiss();
    }

    /** Builds the content: adds views to slidingLayout and sets it as the content view. */
    protected abstract void initCustomView();

    protected abstract void onBottomSheetShow();

    protected abstract void onBottomSheetDismiss();
}
