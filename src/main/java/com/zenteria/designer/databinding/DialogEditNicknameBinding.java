/*
 * Binds the dialog_edit_nickname layout to typed fields: an EditText, an ImageView, two TextViews
 * and a plain View, all held under a RelativeLayout root. inflate creates the tree and always
 * routes it through bind. bind checks each of the five IDs in a fixed order before constructing
 * the object, so callers never see a partly filled binding.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class DialogEditNicknameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText dialogEditor;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvError;

  /**
   * Declared as plain View, so whatever widget sits under view_divider satisfies the lookup
   * without any narrower cast.
   */
  @NonNull
  public final View viewDivider;

  private DialogEditNicknameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText dialogEditor, @NonNull ImageView ivClear, @NonNull TextView tvCount,
      @NonNull TextView tvError, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.dialogEditor = dialogEditor;
    this.ivClear = ivClear;
    this.tvCount = tvCount;
    this.tvError = tvError;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the root unattached and lets parent supply only its layout params; the manual
    // addView below performs the actual attachment.
    View root = inflater.inflate(R.layout.dialog_edit_nickname, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNicknameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Reaching the end of this block means all five views were found. Any null breaks out early
    // with id set to the failing lookup, so a tree with everything except view_divider ends up
    // reporting view_divider.
    missingId: {
      id = R.id.dialog_editor;
      EditText dialogEditor = rootView.findViewById(id);
      if (dialogEditor == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout.
      return new DialogEditNicknameBinding((RelativeLayout) rootView, dialogEditor, ivClear,
          tvCount, tvError, viewDivider);
    }
    // Uses the resource name rather than the integer ID so the NullPointerException message
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
