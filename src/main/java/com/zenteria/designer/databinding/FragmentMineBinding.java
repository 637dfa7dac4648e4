/*
 * Binds the views of the fragment_mine layout to typed fields. The inflate overloads build the
 * layout and pass its root to bind. bind looks up twenty-five child ids in a fixed sequence and
 * hands them all to the private constructor. It fails with a NullPointerException naming the first
 * id that resolves to nothing, so an instance exists only when every view was found. Compared with
 * FragmentMine2Binding, this layout also binds five LinearLayouts and four FontTextViews.
 */
package com.zenteria.designer.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.FontTextView;
import com.zenteria.designer.common.widget.HandlerView;
import com.zenteria.designer.common.widget.LimitTextLengthLayout;

/**
 * The class is final, and the constructor is private, so instances come only from the static bind
 * and inflate methods.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The fields are public and final and are filled once in the constructor. Callers read them
   * directly, and they cannot be reassigned afterwards.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDesignerLeader;

  @NonNull
  public final ImageView ivExperienceOfficer;

  @NonNull
  public final ImageView ivInvite;

  /**
   * layoutAttention, layoutLike, layoutOnPlan, layoutPopulate and layoutScreen are all
   * LinearLayouts found by separate ids. Each one has its own null check in bind.
   */
  @NonNull
  public final LinearLayout layoutAttention;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LimitTextLengthLayout layoutName;

  @NonNull
  public final LinearLayout layoutOnPlan;

  @NonNull
  public final LinearLayout layoutPopulate;

  @NonNull
  public final LinearLayout layoutScreen;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tvAttentionNum, tvLikeNum, tvPlanNum and tvPopularityNum are typed as the app's FontTextView,
   * not as plain TextView. The views at these ids must be assignable to that class.
   */
  @NonNull
  public final FontTextView tvAttentionNum;

  @NonNull
  public final FontTextView tvLikeNum;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final FontTextView tvPlanNum;

  @NonNull
  public final FontTextView tvPopularityNum;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSelfHomepage;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final HandlerView vHandler;

  /**
   * The arguments are in the same order as the lookups in bind. A new view must be added to the
   * fields, to this list, to bind and to the call that creates the binding.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivDesignerLeader, @NonNull ImageView ivExperienceOfficer,
      @NonNull ImageView ivInvite, @NonNull LinearLayout layoutAttention,
      @NonNull RelativeLayout layoutInfo, @NonNull LinearLayout layoutLike,
      @NonNull LimitTextLengthLayout layoutName, @NonNull LinearLayout layoutOnPlan,
      @NonNull LinearLayout layoutPopulate, @NonNull LinearLayout layoutScreen,
      @NonNull RelativeLayout layoutToolbar, @NonNull LinearLayout linearContainer,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerView,
      @NonNull FontTextView tvAttentionNum, @NonNull FontTextView tvLikeNum,
      @NonNull TextView tvMine, @NonNull TextView tvNickname, @NonNull FontTextView tvPlanNum,
      @NonNull FontTextView tvPopularityNum, @NonNull TextView tvProvince,
      @NonNull TextView tvSelfHomepage, @NonNull TextView tvSign, @NonNull HandlerView vHandler) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDesignerLeader = ivDesignerLeader;
    this.ivExperienceOfficer = ivExperienceOfficer;
    this.ivInvite = ivInvite;
    this.layoutAttention = layoutAttention;
    this.layoutInfo = layoutInfo;
    this.layoutLike = layoutLike;
    this.layoutName = layoutName;
    this.layoutOnPlan = layoutOnPlan;
    this.layoutPopulate = layoutPopulate;
    this.layoutScreen = layoutScreen;
    this.layoutToolbar = layoutToolbar;
    this.linearContainer = linearContainer;
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.tvAttentionNum = tvAttentionNum;
    this.tvLikeNum = tvLikeNum;
    this.tvMine = tvMine;
    this.tvNickname = tvNickname;
    this.tvPlanNum = tvPlanNum;
    this.tvPopularityNum = tvPopularityNum;
    this.tvProvince = tvProvince;
    this.tvSelfHomepage = tvSelfHomepage;
    this.tvSign = tvSign;
    this.vHandler = vHandler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received as rootView. It is the same object, not a new
    // lookup.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach means the root's layout_ attributes get no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but is told not to attach, so it only builds LayoutParams from
    // parent. The attach step is done by hand just below. attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // Each lookup searches rootView and everything below it. Assigning the result to a typed
      // local casts it, so a view of the wrong type at an id throws ClassCastException before the
      // null check.
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_designer_leader;
      ImageView ivDesignerLeader = rootView.findViewById(R.id.iv_designer_leader);
      if (ivDesignerLeader == null) {
        break missingId;
      }

      id = R.id.iv_experience_officer;
      ImageView ivExperienceOfficer = rootView.findViewById(R.id.iv_experience_officer);
      if (ivExperienceOfficer == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = rootView.findViewById(R.id.iv_invite);
      if (ivInvite == null) {
        break missingId;
      }

      // Before each lookup, id is set to the id being searched. When a check fails, id still names
      // the view that was not found.
      id = R.id.layout_attention;
      LinearLayout layoutAttention = rootView.findViewById(R.id.layout_attention);
      if (layoutAttention == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = rootView.findViewById(R.id.layout_info);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = rootView.findViewById(R.id.layout_like);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LimitTextLengthLayout layoutName = rootView.findViewById(R.id.layout_name);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_on_plan;
      LinearLayout layoutOnPlan = rootView.findViewById(R.id.layout_on_plan);
      if (layoutOnPlan == null) {
        break missingId;
      }

      id = R.id.layout_populate;
      LinearLayout layoutPopulate = rootView.findViewById(R.id.layout_populate);
      if (layoutPopulate == null) {
        break missingId;
      }

      id = R.id.layout_screen;
      LinearLayout layoutScreen = rootView.findViewById(R.id.layout_screen);
      if (layoutScreen == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = rootView.findViewById(R.id.layout_toolbar);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = rootView.findViewById(R.id.linear_container);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(R.id.nested_scroll);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The order of the checks decides what is reported. If tv_attention_num and tv_sign are both
      // missing, the message names tv_attention_num, because it is checked first.
      id = R.id.tv_attention_num;
      FontTextView tvAttentionNum = rootView.findViewById(R.id.tv_attention_num);
      if (tvAttentionNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      FontTextView tvLikeNum = rootView.findViewById(R.id.tv_like_num);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(R.id.tv_mine);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_plan_num;
      FontTextView tvPlanNum = rootView.findViewById(R.id.tv_plan_num);
      if (tvPlanNum == null) {
        break missingId;
      }

      id = R.id.tv_popularity_num;
      FontTextView tvPopularityNum = rootView.findViewById(R.id.tv_popularity_num);
      if (tvPopularityNum == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(R.id.tv_province);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_self_homepage;
      TextView tvSelfHomepage = rootView.findViewById(R.id.tv_self_homepage);
      if (tvSelfHomepage == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(R.id.tv_sign);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.v_handler;
      HandlerView vHandler = rootView.findViewById(R.id.v_handler);
      if (vHandler == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check. A layout whose root is another type passes all
      // twenty-five lookups and then throws ClassCastException here.
      return new FragmentMineBinding((FrameLayout) rootView, ivAvatar, ivDesignerLeader,
          ivExperienceOfficer, ivInvite, layoutAttention, layoutInfo, layoutLike, layoutName,
          layoutOnPlan, layoutPopulate, layoutScreen, layoutToolbar, linearContainer, nestedScroll,
          recyclerView, tvAttentionNum, tvLikeNum, tvMine, tvNickname, tvPlanNum, tvPopularityNum,
          tvProvince, tvSelfHomepage, tvSign, vHandler);
    }
    // This line is reached only through a break, because the block returns on success.
    // getResourceName expands id to the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
