/*
 * Wraps the activity_message_comment layout: a LinearLayout root with the views under iv_back,
 * recycler_view, refresh_layout, tv_new_count and tv_one_key_read. Both inflate overloads build
 * the tree and pass it to bind. bind checks the ids in that order and builds the holder only if
 * each one is found, and otherwise throws a NullPointerException naming the first absent id.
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
 * Holds references only. Views are not created here beyond the single inflate call, and are never
 * replaced after construction.
 */
public final class ActivityMessageCommentBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvOneKeyRead;

  /**
   * The argument order in bind must follow this parameter order. tvNewCount and tvOneKeyRead are
   * both TextViews, so swapping them on one side would still compile.
   */
  private ActivityMessageCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvNewCount, @NonNull TextView tvOneKeyRead) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNewCount = tvNewCount;
    this.tvOneKeyRead = tvOneKeyRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation detached. A parent, if given, only supplies layout params, and
    // attaching is left to the check below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_message_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCommentBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id unchanged. With tv_one_key_read missing, the other four
    // are found, id is R.id.tv_one_key_read, and the message ends with id/tv_one_key_read.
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
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_new_count;
      TextView tvNewCount = rootView.findViewById(id);
      if (tvNewCount == null) {
        break missingId;
      }

      id = R.id.tv_one_key_read;
      TextView tvOneKeyRead = rootView.findViewById(id);
      if (tvOneKeyRead == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after all five lookups
      // succeeded.
      return new ActivityMessageCommentBinding((LinearLayout) rootView, ivBack, recyclerView,
          refreshLayout, tvNewCount, tvOneKeyRead);
    }
    // getResourceName expands the kept id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
