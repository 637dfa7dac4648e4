/*
 * Holds the three children of the item_adapter_points_gift layout, a VjiaNoScrollRecyclerView and
 * two TextViews, under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * looks up recycler_view, select_more and tv_tag in that order and throws naming the first id it
 * cannot find, so a returned holder never has a null field.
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

public final class ItemAdapterPointsGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as VjiaNoScrollRecyclerView, so the layout's recycler_view must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final VjiaNoScrollRecyclerView recyclerView;

  @NonNull
  public final TextView selectMore;

  @NonNull
  public final TextView tvTag;

  private ItemAdapterPointsGiftBinding(@NonNull LinearLayout rootView,
      @NonNull VjiaNoScrollRecyclerView recyclerView, @NonNull TextView selectMore,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.selectMore = selectMore;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterPointsGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterPointsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_adapter_points_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterPointsGiftBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This id comes from com.norteria.R. A view with this id but another type throws
      // ClassCastException at the assignment.
      id = com.norteria.R.id.recycler_view;
      VjiaNoScrollRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // select_more and tv_tag resolve through this package's R, unlike recycler_view above.
      id = R.id.select_more;
      TextView selectMore = rootView.findViewById(id);
      if (selectMore == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemAdapterPointsGiftBinding((LinearLayout) rootView, recyclerView, selectMore,
          tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
