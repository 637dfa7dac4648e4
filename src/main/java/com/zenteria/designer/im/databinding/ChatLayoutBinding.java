/*
 * Binds the chat_layout layout: a RelativeLayout root holding an InputLayout, a MessageLayout, a
 * TitleBarLayout, a recording ImageView and TextView, a plain View, and an inner RelativeLayout.
 * Creation always ends in bind, which resolves the seven ids in a fixed order and throws naming
 * the first id it cannot find. Only after all seven succeed does the private constructor run, so
 * every public field is non-null. Of all seven, viewLine alone is bound as a bare View.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;
import com.zenteria.designer.im.uikit.component.TitleBarLayout;
import com.zenteria.designer.im.uikit.modules.chat.layout.input.InputLayout;
import com.zenteria.designer.im.uikit.modules.chat.layout.message.MessageLayout;

public final class ChatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InputLayout chatInputLayout;

  @NonNull
  public final MessageLayout chatMessageLayout;

  @NonNull
  public final TitleBarLayout chatTitleBar;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTips;

  /**
   * Typed as View, so whatever class the layout uses for view_line passes the lookup; no cast to a
   * narrower type can fail for it.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout voiceRecordingView;

  /**
   * Parameters must follow the lookup order in bind; recordingIcon and recordingTips differ in
   * type, but the two RelativeLayouts (root and voiceRecordingView) do not.
   */
  private ChatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull InputLayout chatInputLayout, @NonNull MessageLayout chatMessageLayout,
      @NonNull TitleBarLayout chatTitleBar, @NonNull ImageView recordingIcon,
      @NonNull TextView recordingTips, @NonNull View viewLine,
      @NonNull RelativeLayout voiceRecordingView) {
    this.rootView = rootView;
    this.chatInputLayout = chatInputLayout;
    this.chatMessageLayout = chatMessageLayout;
    this.chatTitleBar = chatTitleBar;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.viewLine = viewLine;
    this.voiceRecordingView = voiceRecordingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root without attaching it; addView below is the only
    // attachment, and only when the flag is true.
    View root = inflater.inflate(R.layout.chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Example: if recording_tips is missing, the first four views are found, id becomes
      // R.id.recording_tips, and view_line and voice_recording_view are never searched, so only
      // recording_tips appears in the message.
      id = R.id.chat_input_layout;
      InputLayout chatInputLayout = rootView.findViewById(id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_layout;
      MessageLayout chatMessageLayout = rootView.findViewById(id);
      if (chatMessageLayout == null) {
        break missingId;
      }

      id = R.id.chat_title_bar;
      TitleBarLayout chatTitleBar = rootView.findViewById(id);
      if (chatTitleBar == null) {
        break missingId;
      }

      id = R.id.recording_icon;
      ImageView recordingIcon = rootView.findViewById(id);
      if (recordingIcon == null) {
        break missingId;
      }

      id = R.id.recording_tips;
      TextView recordingTips = rootView.findViewById(id);
      if (recordingTips == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.voice_recording_view;
      RelativeLayout voiceRecordingView = rootView.findViewById(id);
      if (voiceRecordingView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout, distinct from the inner
      // voice_recording_view RelativeLayout found above.
      return new ChatLayoutBinding((RelativeLayout) rootView, chatInputLayout, chatMessageLayout,
          chatTitleBar, recordingIcon, recordingTips, viewLine, voiceRecordingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
