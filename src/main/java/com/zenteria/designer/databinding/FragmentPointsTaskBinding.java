/*
 * Wraps the fragment_points_task layout, where the RecyclerView is the root view and nothing else
 * is exposed. Both inflate overloads lead to bind. bind rejects null and casts the single root,
 * then stores it twice, once as the root and once as recyclerView.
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
 * 积分任务
 */
public final class FragmentPointsTaskBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPointsTaskBinding(@NonNull RecyclerView rootView,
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
  public static FragmentPointsTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and addView attaches the root
    // afterwards on request; with attachToParent true and no parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_points_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsTaskBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below unchanged and give a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException at this cast.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentPointsTaskBinding((RecyclerView) rootView, recyclerView);
  }
}
