/*
 * Wraps the item_adapter_scheme_room_detail layout, a ConstraintLayout with a RecyclerView, four
 * plain text views and a DrawableCenterTextView. inflate turns the layout into views and passes
 * the root to bind. bind looks up all six children by id and builds the instance only when each
 * was found. The fields are final and public, so the binding is a fixed set of references into one
 * inflated tree.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.widget.DrawableCenterTextView;
import com.zenteria.designer.solution.R;

public final class ItemAdapterSchemeRoomDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerChild;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescription;

  /**
   * Declared as DrawableCenterTextView, so the view under tv_full_view must be of that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DrawableCenterTextView tvFullView;

  @NonNull
  public final TextView tvGotoModel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ItemAdapterSchemeRoomDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerChild, @NonNull TextView tvCount,
      @NonNull TextView tvDescription, @NonNull DrawableCenterTextView tvFullView,
      @NonNull TextView tvGotoModel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerChild = recyclerChild;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvFullView = tvFullView;
    this.tvGotoModel = tvGotoModel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterSchemeRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterSchemeRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from the parent, while attaching waits on attachToParent.
    View root = inflater.inflate(R.layout.item_adapter_scheme_room_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterSchemeRoomDetailBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      // Order decides the report: with recycler_child present and both tv_count and tv_title
      // missing, id stops at tv_count and that name is thrown.
      id = R.id.recycler_child;
      RecyclerView recyclerChild = rootView.findViewById(id);
      if (recyclerChild == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_full_view;
      DrawableCenterTextView tvFullView = rootView.findViewById(id);
      if (tvFullView == null) {
        break missingId;
      }

      id = R.id.tv_goto_model;
      TextView tvGotoModel = rootView.findViewById(id);
      if (tvGotoModel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAdapterSchemeRoomDetailBinding((ConstraintLayout) rootView, recyclerChild,
          tvCount, tvDescription, tvFullView, tvGotoModel, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so the message shows the layout id rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
