/*
 * Binds a status view layout to typed fields: a cover image, a loading progress bar and two text
 * views under a RelativeLayout root. inflate builds R.layout.common_handler_view and passes it to
 * bind. bind resolves all four children in order and returns one holder. If any child is absent,
 * bind throws a NullPointerException that names its ID.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class CommonHandlerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHandler;

  private CommonHandlerViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvDescription,
      @NonNull TextView tvHandler) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.pbLoading = pbLoading;
    this.tvDescription = tvDescription;
    this.tvHandler = tvHandler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHandlerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHandlerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_handler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHandlerViewBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block report exactly which view was
    // absent, checked in the order iv_cover, pb_loading, tv_description, tv_handler.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      // A view with this ID that is not a ProgressBar throws ClassCastException on this assignment
      // instead of breaking out.
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_handler;
      TextView tvHandler = rootView.findViewById(id);
      if (tvHandler == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new CommonHandlerViewBinding((RelativeLayout) rootView, ivCover, pbLoading,
          tvDescription, tvHandler);
    }
    // Resolves the int ID to its package:type/name string so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
