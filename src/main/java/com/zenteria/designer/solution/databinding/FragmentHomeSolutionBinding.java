/*
 * Binds the fragment_home_solution layout: a FrameLayout root containing a LoadMoreRecyclerView, a
 * divider View and a HandlerView. The inflate overloads produce the tree and call bind, which
 * resolves recycler_view, v_divider_4 and v_handler in that order. A null result at any step ends
 * the lookups and throws a NullPointerException naming that ID's resource. Otherwise the three
 * views and the cast root go to the private constructor.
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

public final class FragmentHomeSolutionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  /**
   * Held as a plain View, so the lookup accepts any view class carrying the v_divider_4 ID.
   */
  @NonNull
  public final View vDivider4;

  @NonNull
  public final HandlerView vHandler;

  private FragmentHomeSolutionBinding(@NonNull FrameLayout rootView,
      @NonNull LoadMoreRecyclerView recyclerView, @NonNull View vDivider4,
      @NonNull HandlerView vHandler) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.vDivider4 = vDivider4;
    this.vHandler = vHandler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent guides layout params only; attaching happens through addView when attachToParent is
   * true, which then requires parent to be non-null.
   */
  @NonNull
  public static FragmentHomeSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSolutionBinding bind(@NonNull View rootView) {
    // Records the ID under test so the code after the labeled block can report it.
    int id;
    missingId: {
      id = R.id.recycler_view;
      LoadMoreRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only if recycler_view was found; a missing divider leaves id at R.id.v_divider_4
      // when the break fires.
      id = R.id.v_divider_4;
      View vDivider4 = rootView.findViewById(id);
      if (vDivider4 == null) {
        break missingId;
      }

      id = R.id.v_handler;
      HandlerView vHandler = rootView.findViewById(id);
      if (vHandler == null) {
        break missingId;
      }

      return new FragmentHomeSolutionBinding((FrameLayout) rootView, recyclerView, vDivider4,
          vHandler);
    }
    // Runs only after a break, so id is always one of the three looked-up IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
