/*
 * Binds the banner item layout, a FrameLayout holding one ScaleImageView. The inflate overloads
 * build the view and pass it to bind. Bind looks up the image by ID and throws a
 * NullPointerException naming it when it is absent.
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
import com.zenteria.designer.common.widget.ScaleImageView;

public final class LayoutBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScaleImageView ivBanner;

  private LayoutBannerItemBinding(@NonNull FrameLayout rootView, @NonNull ScaleImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for LayoutParams, then attaches with addView only when attachToParent is
   * true, which requires parent to be non-null.
   */
  @NonNull
  public static LayoutBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported by name.
    int id;
    missingId: {
      // Plain findViewById with an assignment to the ScaleImageView type; a view of another class
      // under this ID throws ClassCastException rather than being treated as missing.
      id = R.id.iv_banner;
      ScaleImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LayoutBannerItemBinding((FrameLayout) rootView, ivBanner);
    }
    // Only iv_banner can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
