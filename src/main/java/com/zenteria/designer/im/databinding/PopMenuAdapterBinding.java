/*
 * Wraps one inflated pop menu row and exposes its RelativeLayout root plus an icon view and a
 * label view, so callers reach them without repeated lookups. Both inflate overloads funnel into
 * bind, which finds each child by id and builds the instance through the private constructor. A
 * row that lacks either child fails when it is bound rather than later.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;

public final class PopMenuAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView popMenuIcon;

  @NonNull
  public final TextView popMenuLabel;

  private PopMenuAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView popMenuIcon,
      @NonNull TextView popMenuLabel) {
    this.rootView = rootView;
    this.popMenuIcon = popMenuIcon;
    this.popMenuLabel = popMenuLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMenuAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it, while false defers
    // attaching so that the addView below is the only attach step; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.pop_menu_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break the message below names the first view found
    // missing, with the icon checked before the label.
    missingId: {
      id = R.id.pop_menu_icon;
      ImageView popMenuIcon = rootView.findViewById(id);
      if (popMenuIcon == null) {
        break missingId;
      }

      id = R.id.pop_menu_label;
      TextView popMenuLabel = rootView.findViewById(id);
      if (popMenuLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // both children were found.
      return new PopMenuAdapterBinding((RelativeLayout) rootView, popMenuIcon, popMenuLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
