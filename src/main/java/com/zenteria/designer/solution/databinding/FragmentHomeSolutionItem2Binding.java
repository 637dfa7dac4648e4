/*
 * Binds the fragment_home_solution_item_2 layout, a RelativeLayout root with a ScaleImageView
 * cover and five TextViews, to typed public fields. inflate builds the tree and delegates to bind,
 * which checks the six children in declaration order and throws on the first one absent. A
 * constructed binding therefore always holds six non-null child views plus the root.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.widget.ScaleImageView;
import com.zenteria.designer.solution.R;

public final class FragmentHomeSolutionItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleImageView ivCover;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  private FragmentHomeSolutionItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull ScaleImageView ivCover, @NonNull TextView tvFlag, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvFlag = tvFlag;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSolutionItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSolutionItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; keeping attachToRoot false makes the returned view
    // the layout root, and the explicit addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_solution_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSolutionItem2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the code after this block; since id was assigned just before each
    // lookup, the thrown message names exactly the view that failed, such as tv_info when iv_cover
    // and tv_flag were both found.
    missingId: {
      id = R.id.iv_cover;
      ScaleImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // Casting the root comes last, so a wrong root type only surfaces once all six children
      // exist.
      return new FragmentHomeSolutionItem2Binding((RelativeLayout) rootView, ivCover, tvFlag,
          tvInfo, tvName, tvTitle, tvView);
    }
    // Resolves the integer id to its resource name so the exception reads as a layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
