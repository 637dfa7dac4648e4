/*
 * Binds the chat_input_camera_view layout: a FrameLayout root with a CaptureLayout, a FoucsView,
 * two ImageViews and a VideoView. Creation always ends in bind, which resolves the five ids in a
 * fixed order and throws naming the first one that is missing. The private constructor is reached
 * only after every lookup has succeeded, so all public fields are non-null. The two ImageViews are
 * told apart only by their ids, image_photo and image_switch.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;
import com.zenteria.designer.im.uikit.component.video.CaptureLayout;
import com.zenteria.designer.im.uikit.component.video.FoucsView;

public final class ChatInputCameraViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CaptureLayout captureLayout;

  @NonNull
  public final FoucsView fouceView;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final VideoView videoPreview;

  /**
   * Arguments arrive in the same order as the lookups in bind; swapping imagePhoto and imageSwitch
   * here would compile but bind each field to the other view.
   */
  private ChatInputCameraViewBinding(@NonNull FrameLayout rootView,
      @NonNull CaptureLayout captureLayout, @NonNull FoucsView fouceView,
      @NonNull ImageView imagePhoto, @NonNull ImageView imageSwitch,
      @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.captureLayout = captureLayout;
    this.fouceView = fouceView;
    this.imagePhoto = imagePhoto;
    this.imageSwitch = imageSwitch;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params but no attachment; addView below attaches the root only
    // when asked, so a true flag with a null parent cannot work.
    View root = inflater.inflate(R.layout.chat_input_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputCameraViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // For example, if image_photo is missing, capture_layout and fouce_view are already found,
      // id is left at R.id.image_photo, and image_switch and video_preview are never searched.
      id = R.id.capture_layout;
      CaptureLayout captureLayout = rootView.findViewById(id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.fouce_view;
      // Assigning the generic findViewById result to a typed variable casts it, so a view with
      // this id but another class throws ClassCastException rather than reaching the null check.
      FoucsView fouceView = rootView.findViewById(id);
      if (fouceView == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = rootView.findViewById(id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.image_switch;
      ImageView imageSwitch = rootView.findViewById(id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.video_preview;
      VideoView videoPreview = rootView.findViewById(id);
      if (videoPreview == null) {
        break missingId;
      }

      // The root must be a FrameLayout, matching the return type of getRoot.
      return new ChatInputCameraViewBinding((FrameLayout) rootView, captureLayout, fouceView,
          imagePhoto, imageSwitch, videoPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
