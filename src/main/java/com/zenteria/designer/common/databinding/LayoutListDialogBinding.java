/*
 * Wraps the layout_list_dialog layout, whose whole tree is one TextView, giving callers that view
 * typed as the root. inflate creates it, optionally adds it to parent, and passes it to bind,
 * which checks and casts it.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class LayoutListDialogBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutListDialogBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListDialogBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new LayoutListDialogBinding((TextView) rootView);
  }
}
