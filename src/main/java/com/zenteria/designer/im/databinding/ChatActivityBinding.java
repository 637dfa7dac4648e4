/*
 * Binds the chat_activity layout: a FrameLayout root holding a RelativeLayout and a HandlerView.
 * The inflate overloads create the view tree and pass it to bind. bind checks the two required ids
 * in order, empty_view then v_handler, and throws naming the first one missing. On success both
 * public fields are non-null for the life of the binding.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.widget.HandlerView;
import com.zenteria.designer.im.R;

public final class ChatActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final HandlerView vHandler;

  private ChatActivityBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout emptyView,
      @NonNull HandlerView vHandler) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.vHandler = vHandler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but the view is not attached here, so
    // attachment happens once, through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.empty_view;
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // If empty_view is found but v_handler is not, id ends as R.id.v_handler. The exception then
      // reports that name, and the found emptyView is discarded.
      id = R.id.v_handler;
      HandlerView vHandler = rootView.findViewById(id);
      if (vHandler == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; this is what lets getRoot return that
      // narrower type.
      return new ChatActivityBinding((FrameLayout) rootView, emptyView, vHandler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
