/*
 * Binds a layout made of a single PhotoView root and no children. inflate builds
 * R.layout.common_item_image, and bind checks the root for null and casts it to PhotoView,
 * exposing it only through getRoot.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;
import com.zenteria.designer.common.widget.photoview.core.photoview.PhotoView;

public final class CommonItemImageBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  private CommonItemImageBinding(@NonNull PhotoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent-based layout params; pass the container when the
    // view will live inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to the parent only when asked, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemImageBinding bind(@NonNull View rootView) {
    // No findViewById call would dereference a null root here, so this check is the one place a
    // null argument is rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PhotoView throws ClassCastException at this cast.
    return new CommonItemImageBinding((PhotoView) rootView);
  }
}
