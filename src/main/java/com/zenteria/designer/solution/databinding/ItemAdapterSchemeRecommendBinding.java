/*
 * Wraps the item_adapter_scheme_recommend layout. inflate builds the tree, and bind finds the
 * single RecyclerView by id and stores it with the LinearLayout root. The layout must provide
 * recycler_recommend and have a LinearLayout root, or bind throws.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.solution.R;

public final class ItemAdapterSchemeRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found once in bind, so callers reuse it without further findViewById calls.
   */
  @NonNull
  public final RecyclerView recyclerRecommend;

  private ItemAdapterSchemeRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerRecommend) {
    this.rootView = rootView;
    this.recyclerRecommend = recyclerRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterSchemeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterSchemeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params built for
    // that parent; attachToParent then decides whether addView runs.
    View root = inflater.inflate(R.layout.item_adapter_scheme_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterSchemeRecommendBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the required view that was not found.
    int id;
    missingId: {
      id = R.id.recycler_recommend;
      RecyclerView recyclerRecommend = rootView.findViewById(id);
      if (recyclerRecommend == null) {
        break missingId;
      }

      return new ItemAdapterSchemeRecommendBinding((LinearLayout) rootView, recyclerRecommend);
    }
    // Reached only through the break, so id is recycler_recommend and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
