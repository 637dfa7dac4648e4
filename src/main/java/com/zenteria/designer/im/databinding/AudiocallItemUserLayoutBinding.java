/*
 * Binds the audiocall_item_user_layout views, which are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate adds the layout's children to parent and
 * then binds parent itself, so getRoot returns that existing container, not a new view. bind
 * checks five required ids in a fixed order and throws naming the first one absent. Callers
 * therefore need a ViewGroup able to host these children.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class AudiocallItemUserLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flShade;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final ProgressBar pbAudio;

  @NonNull
  public final TextView tvName;

  private AudiocallItemUserLayoutBinding(@NonNull View rootView, @NonNull FrameLayout flShade,
      @NonNull ImageView imgHead, @NonNull AVLoadingIndicatorView loadingView,
      @NonNull ProgressBar pbAudio, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flShade = flShade;
    this.imgHead = imgHead;
    this.loadingView = loadingView;
    this.pbAudio = pbAudio;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiocallItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no overload without a parent, because the views are added directly to it. A null
    // parent is rejected up front, with the message "parent", before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to a non-null parent. Afterwards parent
    // holds them and is the view that bind searches.
    inflater.inflate(R.layout.audiocall_item_user_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static AudiocallItemUserLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in this order; for example, if loading_view is missing, fl_shade and img_head
      // were already found, id stays R.id.loading_view, and pb_audio and tv_name are never
      // searched.
      id = R.id.fl_shade;
      FrameLayout flShade = rootView.findViewById(id);
      if (flShade == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.loading_view;
      AVLoadingIndicatorView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pb_audio;
      ProgressBar pbAudio = rootView.findViewById(id);
      if (pbAudio == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is stored without a cast because here it is the caller's parent, whose concrete
      // type this class does not fix.
      return new AudiocallItemUserLayoutBinding(rootView, flShade, imgHead, loadingView, pbAudio,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
