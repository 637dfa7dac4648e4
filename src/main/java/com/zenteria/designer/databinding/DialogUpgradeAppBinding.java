/*
 * Binds the dialog_upgrade_app layout to typed fields: a RelativeLayout root, a LinearLayout and
 * four TextViews. inflate creates the view tree and passes its root to bind. bind looks up the six
 * children in a fixed order and constructs the binding only when none is missing. The first absent
 * ID is reported through a NullPointerException carrying its resource name, so callers can rely on
 * every field being non-null.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class DialogUpgradeAppBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast guarantees this is a RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * Typed as TextView to match its lookup in bind, so the view under iv_cancel must be a TextView
   * or one of its subclasses.
   */
  public final TextView ivCancel;

  /**
   * A LinearLayout found by ID under the root, separate from the root itself.
   */
  public final LinearLayout llInfo;

  public final TextView tvConfirm;

  public final TextView tvFeature;

  public final TextView tvInfo;

  public final TextView tvTitle;

  private DialogUpgradeAppBinding(RelativeLayout rootView, TextView ivCancel, LinearLayout llInfo,
      TextView tvConfirm, TextView tvFeature, TextView tvInfo, TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llInfo = llInfo;
    this.tvConfirm = tvConfirm;
    this.tvFeature = tvFeature;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogUpgradeAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogUpgradeAppBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params during inflation. The view is added below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upgrade_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUpgradeAppBinding bind(View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Six lookups run from iv_cancel to tv_title. The first one returning null leaves its ID in id
    // and breaks to the error path.
    missingId: {
      id = R.id.iv_cancel;
      TextView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(R.id.ll_info);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_feature;
      TextView tvFeature = rootView.findViewById(R.id.tv_feature);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new DialogUpgradeAppBinding((RelativeLayout) rootView, ivCancel, llInfo, tvConfirm,
          tvFeature, tvInfo, tvTitle);
    }
    // Runs only after a break, so getResourceName receives the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
