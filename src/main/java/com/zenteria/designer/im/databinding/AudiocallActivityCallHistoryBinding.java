/*
 * Binds the call history layout: a ConstraintLayout root, an ImageView and a TextView under the
 * start-new-call IDs, and a Toolbar with its title TextView. Either inflate overload builds the
 * view tree and passes its root to bind. bind finds the four views in order, stops at the first
 * one missing and turns its ID into a resource name for the exception. A returned binding
 * therefore has every field set.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;

public final class AudiocallActivityCallHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgStartNewCall;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvStartNewCall;

  private AudiocallActivityCallHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgStartNewCall, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvStartNewCall) {
    this.rootView = rootView;
    this.imgStartNewCall = imgStartNewCall;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvStartNewCall = tvStartNewCall;
  }

  /**
   * Returns the exact view given to bind, typed as ConstraintLayout; every child field points into
   * this same tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiocallActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiocallActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audiocall_activity_call_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiocallActivityCallHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.img_start_new_call;
      ImageView imgStartNewCall = rootView.findViewById(id);
      if (imgStartNewCall == null) {
        break missingId;
      }

      // Example: with img_start_new_call present and toolbar absent, id is R.id.toolbar when the
      // break runs. The message names the toolbar entry, and toolbar_title and tv_start_new_call
      // are never looked up.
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

      id = R.id.tv_start_new_call;
      TextView tvStartNewCall = rootView.findViewById(id);
      if (tvStartNewCall == null) {
        break missingId;
      }

      return new AudiocallActivityCallHistoryBinding((ConstraintLayout) rootView, imgStartNewCall,
          toolbar, toolbarTitle, tvStartNewCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
