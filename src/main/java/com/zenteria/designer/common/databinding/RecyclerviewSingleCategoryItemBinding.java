/*
 * Wraps a list-item layout whose root view is itself a TextView, so the binding holds one view,
 * exposed both as the root and as tvCategory. Both inflate overloads end in bind, which looks up
 * no ids and only casts the root.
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

public final class RecyclerviewSingleCategoryItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCategory;

  private RecyclerviewSingleCategoryItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSingleCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSingleCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // but return the layout's own root, so bind always receives the TextView and never the parent.
    View root = inflater.inflate(R.layout.recyclerview_single_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSingleCategoryItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for, so a root that is not a TextView throws
    // ClassCastException here.
    TextView tvCategory = (TextView) rootView;

    return new RecyclerviewSingleCategoryItemBinding((TextView) rootView, tvCategory);
  }
}
