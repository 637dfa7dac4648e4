/*
 * Binds item_adapter_hose_type, whose root is a ShadowView holding a ScaleImageView cover and
 * three TextViews for address, name and style. bind looks up the four children in order, drawing
 * the ids from several resource packages. At the first missing child it throws a
 * NullPointerException with that id's resource name. If all four are found, it casts the root and
 * builds the binding.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.ScaleImageView;
import com.zenteria.designer.common.widget.ShadowView;

public final class ItemAdapterHoseTypeBinding implements ViewBinding {
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final ScaleImageView ivCover;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStyle;

  private ItemAdapterHoseTypeBinding(@NonNull ShadowView rootView,
      @NonNull ScaleImageView ivCover, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterHoseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterHoseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; when attachToParent is true the parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_adapter_hose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterHoseTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is iv_cover, tv_address, tv_name, tv_style. Example: if tv_name is missing, the
    // cover and address lookups succeed, id holds tv_name's value, and the message names tv_name.
    missingId: {
      id = com.norteria.R.id.iv_cover;
      // Assigning to ScaleImageView means the view with id iv_cover must be a ScaleImageView; any
      // other view class throws ClassCastException.
      ScaleImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // This id comes from a resource package other than the one used for iv_cover and tv_style;
      // the lookup returns null unless a view in the tree carries this exact id.
      id = com.zenteria.designer.work.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.norteria.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      // The root must be a ShadowView, otherwise this cast throws ClassCastException after all
      // children were found.
      return new ItemAdapterHoseTypeBinding((ShadowView) rootView, ivCover, tvAddress, tvName,
          tvStyle);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
