/*
 * Binds a layout that is inflated straight into a parent the caller supplies, so that parent
 * becomes the binding's root. inflate requires the parent, attaches the inflated content to it,
 * and binds the parent. bind then searches the parent's subtree for a FrameLayout, a ProgressBar,
 * a TXCloudVideoView and a TextView. There is no inflate overload without a parent, and bind
 * accepts any View without casting it.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zenteria.designer.im.R;

public final class VideocallItemUserUserLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because it holds whatever view was bound; on the inflate path, that is
   * the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flNoVideo;

  @NonNull
  public final ProgressBar pbAudio;

  @NonNull
  public final TXCloudVideoView trtcTcCloudView;

  @NonNull
  public final TextView tvUserName;

  private VideocallItemUserUserLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout flNoVideo, @NonNull ProgressBar pbAudio,
      @NonNull TXCloudVideoView trtcTcCloudView, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flNoVideo = flNoVideo;
    this.pbAudio = pbAudio;
    this.trtcTcCloudView = trtcTcCloudView;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideocallItemUserUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails early; without it, the two-argument inflate would attach nothing
    // for a null parent, and bind would be handed null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, and its return value is dropped
    // because the parent, not the inflated view, is bound next.
    inflater.inflate(R.layout.videocall_item_user_user_layout, parent);
    // If the parent already holds a view with one of these ids, findViewById may return that view
    // rather than the one just inflated.
    return bind(parent);
  }

  @NonNull
  public static VideocallItemUserUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_no_video;
      FrameLayout flNoVideo = rootView.findViewById(id);
      if (flNoVideo == null) {
        break missingId;
      }

      id = R.id.pb_audio;
      ProgressBar pbAudio = rootView.findViewById(id);
      if (pbAudio == null) {
        break missingId;
      }

      id = R.id.trtc_tc_cloud_view;
      TXCloudVideoView trtcTcCloudView = rootView.findViewById(id);
      if (trtcTcCloudView == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so binding cannot fail on the type of the root.
      return new VideocallItemUserUserLayoutBinding(rootView, flNoVideo, pbAudio, trtcTcCloudView,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
