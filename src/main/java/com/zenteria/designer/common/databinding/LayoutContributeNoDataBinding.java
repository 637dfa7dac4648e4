/*
 * Binds layout_contribute_no_data: a RelativeLayout root with an ImageView, a LinearLayout and
 * three TextViews below it. inflate builds the tree and calls bind, which finds each child by id
 * in a fixed order and throws on the first one it cannot find. The final fields keep pointing at
 * the views of the tree the binding was made from.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class LayoutContributeNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNavigate;

  private LayoutContributeNoDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoData, @NonNull LinearLayout layoutCenter,
      @NonNull TextView tvContent, @NonNull TextView tvMore, @NonNull TextView tvNavigate) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.layoutCenter = layoutCenter;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
    this.tvNavigate = tvNavigate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContributeNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContributeNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent only shapes layout params, and the addView
    // below needs it non-null.
    View root = inflater.inflate(R.layout.layout_contribute_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContributeNoDataBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id of the view
    // that was missing.
    int id;
    // Each failed lookup breaks to the throw below; reaching the return means all five views were
    // found under rootView.
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.layout_center;
      LinearLayout layoutCenter = rootView.findViewById(id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_navigate;
      TextView tvNavigate = rootView.findViewById(id);
      if (tvNavigate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not a RelativeLayout, even
      // after every child was found.
      return new LayoutContributeNoDataBinding((RelativeLayout) rootView, ivNoData, layoutCenter,
          tvContent, tvMore, tvNavigate);
    }
    // For example, if iv_no_data and layout_center exist but tv_content does not, id is
    // R.id.tv_content here, the message ends with its full resource name, and tv_more and
    // tv_navigate are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
