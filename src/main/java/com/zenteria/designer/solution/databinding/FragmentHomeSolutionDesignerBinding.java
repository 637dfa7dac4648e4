/*
 * Wraps the fragment_home_solution_designer layout, whose root is itself an
 * HInterceptRecyclerView, so getRoot and recyclerView return the same object. inflate builds the
 * view and passes it to bind, and callers can also call bind on a view they already hold.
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

public final class FragmentHomeSolutionDesignerBinding implements ViewBinding {
  @NonNull
  private final HInterceptRecyclerView rootView;

  @NonNull
  public final HInterceptRecyclerView recyclerView;

  private FragmentHomeSolutionDesignerBinding(@NonNull HInterceptRecyclerView rootView,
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
  public static FragmentHomeSolutionDesignerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSolutionDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false lets parent supply layout params but still
    // returns the layout root that bind expects; the addView below then needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_solution_designer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSolutionDesignerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only bound view, so no lookup is done; a root of any other type throws
    // ClassCastException here.
    HInterceptRecyclerView recyclerView = (HInterceptRecyclerView) rootView;

    return new FragmentHomeSolutionDesignerBinding((HInterceptRecyclerView) rootView, recyclerView);
  }
}
