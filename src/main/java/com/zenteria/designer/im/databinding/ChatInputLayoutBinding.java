/*
 * Binds the chat_input_layout layout: a LinearLayout root holding an EditText, two Buttons, three
 * ImageViews and a KeybroadHeightLayout. Every construction path ends in bind, which resolves the
 * seven ids one after another in a fixed order and stops at the first that yields no view. Because
 * the constructor is private and reached only after all seven checks, each public field of a
 * returned binding is non-null. The exception message carries the full resource name of the
 * missing id.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;
import com.zenteria.designer.im.uikit.modules.chat.base.KeybroadHeightLayout;

public final class ChatInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText chatMessageInput;

  @NonNull
  public final Button chatVoiceInput;

  @NonNull
  public final ImageView faceBtn;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final KeybroadHeightLayout moreGroups;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final ImageView voiceInputSwitch;

  /**
   * Parameter order must mirror the lookup order in bind. Several parameters share a type, such as
   * the two Buttons and three ImageViews, so a misordered call would still compile.
   */
  private ChatInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText chatMessageInput, @NonNull Button chatVoiceInput,
      @NonNull ImageView faceBtn, @NonNull ImageView moreBtn,
      @NonNull KeybroadHeightLayout moreGroups, @NonNull Button sendBtn,
      @NonNull ImageView voiceInputSwitch) {
    this.rootView = rootView;
    this.chatMessageInput = chatMessageInput;
    this.chatVoiceInput = chatVoiceInput;
    this.faceBtn = faceBtn;
    this.moreBtn = moreBtn;
    this.moreGroups = moreGroups;
    this.sendBtn = sendBtn;
    this.voiceInputSwitch = voiceInputSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params without attaching it; attachment happens
    // once, through addView, when the flag is true.
    View root = inflater.inflate(R.layout.chat_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Example: if face_btn is missing, chat_message_input and chat_voice_input are found first,
      // id becomes R.id.face_btn, and the break skips the four remaining lookups, so the message
      // names face_btn.
      id = R.id.chat_message_input;
      EditText chatMessageInput = rootView.findViewById(id);
      if (chatMessageInput == null) {
        break missingId;
      }

      id = R.id.chat_voice_input;
      Button chatVoiceInput = rootView.findViewById(id);
      if (chatVoiceInput == null) {
        break missingId;
      }

      id = R.id.face_btn;
      ImageView faceBtn = rootView.findViewById(id);
      if (faceBtn == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.more_groups;
      // KeybroadHeightLayout is a custom class, so the view inflated under more_groups must be of
      // that class; a different class with the same id throws ClassCastException on this
      // assignment.
      KeybroadHeightLayout moreGroups = rootView.findViewById(id);
      if (moreGroups == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.voice_input_switch;
      ImageView voiceInputSwitch = rootView.findViewById(id);
      if (voiceInputSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since the cast here fixes the type that getRoot returns.
      return new ChatInputLayoutBinding((LinearLayout) rootView, chatMessageInput, chatVoiceInput,
          faceBtn, moreBtn, moreGroups, sendBtn, voiceInputSwitch);
    }
    // getResourceName yields the package-qualified form, package:id/name, which makes the failing
    // layout id plain in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
