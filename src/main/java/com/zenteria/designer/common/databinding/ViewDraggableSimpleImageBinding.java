/*
 * Binds a layout that is inflated straight into a caller's container, so that container, not a
 * layout root, becomes the binding's root. The three children, a PhotoView, a ProgressBar and a
 * TextView, are found under it by bind, which throws if any is missing. inflate requires a
 * non-null parent and has no parentless overload.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;
import com.zenteria.designer.common.widget.photoview.core.photoview.PhotoView;

public final class ViewDraggableSimpleImageBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind; after inflate it is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PhotoView mDraggableImageViewPhotoView;

  @NonNull
  public final ProgressBar mDraggableImageViewViewOProgressBar;

  @NonNull
  public final TextView mDraggableImageViewViewOriginImage;

  private ViewDraggableSimpleImageBinding(@NonNull View rootView,
      @NonNull PhotoView mDraggableImageViewPhotoView,
      @NonNull ProgressBar mDraggableImageViewViewOProgressBar,
      @NonNull TextView mDraggableImageViewViewOriginImage) {
    this.rootView = rootView;
    this.mDraggableImageViewPhotoView = mDraggableImageViewPhotoView;
    this.mDraggableImageViewViewOProgressBar = mDraggableImageViewViewOProgressBar;
    this.mDraggableImageViewViewOriginImage = mDraggableImageViewViewOriginImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDraggableSimpleImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating so that a null parent fails with a message naming it, before the
    // inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they become descendants
    // of parent and bind can find them there.
    inflater.inflate(R.layout.view_draggable_simple_image, parent);
    // Binds parent itself, so getRoot later returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ViewDraggableSimpleImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first missing id, and that id is the one named in the exception.
      id = R.id.mDraggableImageViewPhotoView;
      PhotoView mDraggableImageViewPhotoView = rootView.findViewById(id);
      if (mDraggableImageViewPhotoView == null) {
        break missingId;
      }

      id = R.id.mDraggableImageViewViewOProgressBar;
      ProgressBar mDraggableImageViewViewOProgressBar = rootView.findViewById(id);
      if (mDraggableImageViewViewOProgressBar == null) {
        break missingId;
      }

      id = R.id.mDraggableImageViewViewOriginImage;
      TextView mDraggableImageViewViewOriginImage = rootView.findViewById(id);
      if (mDraggableImageViewViewOriginImage == null) {
        break missingId;
      }

      return new ViewDraggableSimpleImageBinding(rootView, mDraggableImageViewPhotoView,
          mDraggableImageViewViewOProgressBar, mDraggableImageViewViewOriginImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
