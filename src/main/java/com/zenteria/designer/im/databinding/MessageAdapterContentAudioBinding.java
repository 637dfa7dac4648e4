/*
 * Holds typed references to the views of the message_adapter_content_audio layout so callers can
 * reach them without repeated lookups. An instance comes from inflate, which builds the layout and
 * then delegates to bind, or from bind on a root that was inflated elsewhere. bind looks up the
 * three required child views in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. Every field is final and set once by the private constructor, so a binding
 * always refers to one root and its children.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;

public final class MessageAdapterContentAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout audioContentLl;

  @NonNull
  public final ImageView audioPlayIv;

  @NonNull
  public final TextView audioTimeTv;

  private MessageAdapterContentAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout audioContentLl, @NonNull ImageView audioPlayIv,
      @NonNull TextView audioTimeTv) {
    this.rootView = rootView;
    this.audioContentLl = audioContentLl;
    this.audioPlayIv = audioPlayIv;
    this.audioTimeTv = audioTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching stays false here and is done by hand below, so when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.message_adapter_content_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentAudioBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the most recent lookup, so after a break it names the missing
    // view. The block is left only by the return or by a break.
    missingId: {
      id = R.id.audio_content_ll;
      LinearLayout audioContentLl = rootView.findViewById(id);
      if (audioContentLl == null) {
        break missingId;
      }

      id = R.id.audio_play_iv;
      ImageView audioPlayIv = rootView.findViewById(id);
      if (audioPlayIv == null) {
        break missingId;
      }

      id = R.id.audio_time_tv;
      TextView audioTimeTv = rootView.findViewById(id);
      if (audioTimeTv == null) {
        break missingId;
      }

      return new MessageAdapterContentAudioBinding((RelativeLayout) rootView, audioContentLl,
          audioPlayIv, audioTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
