/*
 * Gives typed access to the main audio call screen layout: a ConstraintLayout root with two
 * Guidelines, a Group, and four ImageViews each paired with a LinearLayout of matching name. It
 * also holds a further LinearLayout under ll_img_container and two TextViews. The inflate
 * overloads produce the view tree and always finish in bind, which checks the fourteen IDs one
 * after another and builds the binding only if every one resolves. The constructor just stores
 * references, so the binding shares the view tree with the layout and holds no state of its own.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;

public final class AudiocallActivityCallMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline found under R.id.bottom; it only supplies a position for
   * constraints and draws nothing itself.
   */
  @NonNull
  public final Guideline bottom;

  /**
   * A ConstraintLayout Group: setting its visibility or elevation applies to every view it
   * references, so hiding it hides those views together.
   */
  @NonNull
  public final Group groupInviting;

  @NonNull
  public final ImageView imgDialing;

  @NonNull
  public final ImageView imgHandsfree;

  @NonNull
  public final ImageView imgHangup;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final LinearLayout llDialing;

  @NonNull
  public final LinearLayout llHandsfree;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final LinearLayout llImgContainer;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final TextView tvInvitingTag;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so instances come only from bind, which ensures every argument is
   * non-null and was found under its own ID.
   */
  private AudiocallActivityCallMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottom, @NonNull Group groupInviting, @NonNull ImageView imgDialing,
      @NonNull ImageView imgHandsfree, @NonNull ImageView imgHangup, @NonNull ImageView imgMute,
      @NonNull LinearLayout llDialing, @NonNull LinearLayout llHandsfree,
      @NonNull LinearLayout llHangup, @NonNull LinearLayout llImgContainer,
      @NonNull LinearLayout llMute, @NonNull Guideline topGuideLine,
      @NonNull TextView tvInvitingTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.groupInviting = groupInviting;
    this.imgDialing = imgDialing;
    this.imgHandsfree = imgHandsfree;
    this.imgHangup = imgHangup;
    this.imgMute = imgMute;
    this.llDialing = llDialing;
    this.llHandsfree = llHandsfree;
    this.llHangup = llHangup;
    this.llImgContainer = llImgContainer;
    this.llMute = llMute;
    this.topGuideLine = topGuideLine;
    this.tvInvitingTag = tvInvitingTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiocallActivityCallMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiocallActivityCallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the ConstraintLayout root gets layout params from it; attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.audiocall_activity_call_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiocallActivityCallMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // The fourteen lookups run in field order from bottom to tv_time. A layout lacking several of
    // these IDs reports only the earliest one, such as group_inviting when both it and tv_time are
    // missing.
    missingId: {
      id = R.id.bottom;
      Guideline bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.group_inviting;
      Group groupInviting = rootView.findViewById(id);
      if (groupInviting == null) {
        break missingId;
      }

      id = R.id.img_dialing;
      ImageView imgDialing = rootView.findViewById(id);
      if (imgDialing == null) {
        break missingId;
      }

      id = R.id.img_handsfree;
      ImageView imgHandsfree = rootView.findViewById(id);
      if (imgHandsfree == null) {
        break missingId;
      }

      id = R.id.img_hangup;
      ImageView imgHangup = rootView.findViewById(id);
      if (imgHangup == null) {
        break missingId;
      }

      id = R.id.img_mute;
      ImageView imgMute = rootView.findViewById(id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.ll_dialing;
      LinearLayout llDialing = rootView.findViewById(id);
      if (llDialing == null) {
        break missingId;
      }

      id = R.id.ll_handsfree;
      LinearLayout llHandsfree = rootView.findViewById(id);
      if (llHandsfree == null) {
        break missingId;
      }

      id = R.id.ll_hangup;
      LinearLayout llHangup = rootView.findViewById(id);
      if (llHangup == null) {
        break missingId;
      }

      id = R.id.ll_img_container;
      LinearLayout llImgContainer = rootView.findViewById(id);
      if (llImgContainer == null) {
        break missingId;
      }

      id = R.id.ll_mute;
      LinearLayout llMute = rootView.findViewById(id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Guideline topGuideLine = rootView.findViewById(id);
      if (topGuideLine == null) {
        break missingId;
      }

      id = R.id.tv_inviting_tag;
      TextView tvInvitingTag = rootView.findViewById(id);
      if (tvInvitingTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root cast throws ClassCastException if
      // bind was given a view that is not a ConstraintLayout.
      return new AudiocallActivityCallMainBinding((ConstraintLayout) rootView, bottom,
          groupInviting, imgDialing, imgHandsfree, imgHangup, imgMute, llDialing, llHandsfree,
          llHangup, llImgContainer, llMute, topGuideLine, tvInvitingTag, tvTime);
    }
    // Reached only through a break, so id holds the ID that failed; getResourceName expands it to
    // a package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
