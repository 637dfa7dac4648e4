/*
 * Holds the LinearLayout root of the message_adapter_content_tips layout and its single required
 * TextView. Instances come only from bind, called directly or through inflate. bind searches the
 * root's tree for chat_tips_tv and throws a NullPointerException with its resource name if it is
 * missing.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;

public final class MessageAdapterContentTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatTipsTv;

  private MessageAdapterContentTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatTipsTv) {
    this.rootView = rootView;
    this.chatTipsTv = chatTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_content_tips, parent, false);
    // Because attachment happens here, after inflating with attachToRoot false, a true
    // attachToParent with a null parent throws here instead of returning an unattached view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_tips_tv;
      TextView chatTipsTv = rootView.findViewById(id);
      if (chatTipsTv == null) {
        break missingId;
      }

      return new MessageAdapterContentTipsBinding((LinearLayout) rootView, chatTipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
