/*
 * Wraps the layout_combo_solution layout, whose root is the project's NestedScrollView. bind
 * resolves two LinearLayout containers, a FrameLayout, a LoadMoreRecyclerView, a TextView and a
 * HandlerView, and stores them in public fields. Both inflate overloads route through bind, so
 * every returned binding has all six references set.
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
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.recyclerview.LoadMoreRecyclerView;
import com.zenteria.designer.common.widget.HandlerView;
import com.zenteria.designer.common.widget.NestedScrollView;
import com.zenteria.designer.solution.R;

public final class LayoutComboSolutionBinding implements ViewBinding {
  /**
   * getRoot returns this scroll view typed as the project's NestedScrollView, so callers can use
   * its members without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout containerFilterFloat;

  @NonNull
  public final LinearLayout containerFilterScroll;

  @NonNull
  public final FrameLayout containerFloat;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final TextView tvFlex;

  @NonNull
  public final HandlerView vHandler;

  private LayoutComboSolutionBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout containerFilterFloat, @NonNull LinearLayout containerFilterScroll,
      @NonNull FrameLayout containerFloat, @NonNull LoadMoreRecyclerView recyclerView,
      @NonNull TextView tvFlex, @NonNull HandlerView vHandler) {
    this.rootView = rootView;
    this.containerFilterFloat = containerFilterFloat;
    this.containerFilterScroll = containerFilterScroll;
    this.containerFloat = containerFloat;
    this.recyclerView = recyclerView;
    this.tvFlex = tvFlex;
    this.vHandler = vHandler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComboSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is kept false for the inflater and done by hand with addView, so attachToParent true
   * with a null parent fails at addView.
   */
  @NonNull
  public static LayoutComboSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_combo_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the entire subtree under rootView, so the six children may sit at any
   * depth.
   */
  @NonNull
  public static LayoutComboSolutionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it identifies the first child that came
    // back null. If container_float is missing, the two filter containers pass and the message
    // names container_float.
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
      FrameLayout containerFloat = rootView.findViewById(id);
      if (containerFloat == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      LoadMoreRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      // ClassCastException results if the layout's root is not this NestedScrollView type.
      return new LayoutComboSolutionBinding((NestedScrollView) rootView, containerFilterFloat,
          containerFilterScroll, containerFloat, recyclerView, tvFlex, vHandler);
    }
    // The exception carries the resource name rather than the numeric id so the missing view can
    // be identified from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
