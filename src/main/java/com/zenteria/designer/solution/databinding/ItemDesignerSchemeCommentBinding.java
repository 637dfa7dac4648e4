/*
 * Wraps the item_designer_scheme_comment layout. inflate builds the LinearLayout tree, and bind
 * resolves a bottom FrameLayout, a VInterceptRecyclerView and two text views by id. Each lookup
 * must succeed, in order, before the private constructor is called, so every public field of an
 * instance refers to a view in the same tree.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.solution.R;
import com.zenteria.designer.solution.widget.VInterceptRecyclerView;

public final class ItemDesignerSchemeCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * Typed as VInterceptRecyclerView, so the view under rv_comment must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VInterceptRecyclerView rvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvMoreComment;

  private ItemDesignerSchemeCommentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBottom, @NonNull VInterceptRecyclerView rvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvMoreComment) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.rvComment = rvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvMoreComment = tvMoreComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignerSchemeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerSchemeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root; addView runs only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_designer_scheme_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignerSchemeCommentBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      // fl_bottom is checked first, so when it is missing the message names it even if later ids
      // are missing too.
      id = R.id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      VInterceptRecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_more_comment;
      TextView tvMoreComment = rootView.findViewById(id);
      if (tvMoreComment == null) {
        break missingId;
      }

      return new ItemDesignerSchemeCommentBinding((LinearLayout) rootView, flBottom, rvComment,
          tvCommentCount, tvMoreComment);
    }
    // Example: with fl_bottom and rv_comment found but tv_comment_count absent, id stays at
    // tv_comment_count and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
