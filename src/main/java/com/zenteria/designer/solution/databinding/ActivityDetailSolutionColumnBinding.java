/*
 * Binds the activity_detail_solution_column layout: a LinearLayout root with back and share icons,
 * a title and a BaseWebView. The two inflate overloads share the three-argument path, which
 * inflates the layout, optionally attaches it and calls bind. bind resolves the four children in
 * order and throws a NullPointerException naming the first missing id, so a returned binding
 * always has every field set.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.web.BaseWebView;
import com.zenteria.designer.solution.R;

public final class ActivityDetailSolutionColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as BaseWebView; a different view class under wv_content leads to ClassCastException in
   * bind.
   */
  @NonNull
  public final BaseWebView wvContent;

  private ActivityDetailSolutionColumnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull TextView tvTitle,
      @NonNull BaseWebView wvContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailSolutionColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailSolutionColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes only the layout parameters; attachment is left to addView
    // below.
    View root = inflater.inflate(R.layout.activity_detail_solution_column, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailSolutionColumnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run as iv_back, iv_share, tv_title, wv_content. If iv_share is absent, id stays
    // R.id.iv_share and neither tv_title nor wv_content is searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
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

      // The root must be a LinearLayout; the cast throws ClassCastException for any other type.
      return new ActivityDetailSolutionColumnBinding((LinearLayout) rootView, ivBack, ivShare,
          tvTitle, wvContent);
    }
    // The failing id is turned into its resource name so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
