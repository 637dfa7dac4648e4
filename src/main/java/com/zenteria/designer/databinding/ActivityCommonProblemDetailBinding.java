/*
 * Binds the views of the activity_common_problem_detail layout, including a toolbar and a
 * BaseWebView, to typed fields. inflate creates the layout and passes its root to bind. bind looks
 * up each child by ID and either returns a binding holding all six or throws NullPointerException
 * naming the first absent ID. getRoot returns the root that bind received.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;
import com.zenteria.designer.common.web.BaseWebView;
import com.zenteria.designer.common.widget.DrawableCenterTextView;

public final class ActivityCommonProblemDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to RelativeLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final DrawableCenterTextView tvHasHelp;

  @NonNull
  public final DrawableCenterTextView tvNoHelp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BaseWebView webView;

  private ActivityCommonProblemDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout layoutToolbar,
      @NonNull DrawableCenterTextView tvHasHelp, @NonNull DrawableCenterTextView tvNoHelp,
      @NonNull TextView tvTitle, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutToolbar = layoutToolbar;
    this.tvHasHelp = tvHasHelp;
    this.tvNoHelp = tvNoHelp;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false lets the inflater size the root's layout
    // parameters from the parent without attaching it. Attaching happens below, and only on
    // request.
    View root = inflater.inflate(R.layout.activity_common_problem_detail, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonProblemDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tv_has_help;
      DrawableCenterTextView tvHasHelp = rootView.findViewById(id);
      if (tvHasHelp == null) {
        break missingId;
      }

      id = R.id.tv_no_help;
      DrawableCenterTextView tvNoHelp = rootView.findViewById(id);
      if (tvNoHelp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      BaseWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // This is reached only after all six lookups found a view; the cast assumes the layout's
      // root is a RelativeLayout.
      return new ActivityCommonProblemDetailBinding((RelativeLayout) rootView, ivBack,
          layoutToolbar, tvHasHelp, tvNoHelp, tvTitle, webView);
    }
    // id still holds the ID whose lookup returned null, since each step assigns id before its
    // lookup. For example, a layout without web_view arrives here with id equal to R.id.web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
