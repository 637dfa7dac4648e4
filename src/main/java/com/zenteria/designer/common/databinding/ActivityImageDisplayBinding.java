/*
 * Binds the activity_image_display layout, a RelativeLayout root with a back ImageView, a page
 * TextView and a ViewPagerFixed, to typed fields. inflate builds the tree and hands it to bind.
 * bind resolves iv_back, tv_page and view_pager in that order and throws at the first one missing.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;
import com.zenteria.designer.common.imagepicker.view.ViewPagerFixed;

public final class ActivityImageDisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final ViewPagerFixed viewPager;

  private ActivityImageDisplayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvPage, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvPage = tvPage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below if requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDisplayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // R.id.iv_back is also used by other layouts, but the search covers only this root's
      // subtree, so it finds this layout's back view.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerFixed viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All three views exist here; the root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new ActivityImageDisplayBinding((RelativeLayout) rootView, ivBack, tvPage, viewPager);
    }
    // id names the lookup that failed: with iv_back present and tv_page missing, the message names
    // tv_page, and view_pager is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
