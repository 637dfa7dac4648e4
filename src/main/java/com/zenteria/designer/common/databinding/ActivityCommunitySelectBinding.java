/*
 * Binds activity_community_select to typed fields under a LinearLayout root: a key EditText, a
 * clear ImageView, a label TextView, a RecyclerView, a SmartRefreshLayout, a cancel TextView and a
 * HandlerView. inflate builds the tree and calls bind, which resolves the seven ids one after
 * another. The binding is built only if every id is found; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenteria.designer.common.R;
import com.zenteria.designer.common.widget.HandlerView;

public final class ActivityCommunitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editKey;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final TextView layoutNearbyLabel;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final HandlerView vHandler;

  private ActivityCommunitySelectBinding(@NonNull LinearLayout rootView, @NonNull EditText editKey,
      @NonNull ImageView imgClear, @NonNull TextView layoutNearbyLabel,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView txtCancel, @NonNull HandlerView vHandler) {
    this.rootView = rootView;
    this.editKey = editKey;
    this.imgClear = imgClear;
    this.layoutNearbyLabel = layoutNearbyLabel;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.txtCancel = txtCancel;
    this.vHandler = vHandler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root so bind can
    // search it. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_community_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunitySelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // The lookups run in a fixed order, so the order here decides which id is reported when
      // several views are missing.
      id = R.id.edit_key;
      EditText editKey = rootView.findViewById(id);
      if (editKey == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.layout_nearby_label;
      TextView layoutNearbyLabel = rootView.findViewById(id);
      if (layoutNearbyLabel == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // findViewById's generic result is cast to the declared type on assignment, so a view of
      // another class under refresh_layout or v_handler throws ClassCastException instead of
      // breaking to the missing-id path.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.v_handler;
      HandlerView vHandler = rootView.findViewById(id);
      if (vHandler == null) {
        break missingId;
      }

      // All seven views are non-null at this point, which matches the @NonNull fields; the root
      // must be a LinearLayout for the cast.
      return new ActivityCommunitySelectBinding((LinearLayout) rootView, editKey, imgClear,
          layoutNearbyLabel, recyclerview, refreshLayout, txtCancel, vHandler);
    }
    // Example: if edit_key and img_clear resolve but layout_nearby_label does not, id is
    // R.id.layout_nearby_label and the exception names it, and the remaining four ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
