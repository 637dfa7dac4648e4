/*
 * Binds the message_adapter_item_content layout: time, name and read-state TextViews, left and
 * right user icon ImageViews, a sending ProgressBar, a status ImageView, an UnreadCountTextView,
 * and a FrameLayout and a LinearLayout content container. bind resolves all ten children under the
 * RelativeLayout root in a fixed sequence and throws on the first one it cannot find, so a
 * returned instance has every field set. inflate builds the tree from the layout resource and goes
 * through bind, attaching the root to the given parent first if asked.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;
import com.zenteria.designer.im.uikit.component.UnreadCountTextView;

public final class MessageAdapterItemContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UnreadCountTextView audioUnread;

  @NonNull
  public final TextView chatTimeTv;

  @NonNull
  public final TextView isReadTv;

  @NonNull
  public final ImageView leftUserIconView;

  @NonNull
  public final ProgressBar messageSendingPb;

  @NonNull
  public final ImageView messageStatusIv;

  @NonNull
  public final FrameLayout msgContentFl;

  @NonNull
  public final LinearLayout msgContentLl;

  @NonNull
  public final ImageView rightUserIconView;

  @NonNull
  public final TextView userNameTv;

  /**
   * The constructor is private, so every instance comes from bind after its null checks; it only
   * stores the references.
   */
  private MessageAdapterItemContentBinding(@NonNull RelativeLayout rootView,
      @NonNull UnreadCountTextView audioUnread, @NonNull TextView chatTimeTv,
      @NonNull TextView isReadTv, @NonNull ImageView leftUserIconView,
      @NonNull ProgressBar messageSendingPb, @NonNull ImageView messageStatusIv,
      @NonNull FrameLayout msgContentFl, @NonNull LinearLayout msgContentLl,
      @NonNull ImageView rightUserIconView, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.audioUnread = audioUnread;
    this.chatTimeTv = chatTimeTv;
    this.isReadTv = isReadTv;
    this.leftUserIconView = leftUserIconView;
    this.messageSendingPb = messageSendingPb;
    this.messageStatusIv = messageStatusIv;
    this.msgContentFl = msgContentFl;
    this.msgContentLl = msgContentLl;
    this.rightUserIconView = rightUserIconView;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this method can return it and bind can cast it.
    // Attaching, if requested, is a separate addView on the parent.
    View root = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemContentBinding bind(@NonNull View rootView) {
    // id holds the ID of the most recent lookup. A layout lacking message_status_iv, for example,
    // passes the first five checks and breaks with id set to R.id.message_status_iv.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout, not only as direct children.
      id = R.id.audio_unread;
      UnreadCountTextView audioUnread = rootView.findViewById(id);
      if (audioUnread == null) {
        break missingId;
      }

      id = R.id.chat_time_tv;
      TextView chatTimeTv = rootView.findViewById(id);
      if (chatTimeTv == null) {
        break missingId;
      }

      id = R.id.is_read_tv;
      TextView isReadTv = rootView.findViewById(id);
      if (isReadTv == null) {
        break missingId;
      }

      id = R.id.left_user_icon_view;
      ImageView leftUserIconView = rootView.findViewById(id);
      if (leftUserIconView == null) {
        break missingId;
      }

      id = R.id.message_sending_pb;
      ProgressBar messageSendingPb = rootView.findViewById(id);
      if (messageSendingPb == null) {
        break missingId;
      }

      id = R.id.message_status_iv;
      ImageView messageStatusIv = rootView.findViewById(id);
      if (messageStatusIv == null) {
        break missingId;
      }

      id = R.id.msg_content_fl;
      FrameLayout msgContentFl = rootView.findViewById(id);
      if (msgContentFl == null) {
        break missingId;
      }

      id = R.id.msg_content_ll;
      LinearLayout msgContentLl = rootView.findViewById(id);
      if (msgContentLl == null) {
        break missingId;
      }

      id = R.id.right_user_icon_view;
      ImageView rightUserIconView = rootView.findViewById(id);
      if (rightUserIconView == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The argument order must match the parameter list. Several parameters share a type (three
      // ImageView, three TextView), so a swap would still compile but bind the wrong views.
      return new MessageAdapterItemContentBinding((RelativeLayout) rootView, audioUnread,
          chatTimeTv, isReadTv, leftUserIconView, messageSendingPb, messageStatusIv, msgContentFl,
          msgContentLl, rightUserIconView, userNameTv);
    }
    // Reached only through a break, when id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
