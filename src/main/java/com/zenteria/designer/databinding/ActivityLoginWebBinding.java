/*
 * Wraps the activity_login_web layout in an object whose final fields hold its root LinearLayout
 * and the views with ids iv_back, tv_account, tv_cancel and tv_login. Both inflate overloads build
 * the view tree and pass it to bind. bind resolves every id before calling the private
 * constructor, so a returned instance has all fields set, and a missing id throws instead.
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

import com.zenteria.designer.R;

public final class ActivityLoginWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLogin;

  private ActivityLoginWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvAccount, @NonNull TextView tvCancel, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAccount = tvAccount;
    this.tvCancel = tvCancel;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params. Attaching happens below only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_login_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWebBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the error path with id still holding the failed
    // lookup. For example, if tv_cancel is absent, iv_back and tv_account are found, id is
    // R.id.tv_cancel, and tv_login is never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even after all
      // four ids were found.
      return new ActivityLoginWebBinding((LinearLayout) rootView, ivBack, tvAccount, tvCancel,
          tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
