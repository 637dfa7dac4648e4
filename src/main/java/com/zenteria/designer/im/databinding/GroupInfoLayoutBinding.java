/*
 * Inflates or binds the group_info_layout layout and keeps typed references to its LinearLayout
 * root and twelve required children: nine LineControllerView rows, a Button, a TitleBarLayout and
 * a GridViewInScrollView. Both inflate overloads end in bind, which looks the children up by ID in
 * a fixed order and stops at the first one missing. Because the constructor is private and bind
 * checks every child, any instance has all thirteen fields non-null.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;
import com.zenteria.designer.im.uikit.component.GridViewInScrollView;
import com.zenteria.designer.im.uikit.component.LineControllerView;
import com.zenteria.designer.im.uikit.component.TitleBarLayout;

public final class GroupInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineControllerView chatToTopSwitch;

  @NonNull
  public final LineControllerView groupAccount;

  @NonNull
  public final Button groupDissolveButton;

  @NonNull
  public final LineControllerView groupIcon;

  @NonNull
  public final TitleBarLayout groupInfoTitleBar;

  @NonNull
  public final LineControllerView groupMemberBar;

  @NonNull
  public final GridViewInScrollView groupMembers;

  @NonNull
  public final LineControllerView groupName;

  @NonNull
  public final LineControllerView groupNotice;

  @NonNull
  public final LineControllerView groupTypeBar;

  @NonNull
  public final LineControllerView joinTypeBar;

  @NonNull
  public final LineControllerView selfNicknameBar;

  /**
   * The arguments match the field order, which is sorted by view ID; bind must pass them in this
   * same order, and since nine share the type LineControllerView, a swap among them would still
   * compile.
   */
  private GroupInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LineControllerView chatToTopSwitch, @NonNull LineControllerView groupAccount,
      @NonNull Button groupDissolveButton, @NonNull LineControllerView groupIcon,
      @NonNull TitleBarLayout groupInfoTitleBar, @NonNull LineControllerView groupMemberBar,
      @NonNull GridViewInScrollView groupMembers, @NonNull LineControllerView groupName,
      @NonNull LineControllerView groupNotice, @NonNull LineControllerView groupTypeBar,
      @NonNull LineControllerView joinTypeBar, @NonNull LineControllerView selfNicknameBar) {
    this.rootView = rootView;
    this.chatToTopSwitch = chatToTopSwitch;
    this.groupAccount = groupAccount;
    this.groupDissolveButton = groupDissolveButton;
    this.groupIcon = groupIcon;
    this.groupInfoTitleBar = groupInfoTitleBar;
    this.groupMemberBar = groupMemberBar;
    this.groupMembers = groupMembers;
    this.groupName = groupName;
    this.groupNotice = groupNotice;
    this.groupTypeBar = groupTypeBar;
    this.joinTypeBar = joinTypeBar;
    this.selfNicknameBar = selfNicknameBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent-based layout params
    // while returning the root itself; the addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.group_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupInfoLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in ID order, and only the first missing view is reported; for example, with
      // both group_icon and group_name absent, the message names group_icon.
      id = R.id.chat_to_top_switch;
      LineControllerView chatToTopSwitch = rootView.findViewById(id);
      if (chatToTopSwitch == null) {
        break missingId;
      }

      id = R.id.group_account;
      LineControllerView groupAccount = rootView.findViewById(id);
      if (groupAccount == null) {
        break missingId;
      }

      // The only Button lookup; the ID must resolve to a Button or a subclass, or the assignment
      // throws ClassCastException.
      id = R.id.group_dissolve_button;
      Button groupDissolveButton = rootView.findViewById(id);
      if (groupDissolveButton == null) {
        break missingId;
      }

      id = R.id.group_icon;
      LineControllerView groupIcon = rootView.findViewById(id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.group_info_title_bar;
      TitleBarLayout groupInfoTitleBar = rootView.findViewById(id);
      if (groupInfoTitleBar == null) {
        break missingId;
      }

      id = R.id.group_member_bar;
      LineControllerView groupMemberBar = rootView.findViewById(id);
      if (groupMemberBar == null) {
        break missingId;
      }

      // Expects a GridViewInScrollView, distinct from the group_member_bar row looked up just
      // before.
      id = R.id.group_members;
      GridViewInScrollView groupMembers = rootView.findViewById(id);
      if (groupMembers == null) {
        break missingId;
      }

      id = R.id.group_name;
      LineControllerView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_notice;
      LineControllerView groupNotice = rootView.findViewById(id);
      if (groupNotice == null) {
        break missingId;
      }

      id = R.id.group_type_bar;
      LineControllerView groupTypeBar = rootView.findViewById(id);
      if (groupTypeBar == null) {
        break missingId;
      }

      id = R.id.join_type_bar;
      LineControllerView joinTypeBar = rootView.findViewById(id);
      if (joinTypeBar == null) {
        break missingId;
      }

      id = R.id.self_nickname_bar;
      LineControllerView selfNicknameBar = rootView.findViewById(id);
      if (selfNicknameBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; every local here is non-null, since any failed
      // lookup would already have left the block.
      return new GroupInfoLayoutBinding((LinearLayout) rootView, chatToTopSwitch, groupAccount,
          groupDissolveButton, groupIcon, groupInfoTitleBar, groupMemberBar, groupMembers,
          groupName, groupNotice, groupTypeBar, joinTypeBar, selfNicknameBar);
    }
    // Reached only through a break, so id holds the first missing view's ID, which getResourceName
    // turns into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
