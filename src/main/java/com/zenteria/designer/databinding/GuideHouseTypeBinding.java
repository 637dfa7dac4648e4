/*
 * Wraps the guide_house_type layout, which exposes no child views, only its RelativeLayout root.
 * inflate builds the view and adds it to a parent if asked. bind then checks the root for null and
 * casts it.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class GuideHouseTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private GuideHouseTypeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; with attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.guide_house_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideHouseTypeBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast without error and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GuideHouseTypeBinding((RelativeLayout) rootView);
  }
}
