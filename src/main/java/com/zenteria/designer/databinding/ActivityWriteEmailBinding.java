/*
 * Binds the activity_write_email layout to typed fields. inflate builds the view tree from that
 * layout and hands the root to bind. bind looks up one EditText, one ImageView and three TextViews
 * by ID and wraps them together with the RelativeLayout root. Any instance returned has every
 * field set, because bind throws before the constructor runs if any ID is absent.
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

public final class ActivityWriteEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvVerifyCode;

  private ActivityWriteEmailBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull ImageView ivBack, @NonNull TextView tvHint, @NonNull TextView tvMobile,
      @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.tvHint = tvHint;
    this.tvMobile = tvMobile;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no container layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only uses parent to build layout params for the root;
    // the root itself comes back unattached so it can go through bind either way.
    View root = inflater.inflate(R.layout.activity_write_email, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteEmailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control falls to
    // the throw with id still holding the ID that failed. For example, if et_code resolves but
    // iv_back does not, id is R.id.iv_back.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      TextView tvVerifyCode = rootView.findViewById(id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      return new ActivityWriteEmailBinding((RelativeLayout) rootView, etCode, ivBack, tvHint,
          tvMobile, tvVerifyCode);
    }
    // Converts the numeric ID into its package:type/entry resource name, so the message names the
    // view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
