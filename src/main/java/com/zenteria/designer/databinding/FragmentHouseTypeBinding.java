/*
 * Binds the views of the fragment_house_type layout to typed fields. inflate builds the layout and
 * passes its root to bind, which looks up each required child by id and hands the results to the
 * private constructor. If any lookup returns null, binding stops with a NullPointerException that
 * names the id. A returned binding therefore has every field set, and it holds no state beyond
 * these final view references.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenteria.designer.R;

public final class FragmentHouseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and rvHouseType are both RecyclerViews, but they come from two different ids,
   * recycler_view and rv_house_type, and are looked up separately.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHouseType;

  private FragmentHouseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvHouseType) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvHouseType = rvHouseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams, so the root's layout_ attributes in
    // the XML have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from parent
    // without adding the view. A true attachToParent then needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_house_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_house_type;
      RecyclerView rvHouseType = rootView.findViewById(R.id.rv_house_type);
      if (rvHouseType == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, and only after all three lookups have passed.
      return new FragmentHouseTypeBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          rvHouseType);
    }
    // Ids are checked in the order above, so only the first missing one is reported. If
    // refresh_layout and rv_house_type are both absent, id still holds refresh_layout at the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
