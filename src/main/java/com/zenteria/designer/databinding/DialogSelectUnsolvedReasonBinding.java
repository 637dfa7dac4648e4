/*
 * Gives typed access to the dialog_select_unsolved_reason layout. Its LinearLayout root holds one
 * TextView named anchor1, three ImageViews, four CustomBottomLineRelativeLayout containers and two
 * more TextViews. Both inflate overloads inflate the layout and delegate to bind. bind resolves
 * the ten children in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names it. Because the constructor is private, every instance comes
 * from a root in which all ten IDs were found.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.CustomBottomLineRelativeLayout;

public final class DialogSelectUnsolvedReasonBinding implements ViewBinding {
  /**
   * Narrowed to LinearLayout by getRoot; bind guarantees this type through its cast.
   */
  private final LinearLayout rootView;

  public final TextView anchor1;

  public final ImageView ivSelect1;

  public final ImageView ivSelect2;

  public final ImageView ivSelect3;

  public final CustomBottomLineRelativeLayout layoutGotoFeedback;

  public final CustomBottomLineRelativeLayout layoutReason1;

  public final CustomBottomLineRelativeLayout layoutReason2;

  public final CustomBottomLineRelativeLayout layoutReason3;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  /**
   * The argument order matches the order in which bind looks up the views, and every argument has
   * already been checked for null.
   */
  private DialogSelectUnsolvedReasonBinding(LinearLayout rootView, TextView anchor1,
      ImageView ivSelect1, ImageView ivSelect2, ImageView ivSelect3,
      CustomBottomLineRelativeLayout layoutGotoFeedback,
      CustomBottomLineRelativeLayout layoutReason1, CustomBottomLineRelativeLayout layoutReason2,
      CustomBottomLineRelativeLayout layoutReason3, TextView tvCancel, TextView tvConfirm) {
    this.rootView = rootView;
    this.anchor1 = anchor1;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.ivSelect3 = ivSelect3;
    this.layoutGotoFeedback = layoutGotoFeedback;
    this.layoutReason1 = layoutReason1;
    this.layoutReason2 = layoutReason2;
    this.layoutReason3 = layoutReason3;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout parameters are not resolved against any
   * container.
   */
  public static DialogSelectUnsolvedReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSelectUnsolvedReasonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, and the view is added to parent only when attachToParent is
    // true. In that case parent must be non-null, or addView throws a NullPointerException before
    // bind runs.
    View root = inflater.inflate(R.layout.dialog_select_unsolved_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSelectUnsolvedReasonBinding bind(View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break always carries the ID that failed. If
    // several views are absent, only the earliest in this order is reported; for example, a
    // missing anchor_1 hides a missing tv_confirm.
    missingId: {
      id = R.id.anchor_1;
      TextView anchor1 = rootView.findViewById(R.id.anchor_1);
      if (anchor1 == null) {
        break missingId;
      }

      id = R.id.iv_select_1;
      ImageView ivSelect1 = rootView.findViewById(R.id.iv_select_1);
      if (ivSelect1 == null) {
        break missingId;
      }

      id = R.id.iv_select_2;
      ImageView ivSelect2 = rootView.findViewById(R.id.iv_select_2);
      if (ivSelect2 == null) {
        break missingId;
      }

      id = R.id.iv_select_3;
      ImageView ivSelect3 = rootView.findViewById(R.id.iv_select_3);
      if (ivSelect3 == null) {
        break missingId;
      }

      id = R.id.layout_goto_feedback;
      // Assigned through the generic findViewById. A view under layout_goto_feedback that is not a
      // CustomBottomLineRelativeLayout throws ClassCastException here; it does not take the
      // missing-view path.
      CustomBottomLineRelativeLayout layoutGotoFeedback = rootView.findViewById(R.id.layout_goto_feedback);
      if (layoutGotoFeedback == null) {
        break missingId;
      }

      id = R.id.layout_reason_1;
      CustomBottomLineRelativeLayout layoutReason1 = rootView.findViewById(R.id.layout_reason_1);
      if (layoutReason1 == null) {
        break missingId;
      }

      id = R.id.layout_reason_2;
      CustomBottomLineRelativeLayout layoutReason2 = rootView.findViewById(R.id.layout_reason_2);
      if (layoutReason2 == null) {
        break missingId;
      }

      id = R.id.layout_reason_3;
      CustomBottomLineRelativeLayout layoutReason3 = rootView.findViewById(R.id.layout_reason_3);
      if (layoutReason3 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The cast still throws
      // ClassCastException if rootView is not a LinearLayout.
      return new DialogSelectUnsolvedReasonBinding((LinearLayout) rootView, anchor1, ivSelect1,
          ivSelect2, ivSelect3, layoutGotoFeedback, layoutReason1, layoutReason2, layoutReason3,
          tvCancel, tvConfirm);
    }
    // Executed only after a break out of the labeled block. getResourceName converts the failing
    // numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
