/*
 * Wraps the fragment_point_task layout, whose root view is itself the RecyclerView, so no child
 * lookup by id is needed. inflate builds the view and passes it to bind. bind rejects null and
 * casts the root, so rootView and recyclerView end up as the same object.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

/**
 * 任务中心
 */
public final class FragmentPointTaskBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPointTaskBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root fitting layout params without attaching it;
    // if attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_point_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointTaskBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in both fields, so null is rejected here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself; a root of any other type throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentPointTaskBinding((RecyclerView) rootView, recyclerView);
  }
}
