/*
 * Wraps item_adapter_common_question, a layout made of a single TextView that is both the root and
 * tvTitle. inflate creates it, and bind rejects null, casts the root and passes the same view for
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
 * 常见问题
 */
public final class ItemAdapterCommonQuestionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemAdapterCommonQuestionBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView runs only on request; with
    // attachToParent true a null parent throws.
    View root = inflater.inflate(R.layout.item_adapter_common_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCommonQuestionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A cast of null would pass, so this check keeps both fields from being null.
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id because the root itself is the title; a root that is not a TextView
    // throws ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new ItemAdapterCommonQuestionBinding((TextView) rootView, tvTitle);
  }
}
