/*
 * Wraps the base bottom sheet dialog layout, whose root ClosableSlidingLayout is the only view
 * exposed. inflate loads it and passes the root to bind, which checks it for null and casts it
 * without looking up any children.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;
import com.zenteria.designer.common.widget.bottomsheetdialog.ClosableSlidingLayout;

public final class DialogBaseBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ClosableSlidingLayout rootView;

  private DialogBaseBottomSheetBinding(@NonNull ClosableSlidingLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ClosableSlidingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBottomSheetBinding bind(@NonNull View rootView) {
    // A null cast would succeed, so this check is what stops a holder with a null root from being
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a ClosableSlidingLayout; any other type throws ClassCastException
    // here.
    return new DialogBaseBottomSheetBinding((ClosableSlidingLayout) rootView);
  }
}
