/*
 * Wraps the item_designer_scheme_content layout. bind finds a ScaleImageView and a description
 * text view inside the LinearLayout root, and inflate creates the tree and delegates to bind.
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

public final class ItemDesignerSchemeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ScaleImageView, so the view under iv_pic must be that class, or bind throws
   * ClassCastException when assigning it.
   */
  @NonNull
  public final ScaleImageView ivPic;

  @NonNull
  public final TextView tvDesc;

  private ItemDesignerSchemeContentBinding(@NonNull LinearLayout rootView,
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
  public static ItemDesignerSchemeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerSchemeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root; whether the root is also added to it depends on
    // attachToParent.
    View root = inflater.inflate(R.layout.item_designer_scheme_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignerSchemeContentBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      // iv_pic is looked up before tv_desc, so a layout missing both reports iv_pic.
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

      // Both children exist at this point; the root itself must be a LinearLayout for the cast to
      // succeed.
      return new ItemDesignerSchemeContentBinding((LinearLayout) rootView, ivPic, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
