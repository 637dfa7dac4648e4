/*
 * Binds the views of the activity_scheme_detail layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up twenty views by ID in a fixed order and passes them, with the root, to the
 * private constructor. bind stops at the first lookup that returns null and throws a
 * NullPointerException naming that ID's resource, so a returned binding has every field set. The
 * root must be a ConstraintLayout, and layoutRoot and getRoot both refer to that same root view.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.widget.HandlerView;
import com.zenteria.designer.common.widget.ScaleImageView;
import com.zenteria.designer.solution.R;

public final class ActivitySchemeDetailBinding implements ViewBinding {
  /**
   * Holds the inflated or bound root; getRoot returns it, and bind stores the same object in
   * layoutRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScaleImageView ivHead;

  /**
   * Despite the iv prefix this field is typed as a TextView, and bind assigns the iv_nickname
   * lookup to that type.
   */
  @NonNull
  public final TextView ivNickname;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutDesigner;

  @NonNull
  public final LinearLayout layoutMedal;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutToolbar;

  @NonNull
  public final RelativeLayout llAcquire;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAcquire;

  @NonNull
  public final TextView tvAcquireContent;

  @NonNull
  public final TextView tvAcquireTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvFullView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final HandlerView vHandler;

  /**
   * Private, so instances come only from bind, which has already made sure no argument is null;
   * the constructor stores references and does no checks of its own.
   */
  private ActivitySchemeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ScaleImageView ivHead, @NonNull TextView ivNickname,
      @NonNull ImageView ivShare, @NonNull FrameLayout layoutBottom,
      @NonNull ConstraintLayout layoutDesigner, @NonNull LinearLayout layoutMedal,
      @NonNull ConstraintLayout layoutRoot, @NonNull FrameLayout layoutToolbar,
      @NonNull RelativeLayout llAcquire, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAcquire,
      @NonNull TextView tvAcquireContent, @NonNull TextView tvAcquireTitle,
      @NonNull TextView tvDescription, @NonNull TextView tvFocus, @NonNull TextView tvFullView,
      @NonNull TextView tvTitle, @NonNull HandlerView vHandler) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivNickname = ivNickname;
    this.ivShare = ivShare;
    this.layoutBottom = layoutBottom;
    this.layoutDesigner = layoutDesigner;
    this.layoutMedal = layoutMedal;
    this.layoutRoot = layoutRoot;
    this.layoutToolbar = layoutToolbar;
    this.llAcquire = llAcquire;
    this.nsvContent = nsvContent;
    this.recyclerView = recyclerView;
    this.tvAcquire = tvAcquire;
    this.tvAcquireContent = tvAcquireContent;
    this.tvAcquireTitle = tvAcquireTitle;
    this.tvDescription = tvDescription;
    this.tvFocus = tvFocus;
    this.tvFullView = tvFullView;
    this.tvTitle = tvTitle;
    this.vHandler = vHandler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySchemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so the parent only supplies the root's layout params;
   * attaching is done afterwards by addView when requested, which needs a non-null parent in that
   * case.
   */
  @NonNull
  public static ActivitySchemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scheme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchemeDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed.
    int id;
    // Each step sets id before its lookup and breaks out on null. For example, if iv_avatar is
    // found but iv_back is not, id equals R.id.iv_back when control leaves the block, and the
    // thrown message names that resource. Only the first missing view in this lookup order is
    // reported.
    missingId: {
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

      id = R.id.iv_head;
      ScaleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_nickname;
      TextView ivNickname = rootView.findViewById(id);
      if (ivNickname == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_designer;
      ConstraintLayout layoutDesigner = rootView.findViewById(id);
      if (layoutDesigner == null) {
        break missingId;
      }

      id = R.id.layout_medal;
      LinearLayout layoutMedal = rootView.findViewById(id);
      if (layoutMedal == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a ConstraintLayout fails
      // here with a ClassCastException instead of taking the missing-ID path.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_toolbar;
      FrameLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.ll_acquire;
      RelativeLayout llAcquire = rootView.findViewById(id);
      if (llAcquire == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_acquire;
      TextView tvAcquire = rootView.findViewById(id);
      if (tvAcquire == null) {
        break missingId;
      }

      id = R.id.tv_acquire_content;
      TextView tvAcquireContent = rootView.findViewById(id);
      if (tvAcquireContent == null) {
        break missingId;
      }

      id = R.id.tv_acquire_title;
      TextView tvAcquireTitle = rootView.findViewById(id);
      if (tvAcquireTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_full_view;
      TextView tvFullView = rootView.findViewById(id);
      if (tvFullView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_handler;
      HandlerView vHandler = rootView.findViewById(id);
      if (vHandler == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root cast repeats the one made for
      // layoutRoot.
      return new ActivitySchemeDetailBinding((ConstraintLayout) rootView, ivAvatar, ivBack, ivHead,
          ivNickname, ivShare, layoutBottom, layoutDesigner, layoutMedal, layoutRoot, layoutToolbar,
          llAcquire, nsvContent, recyclerView, tvAcquire, tvAcquireContent, tvAcquireTitle,
          tvDescription, tvFocus, tvFullView, tvTitle, vHandler);
    }
    // Turns the numeric ID into its resource name for the message; this runs only after a break,
    // never on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
