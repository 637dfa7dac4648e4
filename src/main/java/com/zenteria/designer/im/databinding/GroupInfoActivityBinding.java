/*
 * Inflates or binds the group_info_activity layout and exposes its LinearLayout root twice,
 * through getRoot and as groupManagerBase, with no child lookups.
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

public final class GroupInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout groupManagerBase;

  private GroupInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupManagerBase) {
    this.rootView = rootView;
    this.groupManagerBase = groupManagerBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is returned rather than parent; attaching by hand needs parent to be non-null.
    View root = inflater.inflate(R.layout.group_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupInfoActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself serves as groupManagerBase, so no findViewById is needed.
    LinearLayout groupManagerBase = (LinearLayout) rootView;

    return new GroupInfoActivityBinding((LinearLayout) rootView, groupManagerBase);
  }
}
