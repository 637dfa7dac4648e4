/*
 * Binds a menu row whose root is a CustomBottomLineRelativeLayout, keeping its arrow icon, unread
 * marker and name label in final fields. Bind finds the three children in order, iv_arrow,
 * point_unread, then tv_name. It returns the holder once all are present and otherwise throws a
 * NullPointerException carrying the first missing ID's resource name.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.CustomBottomLineRelativeLayout;

/**
 * Like ItemMineItemBinding, but the label is tvName from com.norteria.R, and there is no field
 * that aliases the root.
 */
public final class LayoutMineItemBinding implements ViewBinding {
  @NonNull
  private final CustomBottomLineRelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View pointUnread;

  @NonNull
  public final TextView tvName;

  private LayoutMineItemBinding(@NonNull CustomBottomLineRelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull View pointUnread, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.pointUnread = pointUnread;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CustomBottomLineRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to build the root's LayoutParams during inflation; attachToParent true then
   * calls addView on it, so parent must be non-null.
   */
  @NonNull
  public static LayoutMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported by name.
    int id;
    // Each lookup writes its ID to id before searching, which is how the failure path knows which
    // view was missing.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.point_unread;
      View pointUnread = rootView.findViewById(id);
      if (pointUnread == null) {
        break missingId;
      }

      // tv_name is resolved from com.norteria.R, so the layout's label must carry that ID.
      id = com.norteria.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast fails with ClassCastException if the layout's root
      // is some other class.
      return new LayoutMineItemBinding((CustomBottomLineRelativeLayout) rootView, ivArrow,
          pointUnread, tvName);
    }
    // If only tv_name is missing, the message names the com.norteria.R ID rather than an app ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
