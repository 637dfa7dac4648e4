/*
 * Gives typed access to the system-setting layout under a LinearLayout root: a back image, five
 * bottom-line rows, a SwitchButton and two text views. The inflate overloads build
 * R.layout.activity_system_setting and hand the root to bind, which resolves the nine children in
 * a set order. The constructor runs only when none of them is null, so the fields of any returned
 * instance are always usable.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.CustomBottomLineRelativeLayout;

public final class ActivitySystemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomBottomLineRelativeLayout layoutAbout;

  @NonNull
  public final CustomBottomLineRelativeLayout layoutAccountSafe;

  @NonNull
  public final CustomBottomLineRelativeLayout layoutClearCache;

  @NonNull
  public final CustomBottomLineRelativeLayout layoutPrivacy;

  @NonNull
  public final CustomBottomLineRelativeLayout layoutRevokeAgreement;

  @NonNull
  public final SwitchButton sbPush;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvLogout;

  /**
   * Private, so instances come only from bind after each of the nine lookups has succeeded.
   */
  private ActivitySystemSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull CustomBottomLineRelativeLayout layoutAbout,
      @NonNull CustomBottomLineRelativeLayout layoutAccountSafe,
      @NonNull CustomBottomLineRelativeLayout layoutClearCache,
      @NonNull CustomBottomLineRelativeLayout layoutPrivacy,
      @NonNull CustomBottomLineRelativeLayout layoutRevokeAgreement, @NonNull SwitchButton sbPush,
      @NonNull TextView tvCacheSize, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutAbout = layoutAbout;
    this.layoutAccountSafe = layoutAccountSafe;
    this.layoutClearCache = layoutClearCache;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutRevokeAgreement = layoutRevokeAgreement;
    this.sbPush = sbPush;
    this.tvCacheSize = tvCacheSize;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent. The separate
    // addView below dereferences parent, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // iv_back is checked first and tv_logout last. Whichever lookup fails first breaks out with id
    // still holding its value, so a layout missing only sb_push produces a message naming sb_push.
    missingId: {
      id = com.zenteria.designer.im.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_about;
      CustomBottomLineRelativeLayout layoutAbout = rootView.findViewById(id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layout_account_safe;
      CustomBottomLineRelativeLayout layoutAccountSafe = rootView.findViewById(id);
      if (layoutAccountSafe == null) {
        break missingId;
      }

      id = R.id.layout_clear_cache;
      CustomBottomLineRelativeLayout layoutClearCache = rootView.findViewById(id);
      if (layoutClearCache == null) {
        break missingId;
      }

      id = R.id.layout_privacy;
      CustomBottomLineRelativeLayout layoutPrivacy = rootView.findViewById(id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_revoke_agreement;
      CustomBottomLineRelativeLayout layoutRevokeAgreement = rootView.findViewById(id);
      if (layoutRevokeAgreement == null) {
        break missingId;
      }

      id = R.id.sb_push;
      SwitchButton sbPush = rootView.findViewById(id);
      if (sbPush == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; a different root type throws ClassCastException
      // here, after every child has been found.
      return new ActivitySystemSettingBinding((LinearLayout) rootView, ivBack, layoutAbout,
          layoutAccountSafe, layoutClearCache, layoutPrivacy, layoutRevokeAgreement, sbPush,
          tvCacheSize, tvLogout);
    }
    // The failing ID is resolved to its package:id/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
