/*
 * Binds the activity_seheme_images_move layout, whose root is a FrameLayout, to a single
 * DraggableImageGalleryViewer field. The inflate overloads build the tree and pass it to bind.
 * bind looks up the galleryViewer ID and either constructs the binding or throws a
 * NullPointerException naming the missing resource.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.widget.photoview.extension.view.DraggableImageGalleryViewer;
import com.zenteria.designer.solution.R;

public final class ActivitySehemeImagesMoveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DraggableImageGalleryViewer galleryViewer;

  private ActivitySehemeImagesMoveBinding(@NonNull FrameLayout rootView,
      @NonNull DraggableImageGalleryViewer galleryViewer) {
    this.rootView = rootView;
    this.galleryViewer = galleryViewer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySehemeImagesMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; addView attaches afterwards, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivitySehemeImagesMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_seheme_images_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySehemeImagesMoveBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means galleryViewer was absent, and id still holds
    // that ID for the message.
    missingId: {
      id = R.id.galleryViewer;
      DraggableImageGalleryViewer galleryViewer = rootView.findViewById(id);
      if (galleryViewer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivitySehemeImagesMoveBinding((FrameLayout) rootView, galleryViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
