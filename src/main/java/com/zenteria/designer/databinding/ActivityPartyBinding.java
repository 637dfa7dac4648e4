/*
 * Wraps the activity_party layout, keeping typed references to four views under a LinearLayout
 * root, among them a BaseWebView. The inflate overloads create the layout unattached and pass it
 * to bind, which checks the four ids in order and either builds the holder or throws with the
 * first missing id's name.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;
import com.zenteria.designer.common.web.BaseWebView;

public final class ActivityPartyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BaseWebView wvContent;

  /**
   * Private; bind calls it only after every argument has been found non-null.
   */
  private ActivityPartyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout topLayout, @NonNull TextView tvTitle, @NonNull BaseWebView wvContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.topLayout = topLayout;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps root as the layout's top view rather
    // than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_party, parent, false);
    // parent is dereferenced only when this flag is true, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FrameLayout topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_content;
      // A wv_content view that is not a BaseWebView makes this assignment throw ClassCastException
      // instead of breaking out.
      BaseWebView wvContent = rootView.findViewById(R.id.wv_content);
      if (wvContent == null) {
        break missingId;
      }

      return new ActivityPartyBinding((LinearLayout) rootView, ivBack, topLayout, tvTitle,
          wvContent);
    }
    // Only a break arrives here, leaving id set to the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
