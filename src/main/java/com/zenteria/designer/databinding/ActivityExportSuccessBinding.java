/*
 * Gives typed access to the four required views of the export-success layout, one ImageView and
 * three TextViews, under a RelativeLayout root. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, then call bind, which looks each view up by ID and throws
 * naming the first one absent.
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

public final class ActivityExportSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvVerifyCode;

  private ActivityExportSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvEmail, @NonNull TextView tvMobile, @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the layout root and
    // not the parent; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_export_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_back, tv_email, tv_mobile, tv_verify_code; if tv_email and tv_verify_code are
    // both absent, the break at tv_email leaves id on R.id.tv_email, so only that name appears in
    // the message.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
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

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityExportSuccessBinding((RelativeLayout) rootView, ivBack, tvEmail, tvMobile,
          tvVerifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
