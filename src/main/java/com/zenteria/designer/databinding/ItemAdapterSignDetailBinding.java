/*
 * Binds the sign-detail row, a RelativeLayout with a day label and a sign-state label. The root
 * also fills the tvContent field. Inflating goes through bind, which finds the two labels by ID
 * and throws a NullPointerException naming the first one it cannot find.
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

public final class ItemAdapterSignDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root RelativeLayout itself rather than a child, so changes through it act on the
   * whole row.
   */
  @NonNull
  public final RelativeLayout tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvSignState;

  private ItemAdapterSignDetailBinding(@NonNull RelativeLayout rootView,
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
  public static ItemAdapterSignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterSignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_sign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterSignDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported by name.
    int id;
    missingId: {
      // Taken from the root by cast, with no lookup, so id is not set and this step can never
      // trigger the missing-view path.
      RelativeLayout tvContent = (RelativeLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      // Checked only after tv_day was found; if both are absent, the message names tv_day.
      id = R.id.tv_sign_state;
      TextView tvSignState = rootView.findViewById(id);
      if (tvSignState == null) {
        break missingId;
      }

      return new ItemAdapterSignDetailBinding((RelativeLayout) rootView, tvContent, tvDay,
          tvSignState);
    }
    // id holds whichever of tv_day or tv_sign_state failed, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
