/*
 * Holds typed references to the views of the contact_friend_profile_layout resource, so callers
 * reach them without doing their own lookups. Either inflate overload inflates the layout and
 * passes its root to bind. bind finds each required child by ID and throws on the first one that
 * is absent; otherwise it builds the instance through the private constructor. Fields never change
 * after that, and getRoot returns the LinearLayout that was bound.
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
import com.zenteria.designer.im.uikit.component.CircleImageView;
import com.zenteria.designer.im.uikit.component.LineControllerView;
import com.zenteria.designer.im.uikit.component.TitleBarLayout;

public final class ContactFriendProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineControllerView addWording;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LineControllerView blackList;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final LineControllerView chatToTop;

  @NonNull
  public final TitleBarLayout friendTitlebar;

  /**
   * Holds the view whose ID is R.id.id; bind finds it under the local name id_.
   */
  @NonNull
  public final LineControllerView id_2;

  @NonNull
  public final TextView name;

  @NonNull
  public final LineControllerView remark;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null.
   */
  private ContactFriendProfileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LineControllerView addWording, @NonNull CircleImageView avatar,
      @NonNull LineControllerView blackList, @NonNull TextView btnChat, @NonNull TextView btnDel,
      @NonNull LineControllerView chatToTop, @NonNull TitleBarLayout friendTitlebar,
      @NonNull LineControllerView id_2, @NonNull TextView name, @NonNull LineControllerView remark) {
    this.rootView = rootView;
    this.addWording = addWording;
    this.avatar = avatar;
    this.blackList = blackList;
    this.btnChat = btnChat;
    this.btnDel = btnDel;
    this.chatToTop = chatToTop;
    this.friendTitlebar = friendTitlebar;
    this.id_2 = id_2;
    this.name = name;
    this.remark = remark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFriendProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFriendProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent with attach set to false, so it can build layout params for the
    // root without adding it. Attaching on the next lines means bind always receives the layout
    // root, not the parent that inflate returns when attaching itself.
    View root = inflater.inflate(R.layout.contact_friend_profile_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, or the cast at construction throws
   * ClassCastException. Views are checked in a fixed order, so when several are absent only the
   * first is named, starting with add_wording.
   */
  @NonNull
  public static ContactFriendProfileLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.add_wording;
      LineControllerView addWording = rootView.findViewById(id);
      if (addWording == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.blackList;
      LineControllerView blackList = rootView.findViewById(id);
      if (blackList == null) {
        break missingId;
      }

      id = R.id.btnChat;
      TextView btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnDel;
      TextView btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.chat_to_top;
      LineControllerView chatToTop = rootView.findViewById(id);
      if (chatToTop == null) {
        break missingId;
      }

      id = R.id.friend_titlebar;
      TitleBarLayout friendTitlebar = rootView.findViewById(id);
      if (friendTitlebar == null) {
        break missingId;
      }

      // From here the int id holds R.id.id, so the found view is kept as id_ to avoid a clash with
      // that variable.
      id = R.id.id;
      LineControllerView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remark;
      LineControllerView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      return new ContactFriendProfileLayoutBinding((LinearLayout) rootView, addWording, avatar,
          blackList, btnChat, btnDel, chatToTop, friendTitlebar, id_, name, remark);
    }
    // getResourceName turns the int ID into its full resource name for the message; for example, a
    // missing remark view is reported by its remark entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
