/*
 * Gives typed access to the search screen under a LinearLayout root: a search box and its frame,
 * two clear icons, a history block with a RecyclerView, a TabLayout, a ViewPager and two text
 * views. The inflate overloads build R.layout.activity_search and pass the root to bind, which
 * finds all ten children in order and constructs the holder only once none is null. Nothing is
 * shared between instances; each keeps its own final references.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenteria.designer.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final RelativeLayout layoutHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Reachable only through bind, so every argument has already passed a null check.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flEdit, @NonNull ImageView ivClear, @NonNull ImageView ivClearHistory,
      @NonNull RelativeLayout layoutHistory, @NonNull RecyclerView rvHistory,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCancel, @NonNull TextView tvHistory,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flEdit = flEdit;
    this.ivClear = ivClear;
    this.ivClearHistory = ivClearHistory;
    this.layoutHistory = layoutHistory;
    this.rvHistory = rvHistory;
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.tvHistory = tvHistory;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the new root itself, which bind needs.
    // Attaching is done separately by calling addView on parent, so attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // et_search is tried first, so a root lacking every child is reported as missing et_search.
    // The break leaves id at whichever lookup failed.
    missingId: {
      id = com.zenteria.designer.login.R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_edit;
      FrameLayout flEdit = rootView.findViewById(id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_clear_history;
      ImageView ivClearHistory = rootView.findViewById(id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.layout_history;
      RelativeLayout layoutHistory = rootView.findViewById(id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      // Taken from the norteria R class. The cn.jalreza and work constants below follow the same
      // rule.
      id = com.norteria.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = cn.jalreza.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = com.zenteria.designer.work.R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; any other root throws ClassCastException
      // here.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, flEdit, ivClear,
          ivClearHistory, layoutHistory, rvHistory, tabLayout, tvCancel, tvHistory, vpContent);
    }
    // The failing integer ID is turned into its package:id/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
