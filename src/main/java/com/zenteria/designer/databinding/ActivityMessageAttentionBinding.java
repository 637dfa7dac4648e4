/*
 * Wraps the activity_message_attention layout: a LinearLayout root plus the views with ids
 * iv_back, recycler_view, refresh_layout and tv_new_count, held in final fields. Either inflate
 * overload builds the tree and hands it to bind. bind either constructs the holder once every id
 * resolves or throws a NullPointerException naming the first id not found.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenteria.designer.R;

/**
 * The holder keeps no state beyond these view references, all set once by the private constructor.
 */
public final class ActivityMessageAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNewCount;

  private ActivityMessageAttentionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvNewCount) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNewCount = tvNewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params at this step. Attachment is done separately
    // below, so with attachToParent true and parent null, addView is called on null.
    View root = inflater.inflate(R.layout.activity_message_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageAttentionBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Leaving the block by break means one lookup failed. If refresh_layout is absent, id equals
    // R.id.refresh_layout when control reaches the error path, and tv_new_count is not searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The assignment casts the generic findViewById result to SmartRefreshLayout, so a view with
      // this id of another type throws ClassCastException instead of reaching the null check.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_new_count;
      TextView tvNewCount = rootView.findViewById(id);
      if (tvNewCount == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast throws.
      return new ActivityMessageAttentionBinding((LinearLayout) rootView, ivBack, recyclerView,
          refreshLayout, tvNewCount);
    }
    // The message ends with the resource's package:id/entry name, for example one ending
    // id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
