/*
 * Binds the item_adapter_message_comment layout to seven typed fields under a LinearLayout root:
 * two ImageViews, four TextViews and a plain View. inflate creates the tree and passes it to bind.
 * bind resolves the children in a fixed order and returns only when every one exists; otherwise it
 * throws, naming the first id it could not find. The field set overlaps with the like-and-collect
 * holder, but tv_time, tv_title and view_divider take the place of date, name and tag.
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
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class ItemAdapterMessageCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvResource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so a widget of any class with this id passes the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ItemAdapterMessageCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivUnread, @NonNull TextView tvContent,
      @NonNull TextView tvResource, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivUnread = ivUnread;
    this.tvContent = tvContent;
    this.tvResource = tvResource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The non-null parent only shapes layout params, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_adapter_message_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterMessageCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // iv_avatar is looked up with com.zenteria.designer.login.R's id, and tv_content and
      // tv_title below use cn.jalreza.R. Each must match the id written in this layout.
      id = com.zenteria.designer.login.R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_unread;
      ImageView ivUnread = rootView.findViewById(id);
      if (ivUnread == null) {
        break missingId;
      }

      id = cn.jalreza.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_resource;
      TextView tvResource = rootView.findViewById(id);
      if (tvResource == null) {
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

      // view_divider is the last lookup, so it is reported only if every earlier child was found.
      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemAdapterMessageCommentBinding((LinearLayout) rootView, ivAvatar, ivUnread,
          tvContent, tvResource, tvTime, tvTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
