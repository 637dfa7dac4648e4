/*
 * Binds a camera item layout whose only view is its RelativeLayout root. inflate builds
 * R.layout.adapter_camera_item and bind wraps that root without searching for any child.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class AdapterCameraItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root, exposed under the camera name.
   */
  @NonNull
  public final RelativeLayout camera;

  private AdapterCameraItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout camera) {
    this.rootView = rootView;
    this.camera = camera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_camera_item, parent, false);
    // attachToParent true assumes a non-null parent; inflation itself always runs detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCameraItemBinding bind(@NonNull View rootView) {
    // bind does no lookups that would fail on a null root, so this explicit check gives a clear
    // NullPointerException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the camera view; a root that is not a RelativeLayout throws
    // ClassCastException here.
    RelativeLayout camera = (RelativeLayout) rootView;

    return new AdapterCameraItemBinding((RelativeLayout) rootView, camera);
  }
}
