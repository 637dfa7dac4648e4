/*
 * Binds the house type search layout's input field, clear icons, history list and labels to public
 * fields. inflate creates R.layout.activity_house_type_search and passes its root to bind, which
 * looks up the nine ids in a fixed order. When all are found the private constructor stores them
 * with the root; otherwise bind throws a NullPointerException naming the first missing id, so no
 * binding with an absent view is ever returned.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class ActivityHouseTypeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the et_search element must be an EditText or a subclass of it; any other
   * class fails in bind with a ClassCastException.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClearHistory;

  /**
   * Held as a RelativeLayout; the layout_history element must be one for the cast in bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout layoutHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvTbCity;

  /**
   * Several parameters share a type (two ImageViews, three TextViews), so bind's argument order
   * has to match this list or views land in the wrong fields without a compile error.
   */
  private ActivityHouseTypeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout frameLayout, @NonNull ImageView ivClear,
      @NonNull ImageView ivClearHistory, @NonNull RelativeLayout layoutHistory,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvCancel, @NonNull TextView tvHistory,
      @NonNull TextView tvTbCity) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.frameLayout = frameLayout;
    this.ivClear = ivClear;
    this.ivClearHistory = ivClearHistory;
    this.layoutHistory = layoutHistory;
    this.rvHistory = rvHistory;
    this.tvCancel = tvCancel;
    this.tvHistory = tvHistory;
    this.tvTbCity = tvTbCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseTypeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseTypeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; parent only supplies
    // layout parameters, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_house_type_search, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a view is missing the exception comes after the root
      // has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseTypeSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Lookups run et_search, frame_layout, iv_clear, iv_clear_history, layout_history, rv_history,
    // tv_cancel, tv_history, tv_tb_city; with iv_clear and tv_cancel both missing, iv_clear is the
    // one reported.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_clear_history;
      ImageView ivClearHistory = rootView.findViewById(id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.layout_history;
      RelativeLayout layoutHistory = rootView.findViewById(id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_tb_city;
      TextView tvTbCity = rootView.findViewById(id);
      if (tvTbCity == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast requires the layout root to
      // be a LinearLayout.
      return new ActivityHouseTypeSearchBinding((LinearLayout) rootView, etSearch, frameLayout,
          ivClear, ivClearHistory, layoutHistory, rvHistory, tvCancel, tvHistory, tvTbCity);
    }
    // Turns the integer id left by the last lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding, so callers never get an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
