/*
 * Binds the chat_inputmore_fragment layout: a LinearLayout root that wraps one InputMoreLayout.
 * Both inflate overloads build the tree and pass it to bind, which checks only input_extra_area. A
 * missing view raises a NullPointerException naming that id instead of returning a partial
 * binding, so inputExtraArea is non-null for as long as the binding lives.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;
import com.zenteria.designer.im.uikit.modules.chat.layout.inputmore.InputMoreLayout;

public final class ChatInputmoreFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputMoreLayout inputExtraArea;

  private ChatInputmoreFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull InputMoreLayout inputExtraArea) {
    this.rootView = rootView;
    this.inputExtraArea = inputExtraArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputmoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; adding it to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputmoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only shapes the root's layout params; the view is attached to parent
    // solely by the addView call that follows.
    View root = inflater.inflate(R.layout.chat_inputmore_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputmoreFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.input_extra_area;
      // findViewById searches descendants as well as the root, so input_extra_area may be nested
      // at any depth.
      InputMoreLayout inputExtraArea = rootView.findViewById(id);
      if (inputExtraArea == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ChatInputmoreFragmentBinding((LinearLayout) rootView, inputExtraArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
