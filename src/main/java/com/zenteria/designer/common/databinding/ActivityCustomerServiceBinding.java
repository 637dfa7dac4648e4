/*
 * Binds the activity_customer_service layout, a ConstraintLayout root holding a BaseWebView
 * exposed as webView. inflate builds the tree and passes it to bind, which either returns the
 * binding or throws, naming the missing id.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;
import com.zenteria.designer.common.web.BaseWebView;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseWebView webView;

  private ActivityCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a standalone root that is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching happens separately below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.web_view;
      BaseWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when web_view is found; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ActivityCustomerServiceBinding((ConstraintLayout) rootView, webView);
    }
    // web_view is the only lookup, so a failure here always reports R.id.web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
