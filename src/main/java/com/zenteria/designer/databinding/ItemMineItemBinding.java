/*
 * Binds a "mine" menu row, a CustomBottomLineRelativeLayout holding an arrow icon, an unread
 * marker and a title. The root also fills the layoutMyTicket field. Bind finds the arrow, marker
 * and title in that order, and the holder is built only when all three exist. Otherwise a
 * NullPointerException names the first missing ID.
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

public final class ItemMineItemBinding implements ViewBinding {
  @NonNull
  private final CustomBottomLineRelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Same object as the root, so clicks or styling set here apply to the whole row.
   */
  @NonNull
  public final CustomBottomLineRelativeLayout layoutMyTicket;

  /**
   * Typed as plain View, so the layout may use any view class for the marker.
   */
  @NonNull
  public final View pointUnread;

  @NonNull
  public final TextView tvTitle;

  private ItemMineItemBinding(@NonNull CustomBottomLineRelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull CustomBottomLineRelativeLayout layoutMyTicket,
      @NonNull View pointUnread, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.layoutMyTicket = layoutMyTicket;
    this.pointUnread = pointUnread;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CustomBottomLineRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // Comes between two lookups but changes no id, so a later failure still reports the right
      // ID.
      CustomBottomLineRelativeLayout layoutMyTicket = (CustomBottomLineRelativeLayout) rootView;

      // If iv_arrow is present but point_unread is not, the message names point_unread.
      id = R.id.point_unread;
      View pointUnread = rootView.findViewById(id);
      if (pointUnread == null) {
        break missingId;
      }

      // tv_title comes from cn.jalreza.R, so the layout's title must use that ID.
      id = cn.jalreza.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as layoutMyTicket.
      return new ItemMineItemBinding((CustomBottomLineRelativeLayout) rootView, ivArrow,
          layoutMyTicket, pointUnread, tvTitle);
    }
    // id holds the failing lookup: iv_arrow, point_unread or the cn.jalreza tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
