/*
 * Binds one points-task child row, whose root is a CustomBottomLineRelativeLayout, and keeps its
 * task icon, count, go-to-complete label and title in final fields. The inflate overloads build
 * the view tree and hand it to bind. Bind finds the four children in order and constructs the
 * holder only when all are present, otherwise it reports the first missing ID by name.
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

public final class ItemAdapterPointsTaskChildBinding implements ViewBinding {
  @NonNull
  private final CustomBottomLineRelativeLayout rootView;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGotoComplete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views bind has already resolved; no lookup happens here.
   */
  private ItemAdapterPointsTaskChildBinding(@NonNull CustomBottomLineRelativeLayout rootView,
      @NonNull ImageView ivTaskIcon, @NonNull TextView tvCount, @NonNull TextView tvGotoComplete,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTaskIcon = ivTaskIcon;
    this.tvCount = tvCount;
    this.tvGotoComplete = tvGotoComplete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CustomBottomLineRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterPointsTaskChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so its LayoutParams apply, then adds the view itself only when asked.
   * A true flag with a null parent fails at addView.
   */
  @NonNull
  public static ItemAdapterPointsTaskChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_points_task_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterPointsTaskChildBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported by name.
    int id;
    // Order of lookups sets which ID is reported: iv_task_icon, tv_count, tv_goto_complete, then
    // tv_title.
    missingId: {
      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = rootView.findViewById(id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_goto_complete;
      TextView tvGotoComplete = rootView.findViewById(id);
      if (tvGotoComplete == null) {
        break missingId;
      }

      // tv_title is taken from cn.jalreza.R, so the view must use that ID rather than one declared
      // in the app's R.
      id = cn.jalreza.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CustomBottomLineRelativeLayout, so a layout with any other root type
      // fails here with ClassCastException rather than the missing-view error.
      return new ItemAdapterPointsTaskChildBinding((CustomBottomLineRelativeLayout) rootView,
          ivTaskIcon, tvCount, tvGotoComplete, tvTitle);
    }
    // getResourceName turns the numeric ID held in id into its package:type/entry name, so the
    // thrown message names the view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
