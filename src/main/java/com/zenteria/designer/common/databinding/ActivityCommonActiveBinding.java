/*
 * Binds the activity_common_active layout, a ConstraintLayout root that holds a BaseWebView
 * exposed as wvContent. inflate creates the tree and hands it to bind, which either returns the
 * binding or throws, naming the missing view.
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

public final class ActivityCommonActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseWebView wvContent;

  private ActivityCommonActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseWebView wvContent) {
    this.rootView = rootView;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is built on its own and not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching below keeps the returned view as the layout
    // root rather than the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonActiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.wv_content;
      BaseWebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ActivityCommonActiveBinding((ConstraintLayout) rootView, wvContent);
    }
    // Only the wv_content lookup can fail, so id is always R.id.wv_content when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
