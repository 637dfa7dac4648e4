/*
 * Inflates or wraps the dialog_personal_protocol layout and exposes its root LinearLayout and
 * thirteen TextViews as final fields. Both inflate overloads end in bind, and bind is the only
 * place an instance is built, so a caller either gets a binding with every field non-null or gets
 * an exception. The one-argument inflate passes no parent, so the root gets no layout params from
 * a container. Callers that already hold an inflated view can call bind directly. That view must
 * be a LinearLayout whose subtree carries all thirteen IDs.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class DialogPersonalProtocolBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView tvAgree;

  public final TextView tvDisagree;

  public final TextView tvMessage;

  public final TextView tvMessage0;

  public final TextView tvMessage1;

  public final TextView tvMessage2;

  public final TextView tvMessage3;

  public final TextView tvMessage4;

  public final TextView tvMessage5;

  public final TextView tvMessage6;

  public final TextView tvMessage7;

  public final TextView tvMessage8;

  public final TextView tvMore;

  /**
   * Private so that instances come only from bind, after each view has been checked for null.
   */
  private DialogPersonalProtocolBinding(LinearLayout rootView, TextView tvAgree,
      TextView tvDisagree, TextView tvMessage, TextView tvMessage0, TextView tvMessage1,
      TextView tvMessage2, TextView tvMessage3, TextView tvMessage4, TextView tvMessage5,
      TextView tvMessage6, TextView tvMessage7, TextView tvMessage8, TextView tvMore) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvMessage = tvMessage;
    this.tvMessage0 = tvMessage0;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvMessage3 = tvMessage3;
    this.tvMessage4 = tvMessage4;
    this.tvMessage5 = tvMessage5;
    this.tvMessage6 = tvMessage6;
    this.tvMessage7 = tvMessage7;
    this.tvMessage8 = tvMessage8;
    this.tvMore = tvMore;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is inflated without a parent and is not
   * attached anywhere.
   */
  public static DialogPersonalProtocolBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPersonalProtocolBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the inflater can build
    // layout params from it, and attaching is done separately below. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_personal_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPersonalProtocolBinding bind(View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks straight to the error path after this block, so reaching the return
    // inside it means all thirteen views were found. Lookups run in a fixed order, so when several
    // IDs are missing only the first is reported; for example, tv_agree is reported before
    // tv_more.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(R.id.tv_agree);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = rootView.findViewById(R.id.tv_disagree);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message0;
      TextView tvMessage0 = rootView.findViewById(R.id.tv_message0);
      if (tvMessage0 == null) {
        break missingId;
      }

      id = R.id.tv_message1;
      TextView tvMessage1 = rootView.findViewById(R.id.tv_message1);
      if (tvMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_message2;
      TextView tvMessage2 = rootView.findViewById(R.id.tv_message2);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_message3;
      TextView tvMessage3 = rootView.findViewById(R.id.tv_message3);
      if (tvMessage3 == null) {
        break missingId;
      }

      id = R.id.tv_message4;
      TextView tvMessage4 = rootView.findViewById(R.id.tv_message4);
      if (tvMessage4 == null) {
        break missingId;
      }

      id = R.id.tv_message5;
      TextView tvMessage5 = rootView.findViewById(R.id.tv_message5);
      if (tvMessage5 == null) {
        break missingId;
      }

      id = R.id.tv_message6;
      TextView tvMessage6 = rootView.findViewById(R.id.tv_message6);
      if (tvMessage6 == null) {
        break missingId;
      }

      id = R.id.tv_message7;
      TextView tvMessage7 = rootView.findViewById(R.id.tv_message7);
      if (tvMessage7 == null) {
        break missingId;
      }

      id = R.id.tv_message8;
      TextView tvMessage8 = rootView.findViewById(R.id.tv_message8);
      if (tvMessage8 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new DialogPersonalProtocolBinding((LinearLayout) rootView, tvAgree, tvDisagree,
          tvMessage, tvMessage0, tvMessage1, tvMessage2, tvMessage3, tvMessage4, tvMessage5,
          tvMessage6, tvMessage7, tvMessage8, tvMore);
    }
    // This is reached only through a break, so id holds the ID whose lookup returned null.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
