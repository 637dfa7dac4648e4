/*
 * Wraps the layout_report_house_type layout, a LinearLayout holding one required TextView. inflate
 * builds the tree and bind resolves tv_building, returning a binding only when that view is
 * present.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.solution.R;

public final class LayoutReportHouseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuilding;

  private LayoutReportHouseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBuilding) {
    this.rootView = rootView;
    this.tvBuilding = tvBuilding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView after inflation, so attachToParent true requires parent to
   * be non-null.
   */
  @NonNull
  public static LayoutReportHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_report_house_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportHouseTypeBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; the lookup result is checked directly and the
    // message names tv_building.
    int id = R.id.tv_building;
    TextView tvBuilding = rootView.findViewById(id);
    if (tvBuilding == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout or the cast throws ClassCastException.
    return new LayoutReportHouseTypeBinding((LinearLayout) rootView, tvBuilding);
  }
}
