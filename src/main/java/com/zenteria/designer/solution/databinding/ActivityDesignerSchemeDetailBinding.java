/*
 * Holds typed references to the views of the activity_designer_scheme_detail layout, whose root is
 * a ConstraintLayout. Both inflate overloads end in the three-argument one, which inflates the
 * layout, optionally attaches it to a parent and passes the root to bind. bind looks up nineteen
 * required children by id in a fixed order. It then either builds the binding or throws, naming
 * the first id it could not find. After construction every field is final and non-null, so callers
 * can use them without checks.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.widget.HandlerView;
import com.zenteria.designer.common.widget.ScaleImageView;
import com.zenteria.designer.solution.R;
import com.zenteria.designer.solution.widget.DesignerSchemeContentRv;

public final class ActivityDesignerSchemeDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMid;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as ScaleImageView, so bind assigns the found view to that type; a view of another
   * class under iv_cover raises ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ScaleImageView ivCover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final FrameLayout layoutEdit;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Typed as DesignerSchemeContentRv, so the view with this id must be of that class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final DesignerSchemeContentRv recyclerView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as HandlerView; the same class match applies as for the other custom views.
   */
  @NonNull
  public final HandlerView vHandler;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityDesignerSchemeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMid, @NonNull FrameLayout flToolbar,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ScaleImageView ivCover,
      @NonNull ImageView ivShare, @NonNull ImageView ivTag1, @NonNull ImageView ivTag2,
      @NonNull FrameLayout layoutEdit, @NonNull NestedScrollView nsvContent,
      @NonNull DesignerSchemeContentRv recyclerView, @NonNull TextView tvDesc,
      @NonNull TextView tvFlag, @NonNull TextView tvFocus, @NonNull TextView tvName,
      @NonNull TextView tvTags, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull HandlerView vHandler) {
    this.rootView = rootView;
    this.clMid = clMid;
    this.flToolbar = flToolbar;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.layoutEdit = layoutEdit;
    this.nsvContent = nsvContent;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvFlag = tvFlag;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.vHandler = vHandler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was passed to bind, so it is the inflated layout's root.
    return rootView;
  }

  @NonNull
  public static ActivityDesignerSchemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters against, and
    // the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignerSchemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater create LayoutParams suited to
    // that parent, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_designer_scheme_detail, parent, false);
    // attachToParent true with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignerSchemeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup. For example, if cl_mid and fl_toolbar are found
    // but iv_avatar is not, id holds R.id.iv_avatar at the break, and none of the later lookups
    // run.
    missingId: {
      id = R.id.cl_mid;
      ConstraintLayout clMid = rootView.findViewById(id);
      if (clMid == null) {
        break missingId;
      }

      id = R.id.fl_toolbar;
      FrameLayout flToolbar = rootView.findViewById(id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ScaleImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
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

      id = R.id.layout_edit;
      FrameLayout layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      DesignerSchemeContentRv recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_handler;
      HandlerView vHandler = rootView.findViewById(id);
      if (vHandler == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a root of
      // another type throws ClassCastException at this point.
      return new ActivityDesignerSchemeDetailBinding((ConstraintLayout) rootView, clMid, flToolbar,
          ivAvatar, ivBack, ivCover, ivShare, ivTag1, ivTag2, layoutEdit, nsvContent, recyclerView,
          tvDesc, tvFlag, tvFocus, tvName, tvTags, tvTitle, tvUserName, vHandler);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that wants to handle a
    // mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
