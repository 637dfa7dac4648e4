/*
 * Binds the activity_edit_gift_address layout, whose root is a LinearLayout, to typed fields for
 * three text inputs, a back image and two text views. inflate builds the layout and passes its
 * root to bind. bind finds each child by ID in a fixed order and either returns a binding with all
 * six or throws NullPointerException naming the first ID not found.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class ActivityEditGiftAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so that view must be
   * this layout's root or another LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  private ActivityEditGiftAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull ImageView ivBack, @NonNull TextView tvAddress, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivBack = ivBack;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGiftAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGiftAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent only shapes layout parameters, and attaching
    // happens below if asked.
    View root = inflater.inflate(R.layout.activity_edit_gift_address, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGiftAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Labeled block: any failed lookup breaks out of it with id still set, which skips the return.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityEditGiftAddressBinding((LinearLayout) rootView, etAddress, etMobile, etName,
          ivBack, tvAddress, tvConfirm);
    }
    // Example: a layout lacking et_name exits the block with id equal to R.id.et_name, after
    // et_address and et_mobile were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
