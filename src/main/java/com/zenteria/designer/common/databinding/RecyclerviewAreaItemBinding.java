/*
 * Binds recyclerview_area_item, a RelativeLayout root holding an ImageView and a TextView. inflate
 * creates the tree, optionally attaches it, and passes it to bind, which finds iv_next and then
 * tv_category by id and throws naming the first one absent.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class RecyclerviewAreaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvCategory;

  private RecyclerviewAreaItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNext,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build layout params, so the root's layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches; the addView below does, and fails on a null
    // parent.
    View root = inflater.inflate(R.layout.recyclerview_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAreaItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks straight to the throw, leaving id set to that lookup's id.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      // Both children were found; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new RecyclerviewAreaItemBinding((RelativeLayout) rootView, ivNext, tvCategory);
    }
    // If iv_next is missing, id is still R.id.iv_next and tv_category is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
