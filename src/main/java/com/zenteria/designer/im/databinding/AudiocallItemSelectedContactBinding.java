/*
 * Wraps the inflated audiocall_item_selected_contact layout, whose root must be a RelativeLayout,
 * and keeps a direct reference to its one avatar ImageView. Both inflate overloads build the view
 * tree and end in bind, and bind can also be called on a tree inflated some other way. bind looks
 * up the single required child and throws if it is absent, so a returned binding always has a
 * non-null imgAvatar.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;

public final class AudiocallItemSelectedContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * Private, so instances come only from bind, after the child lookup has succeeded.
   */
  private AudiocallItemSelectedContactBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAvatar) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiocallItemSelectedContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is attached nowhere, so the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiocallItemSelectedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent type without adding the view. Attachment then happens only through addView, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.audiocall_item_selected_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiocallItemSelectedContactBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AudiocallItemSelectedContactBinding((RelativeLayout) rootView, imgAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
