/*
 * Binds the activity_detail_solution layout: a LinearLayout root with back and share icons, an
 * edit container, a title and a BaseWebView. Both inflate overloads end in the three-argument one,
 * which inflates the layout and optionally attaches it to a parent. bind then resolves the five
 * children in a fixed order. It either returns a binding whose fields are all non-null or throws,
 * naming the first id it could not find.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.web.BaseWebView;
import com.zenteria.designer.solution.R;

public final class ActivityDetailSolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as FrameLayout; a view of another class under layout_edit makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final FrameLayout layoutEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BaseWebView wvContent;

  private ActivityDetailSolutionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull FrameLayout layoutEdit, @NonNull TextView tvTitle,
      @NonNull BaseWebView wvContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.layoutEdit = layoutEdit;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail_solution, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailSolutionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run as iv_back, iv_share, layout_edit, tv_title, wv_content. If both tv_title and
    // wv_content are absent, the error names only tv_title, because the search stops at the first
    // miss.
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

      id = R.id.layout_edit;
      FrameLayout layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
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

      // The root is cast to LinearLayout only after all five children were found; another root
      // type throws ClassCastException.
      return new ActivityDetailSolutionBinding((LinearLayout) rootView, ivBack, ivShare,
          layoutEdit, tvTitle, wvContent);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, which is the type a caller must catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
