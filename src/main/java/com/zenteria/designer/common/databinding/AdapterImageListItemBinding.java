/*
 * Binds an image grid cell to typed fields: a check box, its FrameLayout holder, a thumbnail and
 * an overlay view, all under a FrameLayout root. inflate builds R.layout.adapter_image_list_item
 * and passes it to bind. bind finds all four children or throws a NullPointerException with the
 * missing ID's name, so a returned holder never has null fields.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;
import com.zenteria.designer.common.imagepicker.view.SuperCheckBox;

public final class AdapterImageListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperCheckBox cbCheck;

  @NonNull
  public final FrameLayout checkView;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Declared as a plain View, so any view class with the mask ID satisfies the lookup.
   */
  @NonNull
  public final View mask;

  private AdapterImageListItemBinding(@NonNull FrameLayout rootView,
      @NonNull SuperCheckBox cbCheck, @NonNull FrameLayout checkView, @NonNull ImageView ivThumb,
      @NonNull View mask) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.checkView = checkView;
    this.ivThumb = ivThumb;
    this.mask = mask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the addView below runs only for attachToParent true and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_image_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImageListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break reports the first missing view in
    // the order cb_check, checkView, iv_thumb, mask.
    missingId: {
      id = R.id.cb_check;
      SuperCheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.checkView;
      FrameLayout checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups pass; another root type throws
      // ClassCastException here.
      return new AdapterImageListItemBinding((FrameLayout) rootView, cbCheck, checkView, ivThumb,
          mask);
    }
    // Produces the package:type/name form of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
