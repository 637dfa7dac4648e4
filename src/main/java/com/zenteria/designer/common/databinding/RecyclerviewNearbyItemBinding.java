/*
 * Binds recyclerview_nearby_item, a LinearLayout root with two TextViews held in txtAddress and
 * txtName. inflate creates the tree and passes it to bind, which looks up txt_address and then
 * txt_name and throws naming the first one it cannot find.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class RecyclerviewNearbyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtName;

  private RecyclerviewNearbyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAddress, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.txtAddress = txtAddress;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewNearbyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewNearbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below handles it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recyclerview_nearby_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewNearbyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id names the child that was not found.
    missingId: {
      id = R.id.txt_address;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // Both children were found; the root cast throws ClassCastException if the view is not a
      // LinearLayout.
      return new RecyclerviewNearbyItemBinding((LinearLayout) rootView, txtAddress, txtName);
    }
    // If txt_address exists but txt_name does not, id is R.id.txt_name and the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
