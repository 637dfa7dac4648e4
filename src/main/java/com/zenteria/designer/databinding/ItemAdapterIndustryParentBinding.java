/*
 * Holds typed references to the views of the item_adapter_industry_parent layout: the LinearLayout
 * root plus a TextView, an EditText, an ImageView, a RelativeLayout and a RecyclerView. inflate
 * creates the layout and passes it to bind, which looks up each child by id. bind builds the
 * holder only when all five are found, so every public field is non-null afterwards. The holder
 * does no work itself; callers read and set the views through its fields.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class ItemAdapterIndustryParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cbParent;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final ImageView ivCollapsing;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final RecyclerView recyclerChild;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemAdapterIndustryParentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cbParent, @NonNull EditText etOther, @NonNull ImageView ivCollapsing,
      @NonNull RelativeLayout layoutHead, @NonNull RecyclerView recyclerChild) {
    this.rootView = rootView;
    this.cbParent = cbParent;
    this.etOther = etOther;
    this.ivCollapsing = ivCollapsing;
    this.layoutHead = layoutHead;
    this.recyclerChild = recyclerChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterIndustryParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterIndustryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_industry_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterIndustryParentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return and reaches the throw, with id still
    // holding the id that failed. For example, if et_other is absent, cb_parent passes, id becomes
    // R.id.et_other, and the message names that resource.
    missingId: {
      id = R.id.cb_parent;
      TextView cbParent = rootView.findViewById(id);
      if (cbParent == null) {
        break missingId;
      }

      id = R.id.et_other;
      EditText etOther = rootView.findViewById(id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.iv_collapsing;
      ImageView ivCollapsing = rootView.findViewById(id);
      if (ivCollapsing == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.recycler_child;
      RecyclerView recyclerChild = rootView.findViewById(id);
      if (recyclerChild == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ItemAdapterIndustryParentBinding((LinearLayout) rootView, cbParent, etOther,
          ivCollapsing, layoutHead, recyclerChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
