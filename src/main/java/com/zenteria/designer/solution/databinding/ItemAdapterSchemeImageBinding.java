/*
 * Wraps the item_adapter_scheme_image layout, whose root is itself the ImageView. inflate builds
 * that view and bind wraps it, and getRoot is the only way to reach it.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.solution.R;

public final class ItemAdapterSchemeImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemAdapterSchemeImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterSchemeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterSchemeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is added to the parent below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_scheme_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterSchemeImageBinding bind(@NonNull View rootView) {
    // Only the root is checked, since the layout exposes no child ids; a root that is not an
    // ImageView fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAdapterSchemeImageBinding((ImageView) rootView);
  }
}
