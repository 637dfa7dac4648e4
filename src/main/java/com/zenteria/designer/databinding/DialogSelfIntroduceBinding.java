/*
 * Binds the dialog_self_introduce layout: a RelativeLayout root holding an EditText, an ImageView
 * and two TextViews. The inflate overloads inflate the layout and hand the root to bind. bind
 * verifies that each of the four IDs exists before constructing the binding. A missing view raises
 * a NullPointerException with its resource name, so fields are never null.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class DialogSelfIntroduceBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this root is a RelativeLayout, and bind casts the
   * given view to that type.
   */
  private final RelativeLayout rootView;

  public final EditText etContent;

  public final ImageView ivClose;

  public final TextView tvComplete;

  public final TextView tvHint;

  private DialogSelfIntroduceBinding(RelativeLayout rootView, EditText etContent, ImageView ivClose,
      TextView tvComplete, TextView tvHint) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.tvComplete = tvComplete;
    this.tvHint = tvHint;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogSelfIntroduceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSelfIntroduceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_self_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSelfIntroduceBinding bind(View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // The lookups run from et_content to tv_hint. The first one that returns null breaks out with
    // id naming it.
    missingId: {
      id = R.id.et_content;
      // A view under et_content that is not an EditText makes this assignment throw
      // ClassCastException.
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(R.id.tv_complete);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogSelfIntroduceBinding((RelativeLayout) rootView, etContent, ivClose,
          tvComplete, tvHint);
    }
    // id still holds the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
