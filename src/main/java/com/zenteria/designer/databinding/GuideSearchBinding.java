/*
 * Wraps the guide_search layout, whose only exposed view is its FrameLayout root. inflate builds
 * the tree and bind checks it for null and casts it.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class GuideSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private GuideSearchBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and the root is attached separately; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.guide_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideSearchBinding bind(@NonNull View rootView) {
    // A null root is stopped here instead of being stored; below, a root that is not a FrameLayout
    // throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GuideSearchBinding((FrameLayout) rootView);
  }
}
