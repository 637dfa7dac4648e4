/*
 * Inflates or binds the group_fragment_del_members layout; the binding holds only its LinearLayout
 * root, so there are no child lookups.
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

public final class GroupFragmentDelMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GroupFragmentDelMembersBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupFragmentDelMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupFragmentDelMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false; addView below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.group_fragment_del_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupFragmentDelMembersBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a LinearLayout.
    return new GroupFragmentDelMembersBinding((LinearLayout) rootView);
  }
}
