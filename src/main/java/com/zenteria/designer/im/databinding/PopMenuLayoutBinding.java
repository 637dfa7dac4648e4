/*
 * Holds the views of the pop menu container layout: a RelativeLayout root and the single ListView
 * inside it. The inflate overloads inflate that layout and pass the root to bind, which looks up
 * the list by id and throws if it is absent, so every instance holds a non-null list.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;

public final class PopMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView popMenuList;

  private PopMenuLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ListView popMenuList) {
    this.rootView = rootView;
    this.popMenuList = popMenuList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot create layout params for the root, so its layout
    // attributes are left unapplied until someone adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_menu_list;
      ListView popMenuList = rootView.findViewById(id);
      // Breaking out skips the constructor; the code after the block reports pop_menu_list as
      // missing by its resource name.
      if (popMenuList == null) {
        break missingId;
      }

      return new PopMenuLayoutBinding((RelativeLayout) rootView, popMenuList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
