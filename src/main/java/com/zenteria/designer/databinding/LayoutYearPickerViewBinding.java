/*
 * Binds a layout whose root view is itself the DateTimePickerView, so the binding's one field and
 * its root are the same object and no child lookup is needed. The inflate overloads build the view
 * from R.layout.layout_year_picker_view and pass it to bind.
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

public final class LayoutYearPickerViewBinding implements ViewBinding {
  @NonNull
  private final DateTimePickerView rootView;

  @NonNull
  public final DateTimePickerView datePickerView;

  private LayoutYearPickerViewBinding(@NonNull DateTimePickerView rootView,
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
  public static LayoutYearPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYearPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_year_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYearPickerViewBinding bind(@NonNull View rootView) {
    // Unlike the id lookups in the other bindings, this bind fails only on a null argument; a root
    // of another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The picker is the root itself, so datePickerView and getRoot() return the same instance.
    DateTimePickerView datePickerView = (DateTimePickerView) rootView;

    return new LayoutYearPickerViewBinding((DateTimePickerView) rootView, datePickerView);
  }
}
