/*
 * Wraps recyclerview_multi_category_item_item, whose whole tree is one TextView, giving it typed
 * as the root. inflate builds the view, optionally attaches it to parent, and passes it to bind,
 * which only null-checks and casts it.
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

public final class RecyclerviewMultiCategoryItemItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RecyclerviewMultiCategoryItemItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMultiCategoryItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMultiCategoryItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachToParent true then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.recyclerview_multi_category_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMultiCategoryItemItemBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new RecyclerviewMultiCategoryItemItemBinding((TextView) rootView);
  }
}
