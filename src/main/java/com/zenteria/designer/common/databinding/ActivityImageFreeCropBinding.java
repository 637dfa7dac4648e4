/*
 * Binds the activity_image_free_crop layout, a LinearLayout root with a FreeCropImageView and a
 * RelativeLayout exposed as ipRlBox. inflate creates the tree and calls bind. bind finds the two
 * children in order and either returns the binding or throws, naming the first missing id.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;
import com.zenteria.designer.common.imagepicker.simplecropview.FreeCropImageView;

public final class ActivityImageFreeCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FreeCropImageView freeCropImageView;

  @NonNull
  public final RelativeLayout ipRlBox;

  private ActivityImageFreeCropBinding(@NonNull LinearLayout rootView,
      @NonNull FreeCropImageView freeCropImageView, @NonNull RelativeLayout ipRlBox) {
    this.rootView = rootView;
    this.freeCropImageView = freeCropImageView;
    this.ipRlBox = ipRlBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageFreeCropBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageFreeCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_image_free_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageFreeCropBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // The R.id field must match the layout's declared id exactly, including its case, or the
      // lookup returns null and bind throws.
      id = R.id.freeCropImageView;
      FreeCropImageView freeCropImageView = rootView.findViewById(id);
      if (freeCropImageView == null) {
        break missingId;
      }

      id = R.id.ip_rl_box;
      RelativeLayout ipRlBox = rootView.findViewById(id);
      if (ipRlBox == null) {
        break missingId;
      }

      // Both views were found; the root must be a LinearLayout for this cast to succeed.
      return new ActivityImageFreeCropBinding((LinearLayout) rootView, freeCropImageView, ipRlBox);
    }
    // If freeCropImageView is missing, id is still R.id.freeCropImageView and ip_rl_box is never
    // searched, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
