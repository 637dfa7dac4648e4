/*
 * Inflates or binds the group_member_adpater layout and keeps typed references to its LinearLayout
 * root, a ShadeImageView and a TextView. Both inflate overloads end in bind, which finds each
 * child once by ID, so callers can reach the icon and name views through fields without searching
 * the tree.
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
import com.zenteria.designer.im.uikit.component.gatherimage.ShadeImageView;

public final class GroupMemberAdpaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadeImageView groupMemberIcon;

  @NonNull
  public final TextView groupMemberName;

  private GroupMemberAdpaterBinding(@NonNull LinearLayout rootView,
      @NonNull ShadeImageView groupMemberIcon, @NonNull TextView groupMemberName) {
    this.rootView = rootView;
    this.groupMemberIcon = groupMemberIcon;
    this.groupMemberName = groupMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberAdpaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberAdpaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root itself is returned; parent only supplies layout params
    // unless attachToParent requests the addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.group_member_adpater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberAdpaterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.group_member_icon;
      ShadeImageView groupMemberIcon = rootView.findViewById(id);
      if (groupMemberIcon == null) {
        break missingId;
      }

      // Reached only when group_member_icon exists; a missing name view leaves id at
      // group_member_name for the message.
      id = R.id.group_member_name;
      TextView groupMemberName = rootView.findViewById(id);
      if (groupMemberName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new GroupMemberAdpaterBinding((LinearLayout) rootView, groupMemberIcon,
          groupMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
