/*
 * Wraps the layout_bottom_edit_comment_scheme layout: a LinearLayout root holding an EditText,
 * three ImageViews, three RelativeLayouts, two nested LinearLayouts, three FontTextView counters
 * and three plain TextViews. inflate builds the tree and hands it to bind, which resolves every
 * child once and stores it in a public final field. Callers then read and change those views
 * directly, with no further lookups. Construction only happens through bind, so a binding exists
 * only when all fifteen children were found.
 */
package com.zenteria.designer.solution.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.widget.FontTextView;
import com.zenteria.designer.solution.R;

public final class LayoutBottomEditCommentSchemeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object passed to bind, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RelativeLayout layoutCollect;

  @NonNull
  public final RelativeLayout layoutComment;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final RelativeLayout layoutLike;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final TextView tvChatBottom;

  @NonNull
  public final FontTextView tvCollectCount;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final FontTextView tvCommentCount;

  @NonNull
  public final FontTextView tvLikeCount;

  @NonNull
  public final TextView tvPublish;

  /**
   * Private so that bind is the only way in; bind passes every argument only after its null check
   * has passed.
   */
  private LayoutBottomEditCommentSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etComment, @NonNull ImageView ivCollect, @NonNull ImageView ivComment,
      @NonNull ImageView ivLike, @NonNull RelativeLayout layoutCollect,
      @NonNull RelativeLayout layoutComment, @NonNull LinearLayout layoutEdit,
      @NonNull RelativeLayout layoutLike, @NonNull LinearLayout layoutState,
      @NonNull TextView tvChatBottom, @NonNull FontTextView tvCollectCount,
      @NonNull TextView tvComment, @NonNull FontTextView tvCommentCount,
      @NonNull FontTextView tvLikeCount, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.layoutCollect = layoutCollect;
    this.layoutComment = layoutComment;
    this.layoutEdit = layoutEdit;
    this.layoutLike = layoutLike;
    this.layoutState = layoutState;
    this.tvChatBottom = tvChatBottom;
    this.tvCollectCount = tvCollectCount;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_* attributes are not turned into layout parameters by
   * LayoutInflater. Use the three-argument form when the view goes into a known container.
   */
  @NonNull
  public static LayoutBottomEditCommentSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and then calling addView keeps parent-derived layout parameters on
   * the root either way. With attachToParent true, parent must not be null or addView fails.
   */
  @NonNull
  public static LayoutBottomEditCommentSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_edit_comment_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in field order, and each lookup searches the root's whole subtree. On
   * the first null, the labeled block is left with id still set to that child's resource.
   */
  @NonNull
  public static LayoutBottomEditCommentSchemeBinding bind(@NonNull View rootView) {
    int id;
    // The label lets all fifteen checks share one throw. Because id is reassigned before each
    // lookup, the message always names the view that was missing. For example, if only tv_publish
    // is absent, the first fourteen lookups pass and the message names tv_publish.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      RelativeLayout layoutCollect = rootView.findViewById(id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      RelativeLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_like;
      RelativeLayout layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_state;
      LinearLayout layoutState = rootView.findViewById(id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.tv_chat_bottom;
      TextView tvChatBottom = rootView.findViewById(id);
      if (tvChatBottom == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      FontTextView tvCollectCount = rootView.findViewById(id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      FontTextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      FontTextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here rather than returning a binding.
      return new LayoutBottomEditCommentSchemeBinding((LinearLayout) rootView, etComment, ivCollect,
          ivComment, ivLike, layoutCollect, layoutComment, layoutEdit, layoutLike, layoutState,
          tvChatBottom, tvCollectCount, tvComment, tvCommentCount, tvLikeCount, tvPublish);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the error shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
