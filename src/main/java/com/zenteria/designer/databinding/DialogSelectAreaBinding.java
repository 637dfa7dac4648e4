/*
 * Gives typed access to the dialog_select_area layout: a LinearLayout root holding an ImageView, a
 * BottomSheetRecyclerView and two TextViews. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up each child by ID and builds the binding only if all four exist.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.bottomsheetdialog.BottomSheetRecyclerView;

public final class DialogSelectAreaBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivClose;

  public final BottomSheetRecyclerView recyclerView;

  public final TextView tvProvince;

  public final TextView tvSelect;

  /**
   * Private, so bind is the only way to obtain an instance and every field is non-null.
   */
  private DialogSelectAreaBinding(LinearLayout rootView, ImageView ivClose,
      BottomSheetRecyclerView recyclerView, TextView tvProvince, TextView tvSelect) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvProvince = tvProvince;
    this.tvSelect = tvSelect;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogSelectAreaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSelectAreaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSelectAreaBinding bind(View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // The lookup order decides which ID is reported when more than one is absent: iv_close is
    // checked first and tv_select last.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findViewById is generic, so if the view under recycler_view is not a
      // BottomSheetRecyclerView, this assignment throws ClassCastException instead of yielding
      // null.
      BottomSheetRecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(R.id.tv_province);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(R.id.tv_select);
      if (tvSelect == null) {
        break missingId;
      }

      return new DialogSelectAreaBinding((LinearLayout) rootView, ivClose, recyclerView, tvProvince,
          tvSelect);
    }
    // id is the last ID assigned before the break, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
