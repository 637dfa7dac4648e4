/*
 * Wraps item_adapter_good_at, a layout whose root is a single TextView that also serves as tvName.
 * inflate builds it and bind rejects null. bind then casts the root and stores the same view in
 * both fields.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

/**
 * 擅长风格
 */
public final class ItemAdapterGoodAtBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemAdapterGoodAtBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterGoodAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterGoodAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is separate and, when requested, needs a
    // parent that is not null.
    View root = inflater.inflate(R.layout.item_adapter_good_at, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterGoodAtBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check keeps a null root from becoming a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the name label itself, found without a lookup; any root other than a TextView
    // throws ClassCastException.
    TextView tvName = (TextView) rootView;

    return new ItemAdapterGoodAtBinding((TextView) rootView, tvName);
  }
}
