/*
 * Inflates or binds the group_fragment_invite_members layout, whose binding exposes only its
 * LinearLayout root and looks up no children.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;

public final class GroupFragmentInviteMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GroupFragmentInviteMembersBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupFragmentInviteMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupFragmentInviteMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the new root is returned; attaching by hand requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.group_fragment_invite_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupFragmentInviteMembersBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout.
    return new GroupFragmentInviteMembersBinding((LinearLayout) rootView);
  }
}
