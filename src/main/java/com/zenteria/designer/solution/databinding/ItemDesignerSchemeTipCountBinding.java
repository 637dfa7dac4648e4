/*
 * Wraps the item_designer_scheme_tip_count layout, a RelativeLayout holding three text views and a
 * plain divider View. inflate builds the tree and calls bind. bind finds the four children by id
 * in order and constructs the instance only when each lookup returned a view.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.solution.R;

public final class ItemDesignerSchemeTipCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gotoLogin;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so any view class under view_divide satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewDivide;

  private ItemDesignerSchemeTipCountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView gotoLogin, @NonNull TextView tvCommentCount, @NonNull TextView tvTip,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.gotoLogin = gotoLogin;
    this.tvCommentCount = tvCommentCount;
    this.tvTip = tvTip;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignerSchemeTipCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerSchemeTipCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params; the addView below attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_designer_scheme_tip_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignerSchemeTipCountBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      // The lookups run goto_login, tv_comment_count, tv_tip, then view_divide, and the first
      // absent one is the one reported.
      id = R.id.goto_login;
      TextView gotoLogin = rootView.findViewById(id);
      if (gotoLogin == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; a root that is not a RelativeLayout fails
      // at this cast.
      return new ItemDesignerSchemeTipCountBinding((RelativeLayout) rootView, gotoLogin,
          tvCommentCount, tvTip, viewDivide);
    }
    // Example: if only view_divide is missing, the first three lookups pass and the message names
    // view_divide's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
