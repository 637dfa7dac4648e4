/*
 * Wraps the item_designer_scheme_tip layout, a FrameLayout root holding one text view that bind
 * finds by id after inflate has built the tree.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.solution.R;

public final class ItemDesignerSchemeTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTip;

  private ItemDesignerSchemeTipBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignerSchemeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerSchemeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment is the addView step below.
    View root = inflater.inflate(R.layout.item_designer_scheme_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignerSchemeTipBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the required view that was not found.
    int id;
    missingId: {
      // tv_tip is the single required child; without it the code breaks out of the block and
      // throws with that id's name.
      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new ItemDesignerSchemeTipBinding((FrameLayout) rootView, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
