/*
 * Offers a view binding for the activity_launcher layout: a FrameLayout root holding a
 * LottieAnimationView, an ad image and two text views. inflate creates the layout and passes its
 * root to bind. bind finds the four children by id, with every id from this module's R class, and
 * builds the binding only when none of them is missing.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenteria.designer.R;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final TextView tvAnimationView;

  @NonNull
  public final TextView tvSec;

  private ActivityLauncherBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView ivAd,
      @NonNull TextView tvAnimationView, @NonNull TextView tvSec) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivAd = ivAd;
    this.tvAnimationView = tvAnimationView;
    this.tvSec = tvSec;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The FrameLayout root that bind cast from the inflated view.
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the root is added at most once, by the addView below.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its findViewById, so breaking out leaves id on the first view that
    // was not found.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.tv_animation_view;
      TextView tvAnimationView = rootView.findViewById(id);
      if (tvAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      TextView tvSec = rootView.findViewById(id);
      if (tvSec == null) {
        break missingId;
      }

      // Every lookup succeeded. The inflated root must be a FrameLayout, or this cast throws.
      return new ActivityLauncherBinding((FrameLayout) rootView, animationView, ivAd,
          tvAnimationView, tvSec);
    }
    // Resolves the missing id to a resource name, such as a package-qualified id entry, so the
    // exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
