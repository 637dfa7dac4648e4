/*
 * Wraps the item_local_designer_scheme_content layout so callers get typed references instead of
 * repeated lookups. Both inflate overloads end in bind, which finds the ScaleImageView and
 * TextView under a LinearLayout root or throws naming the first view it could not find.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.widget.ScaleImageView;
import com.zenteria.designer.solution.R;

public final class ItemLocalDesignerSchemeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaleImageView ivPic;

  @NonNull
  public final TextView tvDesc;

  private ItemLocalDesignerSchemeContentBinding(@NonNull LinearLayout rootView,
      @NonNull ScaleImageView ivPic, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalDesignerSchemeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is passed false so a non-null parent only supplies layout parameters. Attaching
   * is done afterwards with addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemLocalDesignerSchemeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_local_designer_scheme_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalDesignerSchemeContentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last resource looked up, so a break leaves it naming the first missing
    // child. For example, a layout with iv_pic but without tv_desc reports tv_desc.
    missingId: {
      id = R.id.iv_pic;
      ScaleImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemLocalDesignerSchemeContentBinding((LinearLayout) rootView, ivPic, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
