/*
 * Wraps item_adapter_industry_child, a layout whose root is a single TextView with no other views
 * exposed. inflate builds the view and attaches it if asked. bind rejects null and casts the root,
 * so getRoot is the only way to reach the text.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class ItemAdapterIndustryChildBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAdapterIndustryChildBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterIndustryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterIndustryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_adapter_industry_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterIndustryChildBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and leave getRoot returning null, so null is rejected here;
    // below, a root that is not a TextView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAdapterIndustryChildBinding((TextView) rootView);
  }
}
