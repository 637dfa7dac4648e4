/*
 * Binds the fragment_column layout, whose root is the project's NestedScrollView, to a
 * SolutionRecyclerView and a HandlerView found inside it. inflate builds the tree and defers to
 * bind. bind looks the two children up in order, recycler_view then v_handler, and throws a
 * NullPointerException naming the first ID not found. A binding is constructed only when both
 * lookups succeed.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.widget.HandlerView;
import com.zenteria.designer.common.widget.NestedScrollView;
import com.zenteria.designer.solution.R;
import com.zenteria.designer.solution.SolutionRecyclerView;

public final class FragmentColumnBinding implements ViewBinding {
  /**
   * Typed as the NestedScrollView from the project's common widget package, not the AndroidX class
   * of that name.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SolutionRecyclerView recyclerView;

  @NonNull
  public final HandlerView vHandler;

  private FragmentColumnBinding(@NonNull NestedScrollView rootView,
      @NonNull SolutionRecyclerView recyclerView, @NonNull HandlerView vHandler) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.vHandler = vHandler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the root is added afterwards with
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnBinding bind(@NonNull View rootView) {
    int id;
    // If recycler_view is present but v_handler is not, id is R.id.v_handler at the break, and
    // that name appears in the exception.
    missingId: {
      id = R.id.recycler_view;
      SolutionRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.v_handler;
      HandlerView vHandler = rootView.findViewById(id);
      if (vHandler == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not that NestedScrollView
      // type.
      return new FragmentColumnBinding((NestedScrollView) rootView, recyclerView, vHandler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
