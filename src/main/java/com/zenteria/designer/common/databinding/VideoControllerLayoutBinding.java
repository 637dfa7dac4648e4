/*
 * Binds a video controller layout made of a RelativeLayout root and 26 child views of ImageView,
 * LinearLayout, ProgressBar, SeekBar and TextView types. Callers get an instance from either
 * inflate overload or by calling bind on a view they already hold. Every child is resolved once in
 * bind and then kept in a final field, so later access needs no lookup. An instance exists only if
 * all 26 ids are found under the root; otherwise bind throws and names the first missing id.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class VideoControllerLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the view it is given to RelativeLayout, so
   * the root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested RelativeLayout found by id under the root, separate from the root itself.
   */
  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final LinearLayout llBrightness;

  @NonNull
  public final LinearLayout llFinishPlay;

  @NonNull
  public final LinearLayout llNoNetwork;

  @NonNull
  public final LinearLayout llNoWifi;

  @NonNull
  public final LinearLayout llPlaySpeed;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final ProgressBar pbBrightness;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbVolume;

  /**
   * Despite its name this field is a SeekBar, which extends ProgressBar and also takes user drags,
   * so callers can attach a seek-bar change listener to it.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView stillPlay;

  /**
   * tv075X, tv10X, tv15X and tv20X are four separate TextViews; each needs its own id in the
   * layout or bind throws.
   */
  @NonNull
  public final TextView tv075X;

  @NonNull
  public final TextView tv10X;

  @NonNull
  public final TextView tv15X;

  @NonNull
  public final TextView tv20X;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPlaySpeed;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTitle;

  private VideoControllerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout controlLayout, @NonNull ImageView ivExit,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivPlayPause,
      @NonNull LinearLayout llBrightness, @NonNull LinearLayout llFinishPlay,
      @NonNull LinearLayout llNoNetwork, @NonNull LinearLayout llNoWifi,
      @NonNull LinearLayout llPlaySpeed, @NonNull LinearLayout llVolume,
      @NonNull ProgressBar pbBrightness, @NonNull ProgressBar pbLoading,
      @NonNull ProgressBar pbVolume, @NonNull SeekBar progressBar, @NonNull TextView stillPlay,
      @NonNull TextView tv075X, @NonNull TextView tv10X, @NonNull TextView tv15X,
      @NonNull TextView tv20X, @NonNull TextView tvCurrentDuration, @NonNull TextView tvDuration,
      @NonNull TextView tvPlaySpeed, @NonNull TextView tvProgress, @NonNull TextView tvReplay,
      @NonNull TextView tvRetry, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.ivExit = ivExit;
    this.ivFullScreen = ivFullScreen;
    this.ivPlayPause = ivPlayPause;
    this.llBrightness = llBrightness;
    this.llFinishPlay = llFinishPlay;
    this.llNoNetwork = llNoNetwork;
    this.llNoWifi = llNoWifi;
    this.llPlaySpeed = llPlaySpeed;
    this.llVolume = llVolume;
    this.pbBrightness = pbBrightness;
    this.pbLoading = pbLoading;
    this.pbVolume = pbVolume;
    this.progressBar = progressBar;
    this.stillPlay = stillPlay;
    this.tv075X = tv075X;
    this.tv10X = tv10X;
    this.tv15X = tv15X;
    this.tv20X = tv20X;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvDuration = tvDuration;
    this.tvPlaySpeed = tvPlaySpeed;
    this.tvProgress = tvProgress;
    this.tvReplay = tvReplay;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControllerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the flag below so that inflate
    // returns, and bind receives, the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.video_controller_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Lookups run in this fixed order and stop at the first miss: if both iv_exit and tv_title
    // were absent, the break after iv_exit fires and only iv_exit is reported.
    missingId: {
      id = R.id.control_layout;
      // findViewById searches the root and all its descendants, so a child may sit at any depth;
      // if a view with this id has another type, the typed assignment throws ClassCastException
      // instead of yielding null.
      RelativeLayout controlLayout = rootView.findViewById(id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = rootView.findViewById(id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ll_brightness;
      LinearLayout llBrightness = rootView.findViewById(id);
      if (llBrightness == null) {
        break missingId;
      }

      id = R.id.ll_finish_play;
      LinearLayout llFinishPlay = rootView.findViewById(id);
      if (llFinishPlay == null) {
        break missingId;
      }

      id = R.id.ll_no_network;
      LinearLayout llNoNetwork = rootView.findViewById(id);
      if (llNoNetwork == null) {
        break missingId;
      }

      id = R.id.ll_no_wifi;
      LinearLayout llNoWifi = rootView.findViewById(id);
      if (llNoWifi == null) {
        break missingId;
      }

      id = R.id.ll_play_speed;
      LinearLayout llPlaySpeed = rootView.findViewById(id);
      if (llPlaySpeed == null) {
        break missingId;
      }

      id = R.id.ll_volume;
      LinearLayout llVolume = rootView.findViewById(id);
      if (llVolume == null) {
        break missingId;
      }

      id = R.id.pb_brightness;
      ProgressBar pbBrightness = rootView.findViewById(id);
      if (pbBrightness == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pb_volume;
      ProgressBar pbVolume = rootView.findViewById(id);
      if (pbVolume == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      SeekBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.still_play;
      TextView stillPlay = rootView.findViewById(id);
      if (stillPlay == null) {
        break missingId;
      }

      id = R.id.tv_0_75X;
      TextView tv075X = rootView.findViewById(id);
      if (tv075X == null) {
        break missingId;
      }

      id = R.id.tv_1_0X;
      TextView tv10X = rootView.findViewById(id);
      if (tv10X == null) {
        break missingId;
      }

      id = R.id.tv_1_5X;
      TextView tv15X = rootView.findViewById(id);
      if (tv15X == null) {
        break missingId;
      }

      id = R.id.tv_2_0X;
      TextView tv20X = rootView.findViewById(id);
      if (tv20X == null) {
        break missingId;
      }

      id = R.id.tv_current_duration;
      TextView tvCurrentDuration = rootView.findViewById(id);
      if (tvCurrentDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_play_speed;
      TextView tvPlaySpeed = rootView.findViewById(id);
      if (tvPlaySpeed == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = rootView.findViewById(id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed; the cast still throws ClassCastException if the
      // root is not a RelativeLayout, even though every child was found.
      return new VideoControllerLayoutBinding((RelativeLayout) rootView, controlLayout, ivExit,
          ivFullScreen, ivPlayPause, llBrightness, llFinishPlay, llNoNetwork, llNoWifi, llPlaySpeed,
          llVolume, pbBrightness, pbLoading, pbVolume, progressBar, stillPlay, tv075X, tv10X, tv15X,
          tv20X, tvCurrentDuration, tvDuration, tvPlaySpeed, tvProgress, tvReplay, tvRetry,
          tvTitle);
    }
    // getResourceName gives the package:type/entry form of the failed id, so a missing tv_retry
    // produces a message ending in id/tv_retry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null field being stored, which keeps the
    // @NonNull contract of every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
