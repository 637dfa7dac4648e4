/*
 * Binds the layout of the second home fragment. inflate builds the tree from
 * R.layout.fragment_home_2 and passes its root to bind. bind looks up 22 child views in a fixed
 * order and stops at the first one that is absent. Only when all 22 are found does it pass them,
 * with the FrameLayout root, to the private constructor, so every public field of a built binding
 * is non-null. Some fields use project widgets: BadgeTexTView, NestedScrollView and
 * SwipeRefreshLayout from common.widget, and ContentPager from the home package. Callers read the
 * views through these final fields and getRoot.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.BadgeTexTView;
import com.zenteria.designer.common.widget.NestedScrollView;
import com.zenteria.designer.common.widget.SwipeRefreshLayout;
import com.zenteria.designer.home.ContentPager;

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bannerView;

  /**
   * This field is typed as a FrameLayout, the type bind reads from R.id.iv_main, not an ImageView.
   */
  @NonNull
  public final FrameLayout ivMain;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivParty;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSign;

  /**
   * This field is typed as a TextView, matching the lookup of R.id.iv_test.
   */
  @NonNull
  public final TextView ivTest;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Five fields use BadgeTexTView: this one, tvFreeOffer, tvHouseType, tvMall2 and tvSolution.
   */
  @NonNull
  public final BadgeTexTView tvDesigner;

  @NonNull
  public final BadgeTexTView tvFreeOffer;

  @NonNull
  public final BadgeTexTView tvHouseType;

  @NonNull
  public final BadgeTexTView tvMall2;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final BadgeTexTView tvSolution;

  @NonNull
  public final TextView tvUnreadPoint;

  @NonNull
  public final ViewFlipper vf1;

  @NonNull
  public final ContentPager viewPager;

  /**
   * The constructor is private, so instances exist only after bind has seen every argument as
   * non-null.
   */
  private FragmentHome2Binding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView bannerView, @NonNull FrameLayout ivMain,
      @NonNull ImageView ivMessage, @NonNull ImageView ivParty, @NonNull ImageView ivScan,
      @NonNull ImageView ivSign, @NonNull TextView ivTest, @NonNull NestedScrollView nestedScroll,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TabLayout tabLayout, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull BadgeTexTView tvDesigner,
      @NonNull BadgeTexTView tvFreeOffer, @NonNull BadgeTexTView tvHouseType,
      @NonNull BadgeTexTView tvMall2, @NonNull TextView tvSearch,
      @NonNull BadgeTexTView tvSolution, @NonNull TextView tvUnreadPoint, @NonNull ViewFlipper vf1,
      @NonNull ContentPager viewPager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ivMain = ivMain;
    this.ivMessage = ivMessage;
    this.ivParty = ivParty;
    this.ivScan = ivScan;
    this.ivSign = ivSign;
    this.ivTest = ivTest;
    this.nestedScroll = nestedScroll;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDesigner = tvDesigner;
    this.tvFreeOffer = tvFreeOffer;
    this.tvHouseType = tvHouseType;
    this.tvMall2 = tvMall2;
    this.tvSearch = tvSearch;
    this.tvSolution = tvSolution;
    this.tvUnreadPoint = tvUnreadPoint;
    this.vf1 = vf1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching. When attachToParent is true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_home_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // id is set before each null check, so after any break it holds the ID of the failed view. A
    // view added to this chain must keep that assign-then-check order, or the error names the
    // wrong view.
    missingId: {
      id = R.id.banner_view;
      // findViewById is generic, so there is no explicit cast here. If the view under this ID has
      // another type, the assignment throws ClassCastException.
      RecyclerView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.iv_main;
      FrameLayout ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_party;
      ImageView ivParty = rootView.findViewById(id);
      if (ivParty == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_test;
      TextView ivTest = rootView.findViewById(id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_designer;
      BadgeTexTView tvDesigner = rootView.findViewById(id);
      if (tvDesigner == null) {
        break missingId;
      }

      id = R.id.tv_free_offer;
      BadgeTexTView tvFreeOffer = rootView.findViewById(id);
      if (tvFreeOffer == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      BadgeTexTView tvHouseType = rootView.findViewById(id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tv_mall_2;
      BadgeTexTView tvMall2 = rootView.findViewById(id);
      if (tvMall2 == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_solution;
      BadgeTexTView tvSolution = rootView.findViewById(id);
      if (tvSolution == null) {
        break missingId;
      }

      // Unlike its neighbours, this ID is written in camelCase in R.id. Renaming it in the layout
      // means changing this reference to match.
      id = R.id.tvUnreadPoint;
      TextView tvUnreadPoint = rootView.findViewById(id);
      if (tvUnreadPoint == null) {
        break missingId;
      }

      id = R.id.vf_1;
      ViewFlipper vf1 = rootView.findViewById(id);
      if (vf1 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ContentPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order. The root must be a FrameLayout or the
      // cast throws ClassCastException.
      return new FragmentHome2Binding((FrameLayout) rootView, bannerView, ivMain, ivMessage, ivParty,
          ivScan, ivSign, ivTest, nestedScroll, swipeRefresh, tabLayout, tv1, tv2, tv3, tvDesigner,
          tvFreeOffer, tvHouseType, tvMall2, tvSearch, tvSolution, tvUnreadPoint, vf1, viewPager);
    }
    // getResourceName turns the failed id into its full package:type/entry name. For example, a
    // missing tab_layout is reported with a name ending in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
