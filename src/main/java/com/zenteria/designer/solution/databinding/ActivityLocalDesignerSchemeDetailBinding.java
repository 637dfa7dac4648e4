/*
 * Wraps one inflated layout and gives typed references to its root and twenty-one of its child
 * views, each found once so callers need not repeat findViewById. Both inflate overloads build the
 * view tree from the layout resource and pass it to bind; a caller that already has the tree can
 * call bind directly. bind is the only path to the private constructor. It checks every child in a
 * fixed order and throws on the first one it cannot find, so a built instance never holds a null
 * reference. All references are final and are set once.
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

public final class ActivityLocalDesignerSchemeDetailBinding implements ViewBinding {
  /**
   * The layout's top view. It is reachable only through getRoot, and bind casts it to
   * ConstraintLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds a child found by its resource id inside rootView. bind fills all
   * of them before construction, so none is null on a built instance.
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
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout layoutDesigner;

  @NonNull
  public final LinearLayout layoutMedal;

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
  public final TextView tvName;

  @NonNull
  public final ShadowView tvSchemeMarket;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final HandlerView vHandler;

  /**
   * Only bind calls this constructor, and it passes views that are already checked, so the
   * constructor just stores each reference without checking again.
   */
  private ActivityLocalDesignerSchemeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowView fbEdit, @NonNull TextView gotoLogin, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ScaleImageView ivHead, @NonNull TextView ivNickname,
      @NonNull ImageView ivShare, @NonNull ConstraintLayout layoutDesigner,
      @NonNull LinearLayout layoutMedal, @NonNull FrameLayout layoutToolbar,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDescription, @NonNull TextView tvDesignerHint,
      @NonNull TextView tvFullView, @NonNull TextView tvGotoComplete, @NonNull TextView tvName,
      @NonNull ShadowView tvSchemeMarket, @NonNull TextView tvTags, @NonNull TextView tvTitle,
      @NonNull HandlerView vHandler) {
    this.rootView = rootView;
    this.fbEdit = fbEdit;
    this.gotoLogin = gotoLogin;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivNickname = ivNickname;
    this.ivShare = ivShare;
    this.layoutDesigner = layoutDesigner;
    this.layoutMedal = layoutMedal;
    this.layoutToolbar = layoutToolbar;
    this.nsvContent = nsvContent;
    this.recyclerView = recyclerView;
    this.tvDescription = tvDescription;
    this.tvDesignerHint = tvDesignerHint;
    this.tvFullView = tvFullView;
    this.tvGotoComplete = tvGotoComplete;
    this.tvName = tvName;
    this.tvSchemeMarket = tvSchemeMarket;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
    this.vHandler = vHandler;
  }

  /**
   * Returns the same root object on every call, and every child field lies inside that view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no container supplies layout parameters for the root and nothing is attached.
   * The caller must place the returned root itself.
   */
  @NonNull
  public static ActivityLocalDesignerSchemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so it is used only to build the
   * root's layout parameters. Attaching is a separate step, and parent must be non-null whenever
   * attachToParent is true because addView is called on it.
   */
  @NonNull
  public static ActivityLocalDesignerSchemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_local_designer_scheme_detail, parent, false);
    if (attachToParent) {
      // Attaching here rather than in the inflater keeps the inflater's return value as the
      // layout's own root, which bind needs, instead of the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first null. For example, if iv_head is
   * absent, the exception names iv_head, and the lookups after it never run. If several ids are
   * missing, only the first is reported. A view whose class differs from its variable's type fails
   * with ClassCastException at that assignment instead.
   */
  @NonNull
  public static ActivityLocalDesignerSchemeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break skips the constructor call and falls through to the error path below the block, so
    // reaching the return means every lookup found its view.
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scheme_market;
      ShadowView tvSchemeMarket = rootView.findViewById(id);
      if (tvSchemeMarket == null) {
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

      id = R.id.v_handler;
      HandlerView vHandler = rootView.findViewById(id);
      if (vHandler == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root of another type therefore throws
      // ClassCastException rather than the missing-view error.
      return new ActivityLocalDesignerSchemeDetailBinding((ConstraintLayout) rootView, fbEdit,
          gotoLogin, ivAvatar, ivBack, ivHead, ivNickname, ivShare, layoutDesigner, layoutMedal,
          layoutToolbar, nsvContent, recyclerView, tvDescription, tvDesignerHint, tvFullView,
          tvGotoComplete, tvName, tvSchemeMarket, tvTags, tvTitle, vHandler);
    }
    // getResourceName turns the numeric id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled with NullPointerException, so a layout lacking any of
    // these ids fails at bind time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
