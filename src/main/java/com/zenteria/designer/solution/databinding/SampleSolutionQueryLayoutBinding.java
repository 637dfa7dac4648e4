/*
 * Wraps the sample_solution_query_layout layout, a FrameLayout root with no child views exposed.
 * inflate builds the tree and bind checks and casts the root, so the binding only offers getRoot.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.solution.R;

public final class SampleSolutionQueryLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SampleSolutionQueryLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleSolutionQueryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does it afterwards, which needs parent to be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static SampleSolutionQueryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sample_solution_query_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleSolutionQueryLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null would be cast without error and stored as the root, so null is
    // rejected with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout or the cast throws ClassCastException.
    return new SampleSolutionQueryLayoutBinding((FrameLayout) rootView);
  }
}
