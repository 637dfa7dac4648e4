/*
 * Binds the map screen's layout to typed fields. inflate builds R.layout.activity_map_common and
 * passes it to bind. bind finds the map view, two images, the community row and two text views,
 * then wraps them with the root in one immutable holder. A missing ID makes bind throw a
 * NullPointerException that names that ID's resource instead of returning a holder with null
 * fields.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.zenteria.designer.common.R;

public final class ActivityMapCommonBinding implements ViewBinding {
  /**
   * Reached only through getRoot; unlike some sibling bindings, no separate field repeats the
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding only keeps this reference and makes no calls on the map view itself.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ImageView imgGoNavigation;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final RelativeLayout layoutCommunity;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCommunity;

  private ActivityMapCommonBinding(@NonNull RelativeLayout rootView, @NonNull MapView bmapView,
      @NonNull ImageView imgGoNavigation, @NonNull ImageView imgLeft,
      @NonNull RelativeLayout layoutCommunity, @NonNull TextView txtAddress,
      @NonNull TextView txtCommunity) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.imgGoNavigation = imgGoNavigation;
    this.imgLeft = imgLeft;
    this.layoutCommunity = layoutCommunity;
    this.txtAddress = txtAddress;
    this.txtCommunity = txtCommunity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; with attachToParent true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_map_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapCommonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so a break leaves it on the first absent view, checked
    // in the order bmapView, img_go_navigation, img_left, layout_community, txt_address,
    // txt_community.
    missingId: {
      id = R.id.bmapView;
      MapView bmapView = rootView.findViewById(id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.img_go_navigation;
      ImageView imgGoNavigation = rootView.findViewById(id);
      if (imgGoNavigation == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.layout_community;
      RelativeLayout layoutCommunity = rootView.findViewById(id);
      if (layoutCommunity == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_community;
      TextView txtCommunity = rootView.findViewById(id);
      if (txtCommunity == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type shows up as a
      // ClassCastException only when all IDs were found.
      return new ActivityMapCommonBinding((RelativeLayout) rootView, bmapView, imgGoNavigation,
          imgLeft, layoutCommunity, txtAddress, txtCommunity);
    }
    // Converts the stored int ID to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
