/*
 * Binds the video playback layout, a RelativeLayout root holding a UIKitVideoView and a second
 * RelativeLayout under video_view_back. Calls flow from either inflate overload into bind. bind
 * finds each child by ID beneath the given root and returns a binding only when both are found.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;
import com.zenteria.designer.im.uikit.component.video.UIKitVideoView;

public final class ActivityVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UIKitVideoView videoPlayView;

  @NonNull
  public final RelativeLayout videoViewBack;

  private ActivityVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull UIKitVideoView videoPlayView, @NonNull RelativeLayout videoViewBack) {
    this.rootView = rootView;
    this.videoPlayView = videoPlayView;
    this.videoViewBack = videoViewBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The three-argument form lets a caller supply a parent for layout params while deciding
   * separately whether to attach; with attachToParent false, adding the root is left to the
   * caller.
   */
  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.video_play_view;
      // findViewById searches the root and its descendants. Its result is assigned to
      // UIKitVideoView, so a view of another type under this ID fails with ClassCastException
      // instead of returning null.
      UIKitVideoView videoPlayView = rootView.findViewById(id);
      if (videoPlayView == null) {
        break missingId;
      }

      id = R.id.video_view_back;
      RelativeLayout videoViewBack = rootView.findViewById(id);
      if (videoViewBack == null) {
        break missingId;
      }

      return new ActivityVideoViewBinding((RelativeLayout) rootView, videoPlayView, videoViewBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
