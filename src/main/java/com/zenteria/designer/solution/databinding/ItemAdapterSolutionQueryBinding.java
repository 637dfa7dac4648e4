/*
 * Wraps the item_adapter_solution_query layout, whose root is a single TextView; inflate builds it
 * and bind wraps it without any child lookup.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.solution.R;

public final class ItemAdapterSolutionQueryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAdapterSolutionQueryBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterSolutionQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root is created without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterSolutionQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.item_adapter_solution_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterSolutionQueryBinding bind(@NonNull View rootView) {
    // The only check, since there are no child ids; a root that is not a TextView then fails at
    // the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAdapterSolutionQueryBinding((TextView) rootView);
  }
}
