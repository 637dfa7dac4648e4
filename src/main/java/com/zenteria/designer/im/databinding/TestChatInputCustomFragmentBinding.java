/*
 * Binds a LinearLayout layout containing two buttons and exposes both buttons plus the root. The
 * two inflate overloads create the view tree and hand its root to bind. bind finds each button by
 * id and throws a NullPointerException naming the first absent one, so a returned instance never
 * holds a null button.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;

public final class TestChatInputCustomFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button testSendMessageBtn1;

  @NonNull
  public final Button testSendMessageBtn2;

  private TestChatInputCustomFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button testSendMessageBtn1, @NonNull Button testSendMessageBtn2) {
    this.rootView = rootView;
    this.testSendMessageBtn1 = testSendMessageBtn1;
    this.testSendMessageBtn2 = testSendMessageBtn2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestChatInputCustomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestChatInputCustomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the root keep its layout attributes as params; attachToParent
    // separately decides whether addView runs.
    View root = inflater.inflate(R.layout.test_chat_input_custom_fragment, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestChatInputCustomFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If test_send_message_btn1 is missing, the second lookup never runs, and the message names
    // btn1 even when both buttons are absent.
    missingId: {
      id = R.id.test_send_message_btn1;
      Button testSendMessageBtn1 = rootView.findViewById(id);
      if (testSendMessageBtn1 == null) {
        break missingId;
      }

      id = R.id.test_send_message_btn2;
      Button testSendMessageBtn2 = rootView.findViewById(id);
      if (testSendMessageBtn2 == null) {
        break missingId;
      }

      // Only the root is cast; a root that is not a LinearLayout throws ClassCastException here.
      return new TestChatInputCustomFragmentBinding((LinearLayout) rootView, testSendMessageBtn1,
          testSendMessageBtn2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
