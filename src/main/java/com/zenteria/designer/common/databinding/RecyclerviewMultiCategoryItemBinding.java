/*
 * Binds recyclerview_multi_category_item, a LinearLayout root holding a RecyclerView and a
 * TextView title. inflate builds the tree and calls bind, which finds rv_content and then tv_title
 * by id, throwing with the first id that is missing.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class RecyclerviewMultiCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  private RecyclerviewMultiCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMultiCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the result is detached and the root's layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMultiCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_multi_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMultiCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out carries the missing view's id to the
    // message below.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both children exist; the root must itself be a LinearLayout or the cast
      // throws.
      return new RecyclerviewMultiCategoryItemBinding((LinearLayout) rootView, rvContent, tvTitle);
    }
    // If rv_content exists but tv_title does not, id is R.id.tv_title and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
