/*
 * Binds activity_common_web to typed fields under a LinearLayout root: back and close ImageViews,
 * a RelativeLayout toolbar, a title TextView and a BaseWebView. bind checks the five children in a
 * fixed order: iv_back, iv_close, tool_bar, tv_title, then wv_content. The first missing one stops
 * the search and is named in the thrown exception. The inflate overloads only create the tree and
 * defer to bind.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;
import com.zenteria.designer.common.web.BaseWebView;

public final class ActivityCommonWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BaseWebView wvContent;

  private ActivityCommonWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull RelativeLayout toolBar, @NonNull TextView tvTitle,
      @NonNull BaseWebView wvContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a root with no parent: it gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and a null
    // parent with attachToParent true makes addView fail.
    View root = inflater.inflate(R.layout.activity_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // R.id.iv_back and R.id.tv_title are used by other layouts as well, but findViewById
      // searches only this root's subtree, so views from other layouts are not picked up.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_content;
      BaseWebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null, which keeps every @NonNull field
      // true; the root must be a LinearLayout for the cast.
      return new ActivityCommonWebBinding((LinearLayout) rootView, ivBack, ivClose, toolBar,
          tvTitle, wvContent);
    }
    // id still holds the lookup that failed: if iv_back and iv_close exist but tool_bar does not,
    // the message names tool_bar, and tv_title and wv_content are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
