/*
 * Binds a layout made of one DateTimePickerView, which is both the root and the datePickerView
 * field. Inflation passes the view to bind, which checks for null and casts it without any ID
 * lookups.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.datapicker.DateTimePickerView;

public final class LayoutDatePickerViewBinding implements ViewBinding {
  @NonNull
  private final DateTimePickerView rootView;

  @NonNull
  public final DateTimePickerView datePickerView;

  private LayoutDatePickerViewBinding(@NonNull DateTimePickerView rootView,
      @NonNull DateTimePickerView datePickerView) {
    this.rootView = rootView;
    this.datePickerView = datePickerView;
  }

  @Override
  @NonNull
  public DateTimePickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_date_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDatePickerViewBinding bind(@NonNull View rootView) {
    // A null root is the only failure reported by name; there are no child IDs that could be
    // missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The picker is the root view itself, so datePickerView and getRoot return the same object.
    DateTimePickerView datePickerView = (DateTimePickerView) rootView;

    // A root of any other type fails at the cast above with ClassCastException.
    return new LayoutDatePickerViewBinding((DateTimePickerView) rootView, datePickerView);
  }
}
