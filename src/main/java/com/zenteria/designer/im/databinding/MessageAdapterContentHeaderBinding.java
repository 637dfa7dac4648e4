/*
 * Binding for a layout that exposes no child views, so it holds only its RelativeLayout root.
 * inflate builds the layout and delegates to bind, which only checks the root for null and casts
 * it.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;

public final class MessageAdapterContentHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MessageAdapterContentHeaderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard against a null root.
    // Without it, the cast below would accept null and the binding would store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessageAdapterContentHeaderBinding((RelativeLayout) rootView);
  }
}
