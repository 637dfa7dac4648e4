/*
 * Binds the contact_layout resource to typed fields for its contact list and its title bar.
 * Inflating goes through bind, which looks up both children and throws a NullPointerException
 * naming the first one it cannot find. The instance simply holds those references and the
 * LinearLayout root.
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
import com.zenteria.designer.im.uikit.modules.contact.ContactListView;

public final class ContactLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListView contactListview;

  @NonNull
  public final TitleBarLayout contactTitlebar;

  /**
   * Reached only from bind, once both views have been found.
   */
  private ContactLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView contactListview, @NonNull TitleBarLayout contactTitlebar) {
    this.rootView = rootView;
    this.contactListview = contactListview;
    this.contactTitlebar = contactTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left without a parent or container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here rather than by the inflater, so bind is given the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.contact_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at construction fails. contact_listview is
   * checked first, so it is the one named if both views are absent.
   */
  @NonNull
  public static ContactLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.contact_listview;
      ContactListView contactListview = rootView.findViewById(id);
      if (contactListview == null) {
        break missingId;
      }

      id = R.id.contact_titlebar;
      TitleBarLayout contactTitlebar = rootView.findViewById(id);
      if (contactTitlebar == null) {
        break missingId;
      }

      return new ContactLayoutBinding((LinearLayout) rootView, contactListview, contactTitlebar);
    }
    // id still holds the ID that failed, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
