/*
 * Binds the dialog_have_no_leader_modal layout to typed fields. It holds a close ImageView, a
 * layout_content RelativeLayout and a tv_start TextView under a RelativeLayout root. inflate
 * always ends in bind. bind checks the three IDs in order and builds the binding only after all of
 * them resolve, so the fields it exposes are never null.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class DialogHaveNoLeaderModalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView tvStart;

  private DialogHaveNoLeaderModalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout layoutContent,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHaveNoLeaderModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHaveNoLeaderModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is only used to size and type the root's layout params here; the root
    // comes back detached.
    View root = inflater.inflate(R.layout.dialog_have_no_leader_modal, parent, false);
    if (attachToParent) {
      // Attaching requires parent to be non-null; a null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHaveNoLeaderModalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // On any null lookup control jumps past the return to the throw, with id holding the ID that
    // failed. For example, if iv_close and layout_content resolve but tv_start does not, id is
    // R.id.tv_start.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // A view under layout_content that is not a RelativeLayout throws ClassCastException on this
      // assignment.
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // Throws ClassCastException unless the given root is a RelativeLayout.
      return new DialogHaveNoLeaderModalBinding((RelativeLayout) rootView, ivClose, layoutContent,
          tvStart);
    }
    // Reports the resource name instead of the raw integer so the failing layout entry is readable
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
