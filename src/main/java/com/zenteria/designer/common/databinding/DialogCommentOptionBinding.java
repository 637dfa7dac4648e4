/*
 * Exposes the comment option dialog's delete text view as a typed field under a ConstraintLayout
 * root. inflate loads the layout and passes its root to bind. bind finds tv_delete by id and
 * returns the holder, or throws naming that id.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class DialogCommentOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDelete;

  private DialogCommentOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root carries no container layout params, so whoever shows it, such as a
    // dialog, must size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.tv_delete;
      // The search covers the root and all its descendants; a missing tv_delete leads to the
      // exception below with its resource name.
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; other root types throw ClassCastException here.
      return new DialogCommentOptionBinding((ConstraintLayout) rootView, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
