/*
 * Binds the activity_confirm_email layout to typed fields for a back button and three text views,
 * with the root kept as a RelativeLayout. inflate creates the layout and passes its root to bind.
 * bind checks the four children in order and throws NullPointerException naming the first ID it
 * cannot find.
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

public final class ActivityConfirmEmailBinding implements ViewBinding {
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

  private ActivityConfirmEmailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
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
  public static ActivityConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only informs the root's layout parameters here; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_confirm_email, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmEmailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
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

      // Every lookup succeeded at this point; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new ActivityConfirmEmailBinding((RelativeLayout) rootView, ivBack, tvEmail, tvMobile,
          tvVerifyCode);
    }
    // For instance, if tv_mobile is absent, the block exits with id set to R.id.tv_mobile, and
    // that resource's full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
