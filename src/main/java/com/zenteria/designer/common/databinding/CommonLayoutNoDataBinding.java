/*
 * Exposes the no-data layout's icon, centre container, message text and navigate text as typed
 * fields. inflate loads the layout and passes its root to bind. bind checks the four ids in turn
 * and builds the holder only when all are present. Otherwise it throws, naming the first missing
 * one.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class CommonLayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNavigate;

  private CommonLayoutNoDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoData,
      @NonNull LinearLayout layoutCenter, @NonNull TextView tvContent,
      @NonNull TextView tvNavigate) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.layoutCenter = layoutCenter;
    this.tvContent = tvContent;
    this.tvNavigate = tvNavigate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attachment is a separate addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutNoDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run iv_no_data, layout_center, tv_content, tv_navigate and stop at the first null.
    // For example, if layout_center and tv_navigate are both absent, id still holds
    // R.id.layout_center at the break, so only that name appears in the exception.
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.layout_center;
      LinearLayout layoutCenter = rootView.findViewById(id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_navigate;
      TextView tvNavigate = rootView.findViewById(id);
      if (tvNavigate == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field satisfies its @NonNull
      // annotation; the root must be a RelativeLayout or the cast throws.
      return new CommonLayoutNoDataBinding((RelativeLayout) rootView, ivNoData, layoutCenter,
          tvContent, tvNavigate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
