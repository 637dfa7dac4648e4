/*
 * Inflates or binds the group_info_fragment layout; the binding keeps only its LinearLayout root
 * and looks up no child views.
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

public final class GroupInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GroupInfoFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the root; addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.group_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupInfoFragmentBinding bind(@NonNull View rootView) {
    // A null root fails with the message rootView; a non-LinearLayout root then fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GroupInfoFragmentBinding((LinearLayout) rootView);
  }
}
