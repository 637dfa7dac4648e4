/*
 * Binds the item_adapter_community_suggest layout: a ConstraintLayout root with an ImageView and
 * six other children (TextViews and a RecyclerView). bind finds all seven children by id, taking
 * the ids from several resource packages, and stops at the first one missing. The exception
 * message carries that id's resource name, so the failing view can be traced to the package that
 * declares it. After all lookups succeed, the root is cast and the binding is built.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class ItemAdapterCommunitySuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed as TextView, so the view with id iv_comment must be a TextView or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView ivComment;

  /**
   * Typed as TextView as well; the same type rule as ivComment applies to the view with id
   * iv_like.
   */
  @NonNull
  public final TextView ivLike;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemAdapterCommunitySuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView ivComment, @NonNull TextView ivLike,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterCommunitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCommunitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.item_adapter_community_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCommunitySuggestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is iv_avatar, iv_comment, iv_like, recycler_view, tv_name, tv_time,
    // tv_title. Example: if iv_like is absent, the first two succeed, id keeps the iv_like value,
    // and the message ends with its package:id/iv_like name.
    missingId: {
      // These ids come from several resource classes, and findViewById returns null unless a view
      // in this tree carries exactly that id value, which leads to the error path.
      id = com.zenteria.designer.login.R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      TextView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      TextView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = com.norteria.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.norteria.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = cn.jalreza.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemAdapterCommunitySuggestBinding((ConstraintLayout) rootView, ivAvatar,
          ivComment, ivLike, recyclerView, tvName, tvTime, tvTitle);
    }
    // getResourceName turns the failing id back into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
