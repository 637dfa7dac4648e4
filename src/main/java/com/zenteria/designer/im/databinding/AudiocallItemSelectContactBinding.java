/*
 * Binds one contact row layout: a LinearLayout root holding a Button under cb_contact, an
 * ImageView under img_avatar and a TextView under tv_user_name. The three-argument inflate lets a
 * caller pass a parent for layout params without attaching. bind then finds the three views in
 * order and throws a NullPointerException naming the first ID that is missing.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;

public final class AudiocallItemSelectContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under cb_contact is assigned to a Button, so it must be a Button or a subclass of
   * one; any other type throws ClassCastException in bind.
   */
  @NonNull
  public final Button cbContact;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvUserName;

  private AudiocallItemSelectContactBinding(@NonNull LinearLayout rootView,
      @NonNull Button cbContact, @NonNull ImageView imgAvatar, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cbContact = cbContact;
    this.imgAvatar = imgAvatar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiocallItemSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiocallItemSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audiocall_item_select_contact, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiocallItemSelectContactBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.cb_contact;
      Button cbContact = rootView.findViewById(id);
      if (cbContact == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Built only after all three lookups succeed, so none of the public fields is ever null.
      return new AudiocallItemSelectContactBinding((LinearLayout) rootView, cbContact, imgAvatar,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
