/*
 * Wraps the inflated layout whose root is a LinearLayout and gives typed references to six of its
 * children. The inflate overloads build the tree and pass it to bind, which finds each child in
 * order, throws on the first missing id, and only then calls the private constructor.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zenteria.designer.common.widget.NestViewPager;
import com.zenteria.designer.solution.R;

public final class ActivityMainSolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TabLayout tlIndicator;

  /**
   * Typed as plain View, so any view class under view_tags is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View viewTags;

  @NonNull
  public final NestViewPager vpContent;

  private ActivityMainSolutionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBanner, @NonNull ImageView ivSearch, @NonNull TabLayout tlIndicator,
      @NonNull View viewTags, @NonNull NestViewPager vpContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivSearch = ivSearch;
    this.tlIndicator = tlIndicator;
    this.viewTags = viewTags;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here because attachToRoot is false. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_main_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSolutionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Stops at the first missing child, in declaration order. For example, if tl_indicator is
    // absent, the lookups for view_tags and vp_content never run, and the error names
    // tl_indicator.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tl_indicator;
      TabLayout tlIndicator = rootView.findViewById(id);
      if (tlIndicator == null) {
        break missingId;
      }

      id = R.id.view_tags;
      View viewTags = rootView.findViewById(id);
      if (viewTags == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NestViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed. A root of another
      // type throws ClassCastException here.
      return new ActivityMainSolutionBinding((LinearLayout) rootView, ivBack, ivBanner, ivSearch,
          tlIndicator, viewTags, vpContent);
    }
    // Builds the message from the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
