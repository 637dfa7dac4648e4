/*
 * Wraps the activity_main layout, whose root is a RelativeLayout, in an immutable holder of twelve
 * child views, including the GuideView, NoScrollViewPager and ScaleImageView types. inflate builds
 * the tree and passes it to bind. bind looks up the ids in a fixed order, throws at the first one
 * it cannot find, and otherwise fills every field through the private constructor.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.GuideView;
import com.zenteria.designer.common.widget.NoScrollViewPager;
import com.zenteria.designer.common.widget.ScaleImageView;

/**
 * Instances come only from bind, since the constructor is private, and no field can be reassigned
 * after construction.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bbs;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final NoScrollViewPager contentLayout;

  @NonNull
  public final TextView course;

  @NonNull
  public final RelativeLayout flAd;

  @NonNull
  public final GuideView gv;

  @NonNull
  public final TextView home;

  @NonNull
  public final TextView house;

  @NonNull
  public final ScaleImageView ivAd;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView mine;

  @NonNull
  public final TextView work;

  /**
   * Parameter order must match the argument order in bind. Many parameters share the type
   * TextView, so if the two orders drifted apart, views would be swapped without any compile
   * error.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView bbs,
      @NonNull LinearLayout bottomLayout, @NonNull NoScrollViewPager contentLayout,
      @NonNull TextView course, @NonNull RelativeLayout flAd, @NonNull GuideView gv,
      @NonNull TextView home, @NonNull TextView house, @NonNull ScaleImageView ivAd,
      @NonNull ImageView ivCancel, @NonNull TextView mine, @NonNull TextView work) {
    this.rootView = rootView;
    this.bbs = bbs;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.course = course;
    this.flAd = flAd;
    this.gv = gv;
    this.home = home;
    this.house = house;
    this.ivAd = ivAd;
    this.ivCancel = ivCancel;
    this.mine = mine;
    this.work = work;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received, cast to RelativeLayout, not a child of it.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params derived from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. When attachToParent is true it is added below with
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so the error always names the first absent id. With both home
    // and work missing, the message names home, because the break at home skips the remaining
    // lookups.
    missingId: {
      id = R.id.bbs;
      TextView bbs = rootView.findViewById(id);
      if (bbs == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      NoScrollViewPager contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.course;
      TextView course = rootView.findViewById(id);
      if (course == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      RelativeLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.gv;
      GuideView gv = rootView.findViewById(id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.house;
      TextView house = rootView.findViewById(id);
      if (house == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      // findViewById is generic, so the result is cast to ScaleImageView on assignment. A view
      // with id iv_ad of another type throws ClassCastException here rather than yielding null.
      ScaleImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.mine;
      TextView mine = rootView.findViewById(id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.work;
      TextView work = rootView.findViewById(id);
      if (work == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, so any other type fails this cast even after all
      // twelve lookups succeed.
      return new ActivityMainBinding((RelativeLayout) rootView, bbs, bottomLayout, contentLayout,
          course, flAd, gv, home, house, ivAd, ivCancel, mine, work);
    }
    // getResourceName gives the full package:type/entry name. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
