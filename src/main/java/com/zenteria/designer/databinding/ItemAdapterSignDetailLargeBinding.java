/*
 * Binds the large sign-detail row, which has the same shape as the regular one: a RelativeLayout
 * root that doubles as tvContent, plus day and sign-state labels found by ID. Only the inflated
 * layout resource differs. Bind either returns a full holder or throws a NullPointerException
 * naming the first missing label.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class ItemAdapterSignDetailLargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root RelativeLayout, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvSignState;

  private ItemAdapterSignDetailLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout tvContent, @NonNull TextView tvDay, @NonNull TextView tvSignState) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvSignState = tvSignState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterSignDetailLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterSignDetailLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reads the large layout resource but looks up the same tv_day and tv_sign_state IDs, so both
    // layouts must declare them.
    View root = inflater.inflate(R.layout.item_adapter_sign_detail_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterSignDetailLargeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup and sets no id; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout tvContent = (RelativeLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_sign_state;
      TextView tvSignState = rootView.findViewById(id);
      if (tvSignState == null) {
        break missingId;
      }

      return new ItemAdapterSignDetailLargeBinding((RelativeLayout) rootView, tvContent, tvDay,
          tvSignState);
    }
    // Reached only by a break, with id set to the label that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
