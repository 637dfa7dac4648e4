/*
 * Inflates or binds the group_apply_member_activity layout and keeps typed references to its
 * LinearLayout root and a FriendProfileLayout child. Both inflate overloads end in bind, which
 * looks the child up once by ID and throws if it is absent.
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
import com.zenteria.designer.im.uikit.modules.contact.FriendProfileLayout;

public final class GroupApplyMemberActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FriendProfileLayout friendProfile;

  private GroupApplyMemberActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FriendProfileLayout friendProfile) {
    this.rootView = rootView;
    this.friendProfile = friendProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupApplyMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupApplyMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the new root is returned rather than parent; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.group_apply_member_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupApplyMemberActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.friend_profile;
      FriendProfileLayout friendProfile = rootView.findViewById(id);
      if (friendProfile == null) {
        break missingId;
      }

      return new GroupApplyMemberActivityBinding((LinearLayout) rootView, friendProfile);
    }
    // If friend_profile is missing, the message carries its resource name rather than the bare
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
