/*
 * Binds one conversation row from the conversation_adapter resource to typed fields: last message,
 * time, title, unread counter and two images. Its root is a CustomBottomLineLinearLayout, which
 * getRoot returns. inflate produces that root and hands it to bind. bind resolves each child,
 * stops at the first one that is absent and throws a NullPointerException naming it. itemLeft
 * refers to the root itself.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.widget.CustomBottomLineLinearLayout;
import com.zenteria.designer.im.R;
import com.zenteria.designer.im.uikit.component.UnreadCountTextView;

public final class ConversationAdapterBinding implements ViewBinding {
  @NonNull
  private final CustomBottomLineLinearLayout rootView;

  @NonNull
  public final TextView conversationLastMsg;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final UnreadCountTextView conversationUnread;

  /**
   * Always the same object as rootView; no separate view is looked up for it.
   */
  @NonNull
  public final CustomBottomLineLinearLayout itemLeft;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTag;

  /**
   * Reachable only through bind, so every argument has already been checked as non-null.
   */
  private ConversationAdapterBinding(@NonNull CustomBottomLineLinearLayout rootView,
      @NonNull TextView conversationLastMsg, @NonNull TextView conversationTime,
      @NonNull TextView conversationTitle, @NonNull UnreadCountTextView conversationUnread,
      @NonNull CustomBottomLineLinearLayout itemLeft, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivTag) {
    this.rootView = rootView;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.conversationUnread = conversationUnread;
    this.itemLeft = itemLeft;
    this.ivAvatar = ivAvatar;
    this.ivTag = ivTag;
  }

  @Override
  @NonNull
  public CustomBottomLineLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done below so bind receives the
    // row root.
    View root = inflater.inflate(R.layout.conversation_adapter, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CustomBottomLineLinearLayout, since it is cast twice. The order is last
   * message, time, title, unread, avatar, tag, and the first absent ID is the one in the
   * exception.
   */
  @NonNull
  public static ConversationAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.conversation_last_msg;
      TextView conversationLastMsg = rootView.findViewById(id);
      if (conversationLastMsg == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = rootView.findViewById(id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = rootView.findViewById(id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      UnreadCountTextView conversationUnread = rootView.findViewById(id);
      if (conversationUnread == null) {
        break missingId;
      }

      // The itemLeft ID is on the root, so the root is cast instead of searched for; a root of
      // another type throws ClassCastException here, before the remaining lookups run.
      CustomBottomLineLinearLayout itemLeft = (CustomBottomLineLinearLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // iv_tag is checked last, so it is reported only when every earlier view was found.
      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      return new ConversationAdapterBinding((CustomBottomLineLinearLayout) rootView,
          conversationLastMsg, conversationTime, conversationTitle, conversationUnread, itemLeft,
          ivAvatar, ivTag);
    }
    // Converts the int ID that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
