/*
 * Gives typed access to the safe-verify screen under a RelativeLayout root: a code input, a back
 * image, four RelativeLayout rows and seven text views. Either inflate overload builds
 * R.layout.activity_safe_verify and hands its root to bind, which resolves the thirteen children
 * in a fixed order and only then builds the holder. Because a missing child throws before
 * construction, no field in a returned instance is null, and the instance holds nothing beyond
 * these final references.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class ActivitySafeVerifyBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot. Each public field was found by searching from
   * it, so all of them lie in its tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutGetCode;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final RelativeLayout layoutVerifyCode;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobile1;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Private, so the only way in is bind, which has null-checked all thirteen views.
   */
  private ActivitySafeVerifyBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull ImageView ivBack, @NonNull RelativeLayout layoutGetCode,
      @NonNull RelativeLayout layoutToolbar, @NonNull RelativeLayout layoutVerifyCode,
      @NonNull RelativeLayout rlPhone, @NonNull TextView tvContent, @NonNull TextView tvGetCode,
      @NonNull TextView tvHint, @NonNull TextView tvMobile, @NonNull TextView tvMobile1,
      @NonNull TextView tvSubmit, @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.layoutGetCode = layoutGetCode;
    this.layoutToolbar = layoutToolbar;
    this.layoutVerifyCode = layoutVerifyCode;
    this.rlPhone = rlPhone;
    this.tvContent = tvContent;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
    this.tvMobile = tvMobile;
    this.tvMobile1 = tvMobile1;
    this.tvSubmit = tvSubmit;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not the parent. The parent,
    // when given, only shapes the root's layout parameters, and the manual addView below needs it
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_safe_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeVerifyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order decides which view is reported. With both tv_hint and tv_submit absent, the
    // break after tv_hint fires first and only that ID reaches the message, since id is left
    // holding the last value assigned.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = com.zenteria.designer.im.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_get_code;
      RelativeLayout layoutGetCode = rootView.findViewById(id);
      if (layoutGetCode == null) {
        break missingId;
      }

      // IDs here come from several R classes (work, cn.jalreza, norteria, im). Each lookup
      // succeeds only if the referenced constant equals the ID given to the view in this layout.
      id = com.zenteria.designer.work.R.id.layout_toolbar;
      RelativeLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_verify_code;
      RelativeLayout layoutVerifyCode = rootView.findViewById(id);
      if (layoutVerifyCode == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = cn.jalreza.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = com.norteria.R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = com.zenteria.designer.work.R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_1;
      TextView tvMobile1 = rootView.findViewById(id);
      if (tvMobile1 == null) {
        break missingId;
      }

      id = com.norteria.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      TextView tvVerifyCode = rootView.findViewById(id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      // Succeeds only when the root view is a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups passed.
      return new ActivitySafeVerifyBinding((RelativeLayout) rootView, etCode, ivBack,
          layoutGetCode, layoutToolbar, layoutVerifyCode, rlPhone, tvContent, tvGetCode, tvHint,
          tvMobile, tvMobile1, tvSubmit, tvVerifyCode);
    }
    // getResourceName turns the failing integer ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
