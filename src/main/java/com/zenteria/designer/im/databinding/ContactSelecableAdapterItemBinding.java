/*
 * Binds one row of the contact_selecable_adapter_item resource to typed fields: a check box, an
 * unread counter, an avatar, a text view and a divider view. inflate produces the RelativeLayout
 * root and bind fills the fields from it. Each lookup either succeeds or sends control to the
 * throw at the end. Because the row root is itself a named view in the layout, one field refers to
 * the root.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;
import com.zenteria.designer.im.uikit.component.UnreadCountTextView;

public final class ContactSelecableAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox contactCheckBox;

  @NonNull
  public final UnreadCountTextView conversationUnread;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Always the same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout selectableContactItem;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final View viewLine;

  /**
   * Called only by bind, after every lookup has succeeded.
   */
  private ContactSelecableAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox contactCheckBox, @NonNull UnreadCountTextView conversationUnread,
      @NonNull ImageView ivAvatar, @NonNull RelativeLayout selectableContactItem,
      @NonNull TextView tvCity, @NonNull View viewLine) {
    this.rootView = rootView;
    this.contactCheckBox = contactCheckBox;
    this.conversationUnread = conversationUnread;
    this.ivAvatar = ivAvatar;
    this.selectableContactItem = selectableContactItem;
    this.tvCity = tvCity;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSelecableAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSelecableAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; any attaching happens on the next lines, so bind
    // gets the row root.
    View root = inflater.inflate(R.layout.contact_selecable_adapter_item, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast both for the root and for
   * selectableContactItem. The first missing child in the order check box, unread, avatar, city,
   * line is the one reported.
   */
  @NonNull
  public static ContactSelecableAdapterItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.contact_check_box;
      CheckBox contactCheckBox = rootView.findViewById(id);
      if (contactCheckBox == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      UnreadCountTextView conversationUnread = rootView.findViewById(id);
      if (conversationUnread == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // findViewById is not needed here: the item ID belongs to the root itself. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout selectableContactItem = (RelativeLayout) rootView;

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // The divider is held as a plain View, so any view type under view_line is accepted.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ContactSelecableAdapterItemBinding((RelativeLayout) rootView, contactCheckBox,
          conversationUnread, ivAvatar, selectableContactItem, tvCity, viewLine);
    }
    // id still holds the ID of the view that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
