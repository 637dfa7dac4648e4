/*
 * Wraps one inflated layout and gives typed references to twenty-two views. Twenty-one of them are
 * children found by id, and the twenty-second, layoutRoot, is the root itself. The inflate
 * overloads build the tree from the layout resource and hand it to bind, and bind alone reaches
 * the private constructor. bind checks children in a fixed order and throws on the first missing
 * id, so every public field of a built instance is non-null. The root is read both through getRoot
 * and through layoutRoot, and the two return the same object.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.widget.HandlerView;
import com.zenteria.designer.common.widget.ScaleImageView;
import com.zenteria.designer.common.widget.ShadowView;
import com.zenteria.designer.solution.R;

public final class ActivityLocalSchemeDetailBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and returned by getRoot. It is the same object that
   * layoutRoot exposes publicly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds a view that bind has already resolved and found non-null. All except
   * layoutRoot come from a findViewById search under the root.
   */
  @NonNull
  public final ShadowView fbEdit;

  @NonNull
  public final TextView gotoLogin;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScaleImageView ivHead;

  @NonNull
  public final TextView ivNickname;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout layoutDesigner;

  @NonNull
  public final LinearLayout layoutMedal;

  /**
   * Not looked up by id. bind stores the root cast to ConstraintLayout here, so this field and
   * getRoot point at one view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutToolbar;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDesignerHint;

  @NonNull
  public final TextView tvFullView;

  @NonNull
  public final TextView tvGotoComplete;

  @NonNull
  public final TextView tvPen;

  @NonNull
  public final ShadowView tvSchemeMarket;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final HandlerView vHandler;

  /**
   * Called only from bind with checked views. The constructor performs no validation and only
   * stores each reference.
   */
  private ActivityLocalSchemeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowView fbEdit, @NonNull TextView gotoLogin, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ScaleImageView ivHead, @NonNull TextView ivNickname,
      @NonNull ImageView ivPlay, @NonNull ImageView ivShare, @NonNull ConstraintLayout layoutDesigner,
      @NonNull LinearLayout layoutMedal, @NonNull ConstraintLayout layoutRoot,
      @NonNull FrameLayout layoutToolbar, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDescription,
      @NonNull TextView tvDesignerHint, @NonNull TextView tvFullView,
      @NonNull TextView tvGotoComplete, @NonNull TextView tvPen,
      @NonNull ShadowView tvSchemeMarket, @NonNull TextView tvTitle, @NonNull HandlerView vHandler) {
    this.rootView = rootView;
    this.fbEdit = fbEdit;
    this.gotoLogin = gotoLogin;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivNickname = ivNickname;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.layoutDesigner = layoutDesigner;
    this.layoutMedal = layoutMedal;
    this.layoutRoot = layoutRoot;
    this.layoutToolbar = layoutToolbar;
    this.nsvContent = nsvContent;
    this.recyclerView = recyclerView;
    this.tvDescription = tvDescription;
    this.tvDesignerHint = tvDesignerHint;
    this.tvFullView = tvFullView;
    this.tvGotoComplete = tvGotoComplete;
    this.tvPen = tvPen;
    this.tvSchemeMarket = tvSchemeMarket;
    this.tvTitle = tvTitle;
    this.vHandler = vHandler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container supplies the root's layout parameters and the
   * result is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityLocalSchemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is supplied, the inflater uses it only for layout parameters, because
   * attachToRoot is always false here. If attachToParent is true, parent must not be null, since
   * addView is then called on it.
   */
  @NonNull
  public static ActivityLocalSchemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_local_scheme_detail, parent, false);
    if (attachToParent) {
      // Adding the root by hand keeps the inflater's return value as the layout root rather than
      // the parent, and bind expects that root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in declaration order and stops at the first null. For example, if tv_pen is
   * absent, the lookups for tv_pen's successors never run and the error names tv_pen. A view of
   * the wrong class fails with ClassCastException at its assignment instead.
   */
  @NonNull
  public static ActivityLocalSchemeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the error path. Falling off its end
    // is impossible because it ends in a return.
    missingId: {
      id = R.id.fb_edit;
      ShadowView fbEdit = rootView.findViewById(id);
      if (fbEdit == null) {
        break missingId;
      }

      id = R.id.goto_login;
      TextView gotoLogin = rootView.findViewById(id);
      if (gotoLogin == null) {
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

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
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

      // The cast runs partway through the lookups. If an id before this line is missing, bind
      // breaks out first and reports it. Otherwise a root that is not a ConstraintLayout throws
      // ClassCastException here, even if a later id is also missing.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_toolbar;
      FrameLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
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

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_designer_hint;
      TextView tvDesignerHint = rootView.findViewById(id);
      if (tvDesignerHint == null) {
        break missingId;
      }

      id = R.id.tv_full_view;
      TextView tvFullView = rootView.findViewById(id);
      if (tvFullView == null) {
        break missingId;
      }

      id = R.id.tv_goto_complete;
      TextView tvGotoComplete = rootView.findViewById(id);
      if (tvGotoComplete == null) {
        break missingId;
      }

      id = R.id.tv_pen;
      TextView tvPen = rootView.findViewById(id);
      if (tvPen == null) {
        break missingId;
      }

      id = R.id.tv_scheme_market;
      ShadowView tvSchemeMarket = rootView.findViewById(id);
      if (tvSchemeMarket == null) {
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

      // Casting the root a second time yields the same object already held in layoutRoot. Both
      // constructor arguments therefore refer to one view.
      return new ActivityLocalSchemeDetailBinding((ConstraintLayout) rootView, fbEdit, gotoLogin,
          ivAvatar, ivBack, ivHead, ivNickname, ivPlay, ivShare, layoutDesigner, layoutMedal,
          layoutRoot, layoutToolbar, nsvContent, recyclerView, tvDescription, tvDesignerHint,
          tvFullView, tvGotoComplete, tvPen, tvSchemeMarket, tvTitle, vHandler);
    }
    // Converts the recorded numeric id into its package:type/entry resource name, so the message
    // shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing children surface as NullPointerException at bind time. A layout that drops any of
    // these ids cannot produce a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
