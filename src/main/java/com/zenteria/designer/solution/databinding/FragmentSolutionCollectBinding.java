/*
 * Binds the fragment_solution_collect layout, a FrameLayout root holding a LoadMoreRecyclerView
 * and a HandlerView, to public fields. inflate builds the tree and delegates to bind, which finds
 * recycler_view first and v_handler second and throws naming whichever is absent first. The
 * private constructor is reached only after both are found, so neither field is null.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.recyclerview.LoadMoreRecyclerView;
import com.zenteria.designer.common.widget.HandlerView;
import com.zenteria.designer.solution.R;

public final class FragmentSolutionCollectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final HandlerView vHandler;

  private FragmentSolutionCollectBinding(@NonNull FrameLayout rootView,
      @NonNull LoadMoreRecyclerView recyclerView, @NonNull HandlerView vHandler) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.vHandler = vHandler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolutionCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolutionCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the layout root that bind needs, with parent used only
    // for layout params; the separate addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_solution_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolutionCollectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks past the return to the throw, and since id is set before each lookup
    // the message names the view that was missing, for example recycler_view if the list is
    // absent.
    missingId: {
      id = R.id.recycler_view;
      LoadMoreRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.v_handler;
      HandlerView vHandler = rootView.findViewById(id);
      if (vHandler == null) {
        break missingId;
      }

      // The FrameLayout cast comes after both lookups, so a missing child is reported before any
      // root type mismatch.
      return new FragmentSolutionCollectBinding((FrameLayout) rootView, recyclerView, vHandler);
    }
    // Converts the integer id to its package:type/entry name so the exception names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
