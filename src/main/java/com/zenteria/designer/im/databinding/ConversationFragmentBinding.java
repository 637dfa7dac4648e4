/*
 * Binds the conversation_fragment resource to typed fields for its ConversationLayout and its
 * HandlerView, under a RelativeLayout root. inflate builds the root and bind finds both children.
 * bind throws a NullPointerException naming the first one missing, otherwise it returns the
 * instance that holds them.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.widget.HandlerView;
import com.zenteria.designer.im.R;
import com.zenteria.designer.im.uikit.modules.conversation.ConversationLayout;

public final class ConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final HandlerView handleView;

  /**
   * Private; bind calls it only after both children are found.
   */
  private ConversationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConversationLayout conversationLayout, @NonNull HandlerView handleView) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.handleView = handleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching below means bind receives the
    // RelativeLayout root.
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at construction fails. conversation_layout is
   * checked first, so it is named if both views are absent.
   */
  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = rootView.findViewById(id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.handle_view;
      HandlerView handleView = rootView.findViewById(id);
      if (handleView == null) {
        break missingId;
      }

      return new ConversationFragmentBinding((RelativeLayout) rootView, conversationLayout,
          handleView);
    }
    // getResourceName gives the readable resource name of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
