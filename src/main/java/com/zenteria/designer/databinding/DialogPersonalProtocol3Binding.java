/*
 * Binds the dialog_personal_protocol_3 layout to typed fields. It holds six TextViews, tv_agree,
 * tv_disagree and tv_message through tv_message3, under a LinearLayout root. inflate creates the
 * tree and passes the root to bind. bind checks the six IDs in a fixed order and constructs the
 * binding only once all resolve, so no returned field is null. A missing ID raises a
 * NullPointerException that names it.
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

public final class DialogPersonalProtocol3Binding implements ViewBinding {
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

  private DialogPersonalProtocol3Binding(@NonNull LinearLayout rootView,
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
  public static DialogPersonalProtocol3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalProtocol3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent shapes the root's layout params, and attachment is
    // done separately below.
    View root = inflater.inflate(R.layout.dialog_personal_protocol_3, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalProtocol3Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // A null lookup breaks past the return, leaving id at the ID just tried. If only tv_message3
    // is absent, the first five lookups pass, id is R.id.tv_message3, and the exception names that
    // view.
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
      // If the view under tv_message is not a TextView, this assignment throws ClassCastException
      // instead of producing null.
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message1;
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

      // Throws ClassCastException unless the root view is a LinearLayout.
      return new DialogPersonalProtocol3Binding((LinearLayout) rootView, tvAgree, tvDisagree,
          tvMessage, tvMessage1, tvMessage2, tvMessage3);
    }
    // Reports the failing view by resource name rather than by integer, so the message points to
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
