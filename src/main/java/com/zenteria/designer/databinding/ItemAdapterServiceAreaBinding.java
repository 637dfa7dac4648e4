/*
 * Binds the service-area row, whose whole layout is a single DrawableCenterTextView. That view
 * serves as both the root and tvArea. Bind looks up no IDs, so the only failures are a null root
 * or a root of another type.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.DrawableCenterTextView;

public final class ItemAdapterServiceAreaBinding implements ViewBinding {
  @NonNull
  private final DrawableCenterTextView rootView;

  @NonNull
  public final DrawableCenterTextView tvArea;

  private ItemAdapterServiceAreaBinding(@NonNull DrawableCenterTextView rootView,
      @NonNull DrawableCenterTextView tvArea) {
    this.rootView = rootView;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public DrawableCenterTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterServiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_service_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterServiceAreaBinding bind(@NonNull View rootView) {
    // A null check instead of a findViewById lookup, since there are no child views to search for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvArea is the root view itself, so the field and getRoot return the same object.
    DrawableCenterTextView tvArea = (DrawableCenterTextView) rootView;

    // Casts the same view again for the root field; a root that is not a DrawableCenterTextView
    // throws ClassCastException at the earlier cast.
    return new ItemAdapterServiceAreaBinding((DrawableCenterTextView) rootView, tvArea);
  }
}
