/*
 * Binds the views of the fragment_my_gift layout to typed fields. inflate builds the layout and
 * hands its root to bind, which resolves five child ids in order and passes them to the private
 * constructor. The first id that resolves to nothing stops binding with a NullPointerException
 * naming it, so any returned binding has every field set. The object only holds its final view
 * references after that.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenteria.designer.R;

public final class FragmentMyGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutClassify;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * tvClassify1 and tvClassify2 are two separate TextViews, looked up by the ids tv_classify1 and
   * tv_classify2, each with its own null check.
   */
  @NonNull
  public final TextView tvClassify1;

  @NonNull
  public final TextView tvClassify2;

  /**
   * The constructor is private, so bind is the only way to create an instance. Its argument order
   * matches the order of the lookups in bind.
   */
  private FragmentMyGiftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutClassify, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvClassify1,
      @NonNull TextView tvClassify2) {
    this.rootView = rootView;
    this.layoutClassify = layoutClassify;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvClassify1 = tvClassify1;
    this.tvClassify2 = tvClassify2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no LayoutParams for the root, and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams to the inflater, and attaching happens just below. A true
    // attachToParent fails at addView when parent is null.
    View root = inflater.inflate(R.layout.fragment_my_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_classify;
      // findViewById searches rootView and its descendants. The typed assignment casts the result,
      // so a view of another type at this id throws ClassCastException.
      LinearLayout layoutClassify = rootView.findViewById(R.id.layout_classify);
      if (layoutClassify == null) {
        break missingId;
      }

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

      // Checks stop at the first failure. If tv_classify1 and tv_classify2 are both missing, id
      // still holds tv_classify1 when the break happens, and only that id is reported.
      id = R.id.tv_classify1;
      TextView tvClassify1 = rootView.findViewById(R.id.tv_classify1);
      if (tvClassify1 == null) {
        break missingId;
      }

      id = R.id.tv_classify2;
      TextView tvClassify2 = rootView.findViewById(R.id.tv_classify2);
      if (tvClassify2 == null) {
        break missingId;
      }

      // This runs only after all five lookups have succeeded. The root must be a LinearLayout for
      // the cast to succeed.
      return new FragmentMyGiftBinding((LinearLayout) rootView, layoutClassify, recyclerView,
          refreshLayout, tvClassify1, tvClassify2);
    }
    // getResourceName converts the numeric id into its package:id/entry name, which is then added
    // to the end of the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
