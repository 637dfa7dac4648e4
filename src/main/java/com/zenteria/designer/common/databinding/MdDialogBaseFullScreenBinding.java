/*
 * Binds md_dialog_base_full_screen, a FrameLayout root with one FrameLayout child found by
 * frame_layout. bind looks up that child, throws if it is absent, and stores the root twice, as
 * the root and as rootLayout.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class MdDialogBaseFullScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The same object as the root view; bind assigns the cast root to both fields, so no lookup is
   * done for it.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private MdDialogBaseFullScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdDialogBaseFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDialogBaseFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.md_dialog_base_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdDialogBaseFullScreenBinding bind(@NonNull View rootView) {
    int id;
    // Only frame_layout is looked up, so it is the only id the exception below can name.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root is reused instead of looked up; a root that is not a FrameLayout fails this cast.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new MdDialogBaseFullScreenBinding((FrameLayout) rootView, frameLayout, rootLayout);
    }
    // For a tree with no frame_layout child, id is R.id.frame_layout and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
