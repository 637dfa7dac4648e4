/*
 * Binds the photo viewing layout: a LinearLayout root containing a PhotoView, a RelativeLayout
 * under photo_view_back and a TextView under view_original_btn. Inflation always flows into bind,
 * which resolves the three IDs in a fixed order. It builds the binding only when all three are
 * present, so callers can read the public fields without null checks.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;
import com.zenteria.designer.im.uikit.component.photoview.PhotoView;

public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RelativeLayout photoViewBack;

  @NonNull
  public final TextView viewOriginalBtn;

  private ActivityPhotoViewBinding(@NonNull LinearLayout rootView, @NonNull PhotoView photoView,
      @NonNull RelativeLayout photoViewBack, @NonNull TextView viewOriginalBtn) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.photoViewBack = photoViewBack;
    this.viewOriginalBtn = viewOriginalBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // IDs are checked in field order: photo_view, photo_view_back, then view_original_btn. If the
    // first two are both missing, only photo_view is reported, because the break skips the
    // remaining lookups.
    missingId: {
      id = R.id.photo_view;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.photo_view_back;
      RelativeLayout photoViewBack = rootView.findViewById(id);
      if (photoViewBack == null) {
        break missingId;
      }

      id = R.id.view_original_btn;
      TextView viewOriginalBtn = rootView.findViewById(id);
      if (viewOriginalBtn == null) {
        break missingId;
      }

      return new ActivityPhotoViewBinding((LinearLayout) rootView, photoView, photoViewBack,
          viewOriginalBtn);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry),
    // so the exception text names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
