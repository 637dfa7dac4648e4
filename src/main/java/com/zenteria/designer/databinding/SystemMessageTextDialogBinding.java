/*
 * Binds the system message dialog layout: a RelativeLayout root with a close ImageView, a message
 * TextView and a title TextView. inflate creates the view and passes its root to bind. bind
 * resolves the children in the order close, message, title and builds the binding only if all
 * three are found. A missing child raises NullPointerException naming the first absent id.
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

public final class SystemMessageTextDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private SystemMessageTextDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMessageTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMessageTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, so bind searches the dialog content
    // and not the parent.
    View root = inflater.inflate(R.layout.system_message_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMessageTextDialogBinding bind(@NonNull View rootView) {
    // Holds whichever id was looked up last; after a break it is the missing one.
    int id;
    missingId: {
      // The three ids come from three different R classes: com.zenteria.designer.im.R,
      // com.norteria.R and cn.jalreza.R. Changing one of those resources changes the lookup here.
      id = com.zenteria.designer.im.R.id.iv_close;
      // A matching view of another class throws ClassCastException at this cast instead of being
      // reported as missing.
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.norteria.R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = cn.jalreza.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and only this cast checks it.
      return new SystemMessageTextDialogBinding((RelativeLayout) rootView, ivClose, tvMessage,
          tvTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry string, for example one
    // ending in id/tv_message when the message view was the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
