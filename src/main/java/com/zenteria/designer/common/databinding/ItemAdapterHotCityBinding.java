/*
 * Binds item_adapter_hot_city, a layout that is a single TextView, exposing that view both as the
 * root and as tvTag. inflate creates the view, optionally attaches it to parent, and hands it to
 * bind.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class ItemAdapterHotCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root, since bind stores the one cast view in both fields; text set through
   * tvTag shows on getRoot().
   */
  @NonNull
  public final TextView tvTag;

  private ItemAdapterHotCityBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.item_adapter_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterHotCityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the tag view is the root itself, so a root that is not a TextView
    // fails this cast.
    TextView tvTag = (TextView) rootView;

    return new ItemAdapterHotCityBinding((TextView) rootView, tvTag);
  }
}
