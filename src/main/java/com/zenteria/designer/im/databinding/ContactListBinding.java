/*
 * Gives typed access to the four children of the contact_list resource: an index bar, a loading
 * bar, a RecyclerView and a hint text view. inflate creates the FrameLayout root and hands it to
 * bind. bind looks up each child in turn and throws as soon as one is absent. The resulting
 * instance keeps those references plus the root returned by getRoot.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;
import com.zenteria.designer.im.uikit.component.indexlib.IndexBar.widget.IndexBar;

public final class ContactListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IndexBar contactIndexBar;

  @NonNull
  public final ProgressBar contactLoadingBar;

  @NonNull
  public final RecyclerView contactMemberList;

  @NonNull
  public final TextView contactTvSideBarHint;

  /**
   * Private, so bind is the only way in; by then all four views exist.
   */
  private ContactListBinding(@NonNull FrameLayout rootView, @NonNull IndexBar contactIndexBar,
      @NonNull ProgressBar contactLoadingBar, @NonNull RecyclerView contactMemberList,
      @NonNull TextView contactTvSideBarHint) {
    this.rootView = rootView;
    this.contactIndexBar = contactIndexBar;
    this.contactLoadingBar = contactLoadingBar;
    this.contactMemberList = contactMemberList;
    this.contactTvSideBarHint = contactTvSideBarHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens below, so bind sees the
    // FrameLayout root itself.
    View root = inflater.inflate(R.layout.contact_list, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout for the cast at construction to succeed. Lookups run in the
   * order indexBar, loading bar, member list, hint, so the earliest absent one is reported.
   */
  @NonNull
  public static ContactListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.contact_indexBar;
      IndexBar contactIndexBar = rootView.findViewById(id);
      if (contactIndexBar == null) {
        break missingId;
      }

      id = R.id.contact_loading_bar;
      ProgressBar contactLoadingBar = rootView.findViewById(id);
      if (contactLoadingBar == null) {
        break missingId;
      }

      id = R.id.contact_member_list;
      RecyclerView contactMemberList = rootView.findViewById(id);
      if (contactMemberList == null) {
        break missingId;
      }

      id = R.id.contact_tvSideBarHint;
      TextView contactTvSideBarHint = rootView.findViewById(id);
      if (contactTvSideBarHint == null) {
        break missingId;
      }

      return new ContactListBinding((FrameLayout) rootView, contactIndexBar, contactLoadingBar,
          contactMemberList, contactTvSideBarHint);
    }
    // getResourceName turns the failing int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
