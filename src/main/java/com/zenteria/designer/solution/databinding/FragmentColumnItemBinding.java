/*
 * Binds the fragment_column_item layout: a FrameLayout root holding a ScaleImageView cover and a
 * title TextView. The no-parent inflate delegates to the three-argument form, which inflates
 * detached, optionally adds the root to the parent, and calls bind. bind checks iv_cover before
 * tv_title and throws a NullPointerException with the resource name of whichever is missing first.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.widget.ScaleImageView;
import com.zenteria.designer.solution.R;

public final class FragmentColumnItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScaleImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  private FragmentColumnItemBinding(@NonNull FrameLayout rootView, @NonNull ScaleImageView ivCover,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater compute layout params for the root even when the root is
   * not attached.
   */
  @NonNull
  public static FragmentColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_column_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnItemBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ScaleImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentColumnItemBinding((FrameLayout) rootView, ivCover, tvTitle);
    }
    // Reached only through a break; getResourceName converts the recorded int ID into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
