/*
 * Gives typed access to the four TextViews of the item_adapter_message_official layout under a
 * LinearLayout root. inflate builds the tree and hands it to bind, which looks up tv_detail,
 * tv_navigation_detail, tv_time and tv_title in that order. bind throws naming the first missing
 * one, so only a complete set produces a holder.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class ItemAdapterMessageOfficialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNavigationDetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the static bind is the only path that creates an instance.
   */
  private ItemAdapterMessageOfficialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetail, @NonNull TextView tvNavigationDetail, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvNavigationDetail = tvNavigationDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterMessageOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params the XML gives the root are not applied, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterMessageOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching, if requested, happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_adapter_message_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterMessageOfficialBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If tv_detail is missing, for example, the code breaks out at once with id equal to
      // R.id.tv_detail, and none of the later lookups run.
      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_navigation_detail;
      TextView tvNavigationDetail = rootView.findViewById(id);
      if (tvNavigationDetail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This id comes from cn.jalreza.R, not this package's R. It must match the layout's id, or
      // bind throws.
      id = cn.jalreza.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. Casting the root throws ClassCastException if it is
      // not a LinearLayout.
      return new ItemAdapterMessageOfficialBinding((LinearLayout) rootView, tvDetail,
          tvNavigationDetail, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
