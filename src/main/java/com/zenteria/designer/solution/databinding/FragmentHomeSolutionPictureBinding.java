/*
 * Wraps the fragment_home_solution_picture layout, whose root is a single ScaleImageView, so
 * getRoot and ivCover return the same object. inflate builds the view and passes it to bind, which
 * can also be called directly.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.widget.ScaleImageView;
import com.zenteria.designer.solution.R;

public final class FragmentHomeSolutionPictureBinding implements ViewBinding {
  @NonNull
  private final ScaleImageView rootView;

  @NonNull
  public final ScaleImageView ivCover;

  private FragmentHomeSolutionPictureBinding(@NonNull ScaleImageView rootView,
      @NonNull ScaleImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ScaleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSolutionPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSolutionPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attachToRoot stays false, so the layout root comes back
    // for bind; addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_solution_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSolutionPictureBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens because the root is the bound view; a root of another type throws
    // ClassCastException.
    ScaleImageView ivCover = (ScaleImageView) rootView;

    return new FragmentHomeSolutionPictureBinding((ScaleImageView) rootView, ivCover);
  }
}
