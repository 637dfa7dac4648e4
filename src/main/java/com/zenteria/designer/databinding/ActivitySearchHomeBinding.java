/*
 * Gives typed access to the search-home layout under a FrameLayout root: an AppBarLayout, a
 * CoordinatorLayout, an inner FrameLayout, two icons, a RelativeLayout, two LinearLayouts and five
 * text views. The inflate overloads build R.layout.activity_search_home and pass its root to bind,
 * which resolves the thirteen children in sequence and builds the holder only after every lookup
 * returned a view. Instances share no state and never change their references.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zenteria.designer.R;

public final class ActivitySearchHomeBinding implements ViewBinding {
  /**
   * The view bind was given, typed as the layout's top-level FrameLayout and handed back by
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Found through findViewById, which also tests the root itself. This field therefore refers to
   * the root when the root carries that ID, and to a descendant otherwise.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutReceive;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout sdSearch;

  @NonNull
  public final TextView tvSdCity;

  @NonNull
  public final TextView tvSdHint;

  @NonNull
  public final TextView tvSdHint1;

  @NonNull
  public final TextView tvTbCity;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only once all thirteen views are known to be non-null.
   */
  private ActivitySearchHomeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull RelativeLayout layoutReceive, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout sdSearch, @NonNull TextView tvSdCity, @NonNull TextView tvSdHint,
      @NonNull TextView tvSdHint1, @NonNull TextView tvTbCity, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.layoutReceive = layoutReceive;
    this.llSearch = llSearch;
    this.sdSearch = sdSearch;
    this.tvSdCity = tvSdCity;
    this.tvSdHint = tvSdHint;
    this.tvSdHint1 = tvSdHint1;
    this.tvTbCity = tvTbCity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the return value is the inflated root, not the parent.
    // Attaching follows by hand and dereferences parent, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Order matters for the message only. If app_bar and tv_title are both absent, app_bar is
    // reported, because the first failed lookup breaks out and id keeps its value.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      // From the norteria R class. The lookup works only if this constant equals the ID in this
      // layout, and the same holds for the im and cn.jalreza IDs below.
      id = com.norteria.R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = com.zenteria.designer.im.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.zenteria.designer.im.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_receive;
      RelativeLayout layoutReceive = rootView.findViewById(id);
      if (layoutReceive == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.sd_search;
      LinearLayout sdSearch = rootView.findViewById(id);
      if (sdSearch == null) {
        break missingId;
      }

      id = R.id.tv_sd_city;
      TextView tvSdCity = rootView.findViewById(id);
      if (tvSdCity == null) {
        break missingId;
      }

      id = R.id.tv_sd_hint;
      TextView tvSdHint = rootView.findViewById(id);
      if (tvSdHint == null) {
        break missingId;
      }

      id = R.id.tv_sd_hint_1;
      TextView tvSdHint1 = rootView.findViewById(id);
      if (tvSdHint1 == null) {
        break missingId;
      }

      id = R.id.tv_tb_city;
      TextView tvTbCity = rootView.findViewById(id);
      if (tvTbCity == null) {
        break missingId;
      }

      id = cn.jalreza.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root and throws ClassCastException otherwise, even after all
      // thirteen lookups succeeded.
      return new ActivitySearchHomeBinding((FrameLayout) rootView, appBar, coordinator, frameLayout,
          ivBack, ivClose, layoutReceive, llSearch, sdSearch, tvSdCity, tvSdHint, tvSdHint1,
          tvTbCity, tvTitle);
    }
    // Converts the failing integer ID into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
