/*
 * Binds the activity_image_crop layout, a LinearLayout root containing a CropImageView exposed as
 * cvCropImage. inflate creates the tree and calls bind, which returns the binding or throws when
 * that view is absent.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;
import com.zenteria.designer.common.imagepicker.view.CropImageView;

public final class ActivityImageCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropImageView cvCropImage;

  private ActivityImageCropBinding(@NonNull LinearLayout rootView,
      @NonNull CropImageView cvCropImage) {
    this.rootView = rootView;
    this.cvCropImage = cvCropImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false produce a detached root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; the manual
    // addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cv_crop_image;
      CropImageView cvCropImage = rootView.findViewById(id);
      if (cvCropImage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the assignment above requires the cv_crop_image
      // view to be a CropImageView.
      return new ActivityImageCropBinding((LinearLayout) rootView, cvCropImage);
    }
    // Only cv_crop_image is looked up, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
