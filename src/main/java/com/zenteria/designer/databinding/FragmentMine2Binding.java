/*
 * Binds the views of the fragment_mine_2 layout to typed fields. inflate builds the layout and
 * hands its root to bind. bind resolves sixteen child ids one after another, then passes the views
 * to the private constructor. The first id that resolves to nothing ends binding with a
 * NullPointerException naming that id, so callers never receive a partly filled binding. After
 * construction the object only holds its final references, and calls on it have no required order.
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
import com.zenteria.designer.common.widget.HandlerView;
import com.zenteria.designer.common.widget.LimitTextLengthLayout;

public final class FragmentMine2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDesignerLeader;

  @NonNull
  public final ImageView ivExperienceOfficer;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final RelativeLayout layoutInfo;

  /**
   * LimitTextLengthLayout and HandlerView are app classes. bind only requires that layout_name and
   * v_handler resolve to views that can be assigned to them.
   */
  @NonNull
  public final LimitTextLengthLayout layoutName;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSelfHomepage;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final HandlerView vHandler;

  /**
   * The constructor is private, so bind is the only path to an instance. Every argument it
   * receives has already passed its null check.
   */
  private FragmentMine2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivDesignerLeader, @NonNull ImageView ivExperienceOfficer,
      @NonNull ImageView ivInvite, @NonNull RelativeLayout layoutInfo,
      @NonNull LimitTextLengthLayout layoutName, @NonNull RelativeLayout layoutToolbar,
      @NonNull LinearLayout linearContainer, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMine, @NonNull TextView tvNickname,
      @NonNull TextView tvProvince, @NonNull TextView tvSelfHomepage, @NonNull TextView tvSign,
      @NonNull HandlerView vHandler) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDesignerLeader = ivDesignerLeader;
    this.ivExperienceOfficer = ivExperienceOfficer;
    this.ivInvite = ivInvite;
    this.layoutInfo = layoutInfo;
    this.layoutName = layoutName;
    this.layoutToolbar = layoutToolbar;
    this.linearContainer = linearContainer;
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.tvMine = tvMine;
    this.tvNickname = tvNickname;
    this.tvProvince = tvProvince;
    this.tvSelfHomepage = tvSelfHomepage;
    this.tvSign = tvSign;
    this.vHandler = vHandler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The return type is narrowed from the View declared by ViewBinding, so callers get the
    // FrameLayout root without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are generated for the root. Use the three-argument
    // form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to build LayoutParams, and attaching is done separately
    // below. attachToParent set to true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mine_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMine2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findViewById searches rootView and its descendants. Assigning the result to an ImageView
      // casts it, so a view with this id but another type throws ClassCastException instead of
      // reaching the null check.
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

      id = R.id.layout_info;
      RelativeLayout layoutInfo = rootView.findViewById(R.id.layout_info);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LimitTextLengthLayout layoutName = rootView.findViewById(R.id.layout_name);
      if (layoutName == null) {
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
      // The blocks run in a fixed order, and id is updated before each lookup. If recycler_view
      // and tv_sign are both missing, the break happens while id still holds recycler_view, so
      // that id is the one reported.
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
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

      // The root must be a FrameLayout for this cast to succeed. The cast runs only once all
      // sixteen lookups have returned views.
      return new FragmentMine2Binding((FrameLayout) rootView, ivAvatar, ivDesignerLeader,
          ivExperienceOfficer, ivInvite, layoutInfo, layoutName, layoutToolbar, linearContainer,
          nestedScroll, recyclerView, tvMine, tvNickname, tvProvince, tvSelfHomepage, tvSign,
          vHandler);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the message carries
    // a readable id name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
