/*
 * Binds the guide layout's RecyclerView and skip TextView to fields, following the same path as
 * the other bindings: inflate builds R.layout.activity_guide and bind either finds both ids or
 * throws naming the first one missing.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvGuide;

  @NonNull
  public final TextView tvSkip;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvGuide,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.rvGuide = rvGuide;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs the root's layout parameters; attaching happens below, so bind is always
    // given the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // rv_guide is checked before tv_skip, so when both are absent the exception names rv_guide.
      id = R.id.rv_guide;
      RecyclerView rvGuide = rootView.findViewById(id);
      if (rvGuide == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException unless the
      // layout root is a RelativeLayout.
      return new ActivityGuideBinding((RelativeLayout) rootView, rvGuide, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
