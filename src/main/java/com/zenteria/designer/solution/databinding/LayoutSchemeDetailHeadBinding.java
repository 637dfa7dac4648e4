/*
 * Wraps the layout_scheme_detail_head layout under a ConstraintLayout root. bind resolves nine
 * children: one ImageView, a LinearLayout, a RelativeLayout and six TextViews, and keeps them in
 * public final fields. Both inflate overloads hand the new tree to bind, so callers either get all
 * nine references or an exception naming the first one that was absent.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.solution.R;

public final class LayoutSchemeDetailHeadBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRefuseClose;

  @NonNull
  public final LinearLayout layoutDecirpe;

  @NonNull
  public final RelativeLayout rlRefuse;

  @NonNull
  public final TextView tvHouseArea;

  @NonNull
  public final TextView tvHouseStyle;

  @NonNull
  public final TextView tvHouseTypeName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvRefuseState;

  /**
   * Private; bind calls this only after every lookup returned a non-null view.
   */
  private LayoutSchemeDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRefuseClose, @NonNull LinearLayout layoutDecirpe,
      @NonNull RelativeLayout rlRefuse, @NonNull TextView tvHouseArea,
      @NonNull TextView tvHouseStyle, @NonNull TextView tvHouseTypeName, @NonNull TextView tvName,
      @NonNull TextView tvRefuseReason, @NonNull TextView tvRefuseState) {
    this.rootView = rootView;
    this.ivRefuseClose = ivRefuseClose;
    this.layoutDecirpe = layoutDecirpe;
    this.rlRefuse = rlRefuse;
    this.tvHouseArea = tvHouseArea;
    this.tvHouseStyle = tvHouseStyle;
    this.tvHouseTypeName = tvHouseTypeName;
    this.tvName = tvName;
    this.tvRefuseReason = tvRefuseReason;
    this.tvRefuseState = tvRefuseState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSchemeDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added with addView afterwards, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static LayoutSchemeDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_scheme_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchemeDetailHeadBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, which is what the error message reports after a
    // break.
    int id;
    // Lookups run in field order and each searches the whole subtree. The first null breaks out
    // with id still set to that child. For example, if rl_refuse is missing, iv_refuse_close and
    // layout_decirpe pass and rl_refuse is reported, even if later views are also missing.
    missingId: {
      id = R.id.iv_refuse_close;
      ImageView ivRefuseClose = rootView.findViewById(id);
      if (ivRefuseClose == null) {
        break missingId;
      }

      id = R.id.layout_decirpe;
      LinearLayout layoutDecirpe = rootView.findViewById(id);
      if (layoutDecirpe == null) {
        break missingId;
      }

      id = R.id.rl_refuse;
      RelativeLayout rlRefuse = rootView.findViewById(id);
      if (rlRefuse == null) {
        break missingId;
      }

      id = R.id.tv_house_area;
      TextView tvHouseArea = rootView.findViewById(id);
      if (tvHouseArea == null) {
        break missingId;
      }

      id = R.id.tv_house_style;
      TextView tvHouseStyle = rootView.findViewById(id);
      if (tvHouseStyle == null) {
        break missingId;
      }

      // This id's resource entry mixes case, while the field name is tvHouseTypeName. The field
      // name and the id's spelling are not the same string.
      id = R.id.tv_houseType_name;
      TextView tvHouseTypeName = rootView.findViewById(id);
      if (tvHouseTypeName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason;
      TextView tvRefuseReason = rootView.findViewById(id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tv_refuse_state;
      TextView tvRefuseState = rootView.findViewById(id);
      if (tvRefuseState == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new LayoutSchemeDetailHeadBinding((ConstraintLayout) rootView, ivRefuseClose,
          layoutDecirpe, rlRefuse, tvHouseArea, tvHouseStyle, tvHouseTypeName, tvName,
          tvRefuseReason, tvRefuseState);
    }
    // getResourceName gives the readable package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
