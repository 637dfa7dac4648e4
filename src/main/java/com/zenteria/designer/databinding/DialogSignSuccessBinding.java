/*
 * Gives typed access to the dialog_sign_success layout: a RelativeLayout root containing an
 * ImageView, a nested RelativeLayout and two TextViews. Both inflate overloads inflate the layout
 * and delegate to bind. bind resolves each view by ID, returns a fully populated binding, or
 * throws a NullPointerException naming the first absent ID.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class DialogSignSuccessBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires the root to be a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final ImageView ivClose;

  /**
   * This is a separate RelativeLayout found under layout_content inside the root. It is not the
   * root itself, even though both have the same type.
   */
  public final RelativeLayout layoutContent;

  public final TextView tvPoint;

  public final TextView tvStart;

  private DialogSignSuccessBinding(RelativeLayout rootView, ImageView ivClose,
      RelativeLayout layoutContent, TextView tvPoint, TextView tvStart) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.tvPoint = tvPoint;
    this.tvStart = tvStart;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogSignSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSignSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so that attaching stays under this method's control;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSignSuccessBinding bind(View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // The first null among the four lookups, in the order iv_close, layout_content, tv_point,
    // tv_start, decides the reported ID.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(R.id.tv_point);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(R.id.tv_start);
      if (tvStart == null) {
        break missingId;
      }

      // All four children were found at this point; the root cast can still throw if the root is
      // not a RelativeLayout.
      return new DialogSignSuccessBinding((RelativeLayout) rootView, ivClose, layoutContent,
          tvPoint, tvStart);
    }
    // The failing ID is converted to its resource name and appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
