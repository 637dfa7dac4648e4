/*
 * Exposes the bottom picker dialog's PickerView and its cancel and confirm text views as typed
 * fields under a LinearLayout root. inflate loads the layout and hands its root to bind. bind
 * checks the three ids in order and builds the holder only when all exist. Otherwise it throws
 * with the first missing id's resource name.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;
import com.zenteria.designer.common.widget.datapicker.PickerView;

public final class DialogBottomPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView pickerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogBottomPickerBinding(@NonNull LinearLayout rootView,
      @NonNull PickerView pickerView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.pickerView = pickerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the root is added
    // separately, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // picker_view is checked first, then tv_cancel, then tv_confirm; if both buttons are missing,
    // only tv_cancel is named.
    missingId: {
      id = R.id.picker_view;
      // The result is assigned as PickerView, so a view of another class with this id throws
      // ClassCastException here.
      PickerView pickerView = rootView.findViewById(id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // All three views were found, so the fields are non-null; the root has to be a LinearLayout.
      return new DialogBottomPickerBinding((LinearLayout) rootView, pickerView, tvCancel,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
