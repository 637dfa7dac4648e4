/*
 * Binds the fragment_home_solution_column layout, whose root is itself an HInterceptRecyclerView.
 * bind does no findViewById here. It checks the root for null and exposes the same object both as
 * the root and as recyclerView.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.widget.HInterceptRecyclerView;
import com.zenteria.designer.solution.R;

public final class FragmentHomeSolutionColumnBinding implements ViewBinding {
  @NonNull
  private final HInterceptRecyclerView rootView;

  /**
   * The same object as rootView, since bind casts the root into both fields.
   */
  @NonNull
  public final HInterceptRecyclerView recyclerView;

  private FragmentHomeSolutionColumnBinding(@NonNull HInterceptRecyclerView rootView,
      @NonNull HInterceptRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public HInterceptRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSolutionColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSolutionColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_solution_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSolutionColumnBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, because casting null succeeds, and
    // yield a binding holding null; instead it fails early with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here; there is no missing-ID path because
    // nothing is searched.
    HInterceptRecyclerView recyclerView = (HInterceptRecyclerView) rootView;

    return new FragmentHomeSolutionColumnBinding((HInterceptRecyclerView) rootView, recyclerView);
  }
}
