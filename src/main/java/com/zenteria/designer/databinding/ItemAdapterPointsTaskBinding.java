/*
 * Binds the points-task row, a LinearLayout holding a title and a nested non-scrolling list, and
 * keeps both views in final fields. Inflation always passes through bind, which finds the list
 * first and then the title. It throws a NullPointerException naming the first ID it cannot find.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.behavior.VjiaNoScrollRecyclerView;

public final class ItemAdapterPointsTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VjiaNoScrollRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private ItemAdapterPointsTaskBinding(@NonNull LinearLayout rootView,
      @NonNull VjiaNoScrollRecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterPointsTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it directly
   * after inflation.
   */
  @NonNull
  public static ItemAdapterPointsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_points_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterPointsTaskBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported by name.
    int id;
    // The block is left either by the return once both views are found, or by a break that keeps
    // the failing ID in id.
    missingId: {
      // recycler_view is resolved from com.norteria.R, so the list in this layout must carry
      // that ID.
      id = com.norteria.R.id.recycler_view;
      VjiaNoScrollRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The title uses the cn.jalreza.R ID, just like the child row layouts.
      id = cn.jalreza.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemAdapterPointsTaskBinding((LinearLayout) rootView, recyclerView, tvTitle);
    }
    // If recycler_view is missing, the title is never looked up, and the message names
    // recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
