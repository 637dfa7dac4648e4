/*
 * Binds the fragment_main_solution layout, a FrameLayout root with nine required descendants, to
 * typed public fields: four LinearLayout containers, a NestedScrollView, a SolutionRecyclerView, a
 * plain RecyclerView, a TextView and a HandlerView. inflate creates the tree and hands it to bind,
 * which looks the nine ids up in a fixed order and throws naming the first id not found. Since the
 * constructor is private and only bind calls it, each field of an existing instance refers to a
 * view found in the layout.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.widget.HandlerView;
import com.zenteria.designer.common.widget.NestedScrollView;
import com.zenteria.designer.solution.R;
import com.zenteria.designer.solution.SolutionRecyclerView;

public final class FragmentMainSolutionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerFilterFloat;

  @NonNull
  public final LinearLayout containerFilterScroll;

  @NonNull
  public final LinearLayout containerFloat;

  @NonNull
  public final LinearLayout layoutHotSolution;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SolutionRecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvHotSolution;

  @NonNull
  public final TextView tvFlex;

  @NonNull
  public final HandlerView vHandler;

  private FragmentMainSolutionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerFilterFloat, @NonNull LinearLayout containerFilterScroll,
      @NonNull LinearLayout containerFloat, @NonNull LinearLayout layoutHotSolution,
      @NonNull NestedScrollView nestedScrollView, @NonNull SolutionRecyclerView recyclerView,
      @NonNull RecyclerView rvHotSolution, @NonNull TextView tvFlex,
      @NonNull HandlerView vHandler) {
    this.rootView = rootView;
    this.containerFilterFloat = containerFilterFloat;
    this.containerFilterScroll = containerFilterScroll;
    this.containerFloat = containerFloat;
    this.layoutHotSolution = layoutHotSolution;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rvHotSolution = rvHotSolution;
    this.tvFlex = tvFlex;
    this.vHandler = vHandler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself rather than parent,
    // which is the view bind must receive; parent still contributes layout params, and the later
    // addView requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSolutionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return so control reaches the
    // throw with id set to the failed view; for example, if the three containers are found but
    // layout_hot_solution is not, the message names layout_hot_solution and the remaining five ids
    // are never checked.
    missingId: {
      id = R.id.container_filter_float;
      LinearLayout containerFilterFloat = rootView.findViewById(id);
      if (containerFilterFloat == null) {
        break missingId;
      }

      id = R.id.container_filter_scroll;
      LinearLayout containerFilterScroll = rootView.findViewById(id);
      if (containerFilterScroll == null) {
        break missingId;
      }

      id = R.id.container_float;
      LinearLayout containerFloat = rootView.findViewById(id);
      if (containerFloat == null) {
        break missingId;
      }

      id = R.id.layout_hot_solution;
      LinearLayout layoutHotSolution = rootView.findViewById(id);
      if (layoutHotSolution == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The found view is assigned to SolutionRecyclerView, so a view with this id of another type
      // throws ClassCastException instead of being reported as missing; rvHotSolution below
      // accepts any RecyclerView.
      id = R.id.recycler_view;
      SolutionRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_hot_solution;
      RecyclerView rvHotSolution = rootView.findViewById(id);
      if (rvHotSolution == null) {
        break missingId;
      }

      id = R.id.tv_flex;
      TextView tvFlex = rootView.findViewById(id);
      if (tvFlex == null) {
        break missingId;
      }

      id = R.id.v_handler;
      HandlerView vHandler = rootView.findViewById(id);
      if (vHandler == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only once all nine children are found, so a missing child
      // is reported before any root type mismatch.
      return new FragmentMainSolutionBinding((FrameLayout) rootView, containerFilterFloat,
          containerFilterScroll, containerFloat, layoutHotSolution, nestedScrollView, recyclerView,
          rvHotSolution, tvFlex, vHandler);
    }
    // getResourceName maps the integer id to its package:type/entry name so the exception
    // identifies the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
