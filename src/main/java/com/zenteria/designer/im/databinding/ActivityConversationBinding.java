/*
 * Wraps the conversation layout, whose root must be a FrameLayout, and exposes its RelativeLayout
 * and HandlerView children as fields. The inflate overloads create the view tree and pass its root
 * to bind. bind can also be called directly on a tree inflated elsewhere, and it checks both IDs
 * before it builds the object.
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

public final class ActivityConversationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final HandlerView vHandler;

  private ActivityConversationBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull HandlerView vHandler) {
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
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that failed. For example, if empty_view is found but v_handler is not, id
    // equals R.id.v_handler and the message names that resource.
    missingId: {
      id = R.id.empty_view;
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.v_handler;
      HandlerView vHandler = rootView.findViewById(id);
      if (vHandler == null) {
        break missingId;
      }

      return new ActivityConversationBinding((FrameLayout) rootView, emptyView, vHandler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
