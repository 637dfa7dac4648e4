/*
 * Wraps the activity_message_official layout: a LinearLayout root plus the views under iv_back,
 * recycler_view, refresh_layout and tv_one_key_read, held in final fields. Either inflate overload
 * inflates the layout and passes the result to bind. bind resolves the ids in that order and
 * constructs the holder once all are found, or throws a NullPointerException naming the first one
 * missing.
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

public final class ActivityMessageOfficialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvOneKeyRead;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityMessageOfficialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvOneKeyRead) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvOneKeyRead = tvOneKeyRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand means attachToParent alone decides
    // attachment. When it is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_message_official, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageOfficialBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // The break leaves id on the failed lookup. If recycler_view is absent, iv_back is found, id
    // is R.id.recycler_view, and refresh_layout and tv_one_key_read are not searched.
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
      // The generic result is cast to SmartRefreshLayout on assignment, so a view with this id of
      // another type throws ClassCastException, not the missing-view error.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_one_key_read;
      TextView tvOneKeyRead = rootView.findViewById(id);
      if (tvOneKeyRead == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all lookups succeed.
      return new ActivityMessageOfficialBinding((LinearLayout) rootView, ivBack, recyclerView,
          refreshLayout, tvOneKeyRead);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not contain.
    // Otherwise it returns the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
