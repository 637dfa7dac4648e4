/*
 * Binds the conversation_layout resource to typed fields for a ConversationListLayout and a
 * TitleBarLayout inside a LinearLayout root. inflate creates the root and passes it to bind. bind
 * looks up both children and returns the instance only when both exist; otherwise it throws a
 * NullPointerException with the missing resource name.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;
import com.zenteria.designer.im.uikit.component.TitleBarLayout;
import com.zenteria.designer.im.uikit.modules.conversation.ConversationListLayout;

public final class ConversationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConversationListLayout conversationList;

  @NonNull
  public final TitleBarLayout conversationTitle;

  /**
   * Only bind calls this, after both lookups have returned non-null.
   */
  private ConversationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationListLayout conversationList,
      @NonNull TitleBarLayout conversationTitle) {
    this.rootView = rootView;
    this.conversationList = conversationList;
    this.conversationTitle = conversationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent for layout params but not told to attach, so bind gets the
    // LinearLayout root and not the parent.
    View root = inflater.inflate(R.layout.conversation_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the cast at construction. The list is checked before the
   * title, so the list is reported when both are absent.
   */
  @NonNull
  public static ConversationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.conversation_list;
      ConversationListLayout conversationList = rootView.findViewById(id);
      if (conversationList == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TitleBarLayout conversationTitle = rootView.findViewById(id);
      if (conversationTitle == null) {
        break missingId;
      }

      return new ConversationLayoutBinding((LinearLayout) rootView, conversationList,
          conversationTitle);
    }
    // id holds whichever ID failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
