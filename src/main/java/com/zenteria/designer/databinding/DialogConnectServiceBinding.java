/*
 * Binds the dialog_connect_service layout to typed fields. inflate builds the tree and passes the
 * root to bind. bind resolves the close ImageView and the layout_phone LinearLayout by ID and
 * stores them beside the LinearLayout root. A binding is only returned once both lookups succeed;
 * otherwise bind throws, naming the first ID that was not found.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class DialogConnectServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutPhone;

  private DialogConnectServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutPhone) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutPhone = layoutPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attachment, when requested, is done by addView on
    // the next lines.
    View root = inflater.inflate(R.layout.dialog_connect_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectServiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Lookups run in a fixed order, iv_close and then layout_phone. If iv_close is found but
    // layout_phone is null, id is left at R.id.layout_phone and the exception names that view.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view given to bind is a LinearLayout.
      return new DialogConnectServiceBinding((LinearLayout) rootView, ivClose, layoutPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
