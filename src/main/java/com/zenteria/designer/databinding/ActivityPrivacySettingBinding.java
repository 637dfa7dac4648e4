/*
 * Gives typed access to the privacy-setting layout: a back image, two switches and two bottom-line
 * rows under a LinearLayout root. The inflate overloads build R.layout.activity_privacy_setting
 * and pass its root to bind, which can also be called directly on a view tree already on hand.
 * bind confirms each required child exists before the constructor runs, so every field is non-null
 * in any returned instance.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.CustomBottomLineRelativeLayout;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchButton pushAllow;

  @NonNull
  public final CustomBottomLineRelativeLayout rlExport;

  @NonNull
  public final CustomBottomLineRelativeLayout rrAllow;

  @NonNull
  public final SwitchButton sbAllow;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument.
   */
  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull SwitchButton pushAllow, @NonNull CustomBottomLineRelativeLayout rlExport,
      @NonNull CustomBottomLineRelativeLayout rrAllow, @NonNull SwitchButton sbAllow) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pushAllow = pushAllow;
    this.rlExport = rlExport;
    this.rrAllow = rrAllow;
    this.sbAllow = sbAllow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the new root rather than the parent. The
    // parent only supplies layout parameters, and attaching happens by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and reaches the throw with id still set to the ID that failed. If
    // push_allow is absent, for example, the message ends with that ID's resource name in
    // package:id/entry form.
    missingId: {
      id = com.zenteria.designer.im.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.push_allow;
      SwitchButton pushAllow = rootView.findViewById(id);
      if (pushAllow == null) {
        break missingId;
      }

      id = R.id.rl_export;
      CustomBottomLineRelativeLayout rlExport = rootView.findViewById(id);
      if (rlExport == null) {
        break missingId;
      }

      id = R.id.rr_allow;
      CustomBottomLineRelativeLayout rrAllow = rootView.findViewById(id);
      if (rrAllow == null) {
        break missingId;
      }

      id = R.id.sb_allow;
      SwitchButton sbAllow = rootView.findViewById(id);
      if (sbAllow == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even after
      // every child was found.
      return new ActivityPrivacySettingBinding((LinearLayout) rootView, ivBack, pushAllow, rlExport,
          rrAllow, sbAllow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
