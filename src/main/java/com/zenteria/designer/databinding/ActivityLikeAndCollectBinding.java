/*
 * Offers a view binding for the activity_like_and_collect layout, which holds a back icon, a
 * RecyclerView and a SmartRefreshLayout in a LinearLayout root. Both inflate overloads build that
 * layout and route the root through bind. bind resolves the three children by id, taking the ids
 * from the im and norteria R classes, and fails fast on the first one that is missing.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenteria.designer.R;

public final class ActivityLikeAndCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityLikeAndCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root kept from bind.
    return rootView;
  }

  @NonNull
  public static ActivityLikeAndCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment. The returned root is not in any view hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeAndCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so attaching happens only through addView below. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_like_and_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeAndCollectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back icon, list, then refresh layout. On a miss, the break leaves id holding
    // that view's resource id.
    missingId: {
      id = com.zenteria.designer.im.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.norteria.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.zenteria.designer.im.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a LinearLayout for the cast
      // to succeed.
      return new ActivityLikeAndCollectBinding((LinearLayout) rootView, ivBack, recyclerView,
          refreshLayout);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
