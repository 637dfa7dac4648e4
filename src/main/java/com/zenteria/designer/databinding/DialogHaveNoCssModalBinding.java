/*
 * Binds the dialog_have_no_css_modal layout to typed fields. inflate builds the tree and passes
 * its RelativeLayout root to bind. bind resolves a close ImageView, a layout_content
 * RelativeLayout and a tv_start TextView by ID. It returns a binding only when all three are
 * present; otherwise it throws, naming the first missing ID.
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

public final class DialogHaveNoCssModalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView tvStart;

  private DialogHaveNoCssModalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout layoutContent, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHaveNoCssModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHaveNoCssModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent contributes only layout params; the root is attached by
    // addView below when requested.
    View root = inflater.inflate(R.layout.dialog_have_no_css_modal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHaveNoCssModalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id at the failed lookup. With
    // iv_close present and layout_content missing, the message names layout_content, and tv_start
    // is never checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // The generic lookup casts at assignment, so a non-RelativeLayout view under layout_content
      // throws ClassCastException here instead of breaking out.
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The root passed to bind must itself be a RelativeLayout for this cast.
      return new DialogHaveNoCssModalBinding((RelativeLayout) rootView, ivClose, layoutContent,
          tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
