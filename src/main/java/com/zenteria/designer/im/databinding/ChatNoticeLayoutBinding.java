/*
 * Binds the chat_notice_layout layout: a RelativeLayout root with two TextViews, notice_content
 * and notice_content_extra. The inflate overloads build the tree and hand it to bind, which checks
 * the two ids in that order. bind throws naming the first id that is missing, so a returned
 * binding has both text views. Because both fields share a type, they are told apart only by their
 * ids.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;

public final class ChatNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeContentExtra;

  /**
   * Both TextView parameters have the same type, so swapping them would compile and silently bind
   * each field to the other view.
   */
  private ChatNoticeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noticeContent, @NonNull TextView noticeContentExtra) {
    this.rootView = rootView;
    this.noticeContent = noticeContent;
    this.noticeContentExtra = noticeContentExtra;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params only; attaching happens through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNoticeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.notice_content;
      TextView noticeContent = rootView.findViewById(id);
      if (noticeContent == null) {
        break missingId;
      }

      // If notice_content is found but this lookup returns null, id now holds
      // R.id.notice_content_extra, and the thrown message names it.
      id = R.id.notice_content_extra;
      TextView noticeContentExtra = rootView.findViewById(id);
      if (noticeContentExtra == null) {
        break missingId;
      }

      return new ChatNoticeLayoutBinding((RelativeLayout) rootView, noticeContent,
          noticeContentExtra);
    }
    // The name comes back as package:id/notice_content_extra in that case, so the message
    // identifies the exact id missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
