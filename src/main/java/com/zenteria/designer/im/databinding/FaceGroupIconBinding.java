/*
 * Binds the face_group_icon resource, a RelativeLayout root holding one ImageView, to a typed
 * field. inflate builds the root and passes it to bind. With only one child to find, bind throws
 * directly when it is absent and needs no labeled block.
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

public final class FaceGroupIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView faceGroupTabIcon;

  private FaceGroupIconBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView faceGroupTabIcon) {
    this.rootView = rootView;
    this.faceGroupTabIcon = faceGroupTabIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceGroupIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceGroupIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching below keeps the root, not the parent, as
    // what bind receives.
    View root = inflater.inflate(R.layout.face_group_icon, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceGroupIconBinding bind(@NonNull View rootView) {
    int id = R.id.face_group_tab_icon;
    ImageView faceGroupTabIcon = rootView.findViewById(id);
    if (faceGroupTabIcon == null) {
      // getResourceName turns the int ID into its resource name, so the message names
      // face_group_tab_icon.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // rootView must be a RelativeLayout, otherwise this cast throws ClassCastException.
    return new FaceGroupIconBinding((RelativeLayout) rootView, faceGroupTabIcon);
  }
}
