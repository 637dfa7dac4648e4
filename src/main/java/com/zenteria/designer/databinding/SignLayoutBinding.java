/*
 * Wraps the sign_layout layout and exposes its LinearLayout root plus one RelativeLayout child
 * found by the id layout_sign_1. Either inflate overload creates the view and hands it to bind,
 * which throws if that child is missing.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class SignLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutSign1;

  private SignLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutSign1) {
    this.rootView = rootView;
    this.layoutSign1 = layoutSign1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root; parent still sets the root's layout params, and
    // addView attaches it only when asked.
    View root = inflater.inflate(R.layout.sign_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so the labeled break can only ever report layout_sign_1.
      id = R.id.layout_sign_1;
      RelativeLayout layoutSign1 = (RelativeLayout) rootView.findViewById(id);
      if (layoutSign1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new SignLayoutBinding((LinearLayout) rootView, layoutSign1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
