/*
 * Binds the fragment_home_solution_column_item layout: a ShadowView root with a ScaleImageView
 * cover and two TextViews for description and title. Both inflate forms funnel into bind, which
 * looks up iv_cover, tv_description and tv_title in that order. A missing view ends the search and
 * throws a NullPointerException naming its resource, so each returned binding holds three non-null
 * views plus the root.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.widget.ScaleImageView;
import com.zenteria.designer.common.widget.ShadowView;
import com.zenteria.designer.solution.R;

public final class FragmentHomeSolutionColumnItemBinding implements ViewBinding {
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final ScaleImageView ivCover;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and reached only from bind after all three lookups succeeded.
   */
  private FragmentHomeSolutionColumnItemBinding(@NonNull ShadowView rootView,
      @NonNull ScaleImageView ivCover, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSolutionColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is done detached; addView attaches afterwards when asked, so attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentHomeSolutionColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_solution_column_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSolutionColumnItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, with iv_cover and tv_title present but tv_description missing, the block exits
    // at the second check, tv_title is never looked up, and the message names tv_description.
    missingId: {
      id = R.id.iv_cover;
      ScaleImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root; a layout whose root is not a ShadowView throws ClassCastException here.
      return new FragmentHomeSolutionColumnItemBinding((ShadowView) rootView, ivCover,
          tvDescription, tvTitle);
    }
    // Reached only by a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
