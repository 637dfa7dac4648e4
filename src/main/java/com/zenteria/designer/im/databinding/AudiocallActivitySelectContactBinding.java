/*
 * Binds the contact selection layout. Its LinearLayout root holds a Toolbar and its title, a
 * search EditText with a TextView under tv_search_tag, a RelativeLayout under
 * rl_group_member_loading, two RecyclerViews and a TextView under btn_complete. Both inflate
 * overloads end in bind, which resolves the eight IDs in order and throws on the first absent one,
 * so a returned binding has all eight fields set. The binding holds references only: nothing here
 * sets adapters, text or listeners on these views.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;

public final class AudiocallActivitySelectContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final EditText etSearch;

  /**
   * Found as a RelativeLayout; a view of another type under this ID makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlGroupMemberLoading;

  /**
   * Found by ID only; no layout manager or adapter is set on either RecyclerView here.
   */
  @NonNull
  public final RecyclerView rvGroupMemberList;

  @NonNull
  public final RecyclerView rvSelectedMember;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvSearchTag;

  private AudiocallActivitySelectContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnComplete, @NonNull EditText etSearch,
      @NonNull RelativeLayout rlGroupMemberLoading, @NonNull RecyclerView rvGroupMemberList,
      @NonNull RecyclerView rvSelectedMember, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvSearchTag) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.etSearch = etSearch;
    this.rlGroupMemberLoading = rlGroupMemberLoading;
    this.rvGroupMemberList = rvGroupMemberList;
    this.rvSelectedMember = rvSelectedMember;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvSearchTag = tvSearchTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root gets no layout params from one and is not attached, the
   * same as inflate(inflater, null, false).
   */
  @NonNull
  public static AudiocallActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiocallActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The later addView does the
    // attaching, so the view returned is the inflated LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.audiocall_activity_select_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiocallActivitySelectContactBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run btn_complete, et_search, rl_group_member_loading, rv_group_member_list,
    // rv_selected_member, toolbar, toolbar_title, then tv_search_tag. For example, a layout
    // missing both et_search and toolbar reports et_search only.
    missingId: {
      id = R.id.btn_complete;
      TextView btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rl_group_member_loading;
      RelativeLayout rlGroupMemberLoading = rootView.findViewById(id);
      if (rlGroupMemberLoading == null) {
        break missingId;
      }

      id = R.id.rv_group_member_list;
      RecyclerView rvGroupMemberList = rootView.findViewById(id);
      if (rvGroupMemberList == null) {
        break missingId;
      }

      id = R.id.rv_selected_member;
      RecyclerView rvSelectedMember = rootView.findViewById(id);
      if (rvSelectedMember == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_tag;
      TextView tvSearchTag = rootView.findViewById(id);
      if (tvSearchTag == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; if it is not,
      // ClassCastException is thrown after all eight lookups have already succeeded.
      return new AudiocallActivitySelectContactBinding((LinearLayout) rootView, btnComplete,
          etSearch, rlGroupMemberLoading, rvGroupMemberList, rvSelectedMember, toolbar,
          toolbarTitle, tvSearchTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
