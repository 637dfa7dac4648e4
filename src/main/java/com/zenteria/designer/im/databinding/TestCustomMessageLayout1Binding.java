/*
 * Binds a LinearLayout layout holding one TextView and exposes both. Each inflate overload
 * inflates the layout and passes the root to bind. bind resolves test_custom_message_tv and throws
 * if it is missing, so the field is set before the instance is returned.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;

public final class TestCustomMessageLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testCustomMessageTv;

  private TestCustomMessageLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView testCustomMessageTv) {
    this.rootView = rootView;
    this.testCustomMessageTv = testCustomMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestCustomMessageLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and no attaching, so the root gets
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestCustomMessageLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_custom_message_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestCustomMessageLayout1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.test_custom_message_tv;
      TextView testCustomMessageTv = rootView.findViewById(id);
      if (testCustomMessageTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even when the
      // text view was found.
      return new TestCustomMessageLayout1Binding((LinearLayout) rootView, testCustomMessageTv);
    }
    // Runs only after the break and builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
