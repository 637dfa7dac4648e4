/*
 * Wraps the item_adapter_scheme_recommend_detail layout, a ConstraintLayout holding four images, a
 * RelativeLayout and four text views. inflate builds the tree and calls bind. bind finds the nine
 * children by id in a fixed order and passes them all to the private constructor, so an instance
 * exists only when every lookup returned a view. Callers fill the item through the public fields.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.solution.R;

public final class ItemAdapterSchemeRecommendDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final RelativeLayout layoutCu;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  /**
   * Private, so instances come only from bind, which supplies each argument after a non-null
   * lookup.
   */
  private ItemAdapterSchemeRecommendDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivPic, @NonNull ImageView ivTag1,
      @NonNull ImageView ivTag2, @NonNull RelativeLayout layoutCu, @NonNull TextView tvNickName,
      @NonNull TextView tvSupport, @NonNull TextView tvTitle, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPic = ivPic;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.layoutCu = layoutCu;
    this.tvNickName = tvNickName;
    this.tvSupport = tvSupport;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterSchemeRecommendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterSchemeRecommendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params; only the addView below attaches it, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_scheme_recommend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterSchemeRecommendDetailBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      // Lookups run top to bottom, so if several ids are missing the exception names the first in
      // this order, iv_avatar before iv_pic and so on.
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_tag_1;
      ImageView ivTag1 = rootView.findViewById(id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.iv_tag_2;
      ImageView ivTag2 = rootView.findViewById(id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.layout_cu;
      RelativeLayout layoutCu = rootView.findViewById(id);
      if (layoutCu == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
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

      // The cast to ConstraintLayout runs only after all nine lookups succeed, so a root of
      // another type fails here with a ClassCastException instead of the missing-id message.
      return new ItemAdapterSchemeRecommendDetailBinding((ConstraintLayout) rootView, ivAvatar,
          ivPic, ivTag1, ivTag2, layoutCu, tvNickName, tvSupport, tvTitle, tvView);
    }
    // Example: if only tv_support is absent, the first six lookups pass, id is left at
    // R.id.tv_support, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
