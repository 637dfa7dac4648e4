/*
 * Wraps the layout_layer layout, whose root is a FrameLayout with no child views bound, so the
 * binding only gives typed access to that root. inflate creates and optionally attaches it, then
 * bind checks and casts it.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class LayoutLayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutLayerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not the inflater, so attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.layout_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLayerBinding bind(@NonNull View rootView) {
    // A null root is reported as a NullPointerException with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a FrameLayout.
    return new LayoutLayerBinding((FrameLayout) rootView);
  }
}
