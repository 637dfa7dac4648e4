/*
 * Wraps the item_adapter_industry_involved layout, whose root view is itself the
 * DrawableCenterTextView, so getRoot and tvIndustry return the same object. Callers either
 * inflate, which builds the view and hands it to bind, or call bind on a view they already hold.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.DrawableCenterTextView;

public final class ItemAdapterIndustryInvolvedBinding implements ViewBinding {
  @NonNull
  private final DrawableCenterTextView rootView;

  @NonNull
  public final DrawableCenterTextView tvIndustry;

  private ItemAdapterIndustryInvolvedBinding(@NonNull DrawableCenterTextView rootView,
      @NonNull DrawableCenterTextView tvIndustry) {
    this.rootView = rootView;
    // tvIndustry is the same instance as rootView, because bind passes the one root view for both
    // arguments.
    this.tvIndustry = tvIndustry;
  }

  @Override
  @NonNull
  public DrawableCenterTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterIndustryInvolvedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterIndustryInvolvedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without attaching; the add below
    // runs only when asked, and a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_adapter_industry_involved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterIndustryInvolvedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root itself is cast, and a root of any other type
    // throws ClassCastException.
    DrawableCenterTextView tvIndustry = (DrawableCenterTextView) rootView;
    return new ItemAdapterIndustryInvolvedBinding((DrawableCenterTextView) rootView, tvIndustry);
  }
}
