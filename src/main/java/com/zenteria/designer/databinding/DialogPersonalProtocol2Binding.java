/*
 * Binds the dialog_personal_protocol_2 layout to typed fields. It holds six TextViews, two for
 * agree and disagree and four for messages, under a LinearLayout root. inflate builds the tree and
 * always passes it through bind. bind resolves the six IDs in a fixed order and builds the binding
 * only when every one is present. The first missing ID ends the process with a
 * NullPointerException naming it.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class DialogPersonalProtocol2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvMessage3;

  private DialogPersonalProtocol2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgree, @NonNull TextView tvDisagree, @NonNull TextView tvMessage,
      @NonNull TextView tvMessage1, @NonNull TextView tvMessage2, @NonNull TextView tvMessage3) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvMessage = tvMessage;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvMessage3 = tvMessage3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalProtocol2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalProtocol2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only supplies layout params so the root has the right
    // parameter type for that container.
    View root = inflater.inflate(R.layout.dialog_personal_protocol_2, parent, false);
    if (attachToParent) {
      // A null parent here throws when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalProtocol2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Every lookup that returns null breaks out to the throw, keeping id at that lookup. Order
    // matters for the message: with tv_agree, tv_disagree and tv_message found but tv_message1
    // missing, the exception names tv_message1, and tv_message2 and tv_message3 are not checked.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message1;
      // The lookup casts to TextView at assignment, so a different widget under tv_message1 throws
      // ClassCastException rather than breaking out.
      TextView tvMessage1 = rootView.findViewById(id);
      if (tvMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_message2;
      TextView tvMessage2 = rootView.findViewById(id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_message3;
      TextView tvMessage3 = rootView.findViewById(id);
      if (tvMessage3 == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout.
      return new DialogPersonalProtocol2Binding((LinearLayout) rootView, tvAgree, tvDisagree,
          tvMessage, tvMessage1, tvMessage2, tvMessage3);
    }
    // Builds a package:type/entry name from the integer ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
