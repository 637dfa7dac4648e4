/*
 * Binds the video call screen layout: a ConstraintLayout root with two Guidelines, two Groups,
 * five ImageViews, five LinearLayouts, one plain View and four TextViews. bind looks up all
 * nineteen children by id in a fixed order and builds the instance only if every lookup succeeds.
 * The first missing id ends the search and is reported in a NullPointerException. Both inflate
 * overloads inflate the same layout and end in bind, and getRoot returns the ConstraintLayout
 * root.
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

public final class VideocallActivityOnlineCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline draws nothing itself; changing its guide position moves the views
   * constrained to it.
   */
  @NonNull
  public final Guideline bottom;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * Group's visibility shows or hides those views together; the referenced ids are not set in this
   * class.
   */
  @NonNull
  public final Group groupInviting;

  @NonNull
  public final Group groupSponsor;

  @NonNull
  public final ImageView imgDialing;

  @NonNull
  public final ImageView imgHandsfree;

  @NonNull
  public final ImageView imgHangup;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgSponsorAvatar;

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

  /**
   * Typed as View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View shadeSponsor;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final TextView tvInvitingTag;

  @NonNull
  public final TextView tvSponsorUserName;

  @NonNull
  public final TextView tvSponsorVideoTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments arrive in the same order that bind looks them up; swapping two parameters of the
   * same type, such as two ImageViews, would still compile but would wire the wrong views to the
   * fields.
   */
  private VideocallActivityOnlineCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottom, @NonNull Group groupInviting, @NonNull Group groupSponsor,
      @NonNull ImageView imgDialing, @NonNull ImageView imgHandsfree,
      @NonNull ImageView imgHangup, @NonNull ImageView imgMute,
      @NonNull ImageView imgSponsorAvatar, @NonNull LinearLayout llDialing,
      @NonNull LinearLayout llHandsfree, @NonNull LinearLayout llHangup,
      @NonNull LinearLayout llImgContainer, @NonNull LinearLayout llMute,
      @NonNull View shadeSponsor, @NonNull Guideline topGuideLine, @NonNull TextView tvInvitingTag,
      @NonNull TextView tvSponsorUserName, @NonNull TextView tvSponsorVideoTag,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.groupInviting = groupInviting;
    this.groupSponsor = groupSponsor;
    this.imgDialing = imgDialing;
    this.imgHandsfree = imgHandsfree;
    this.imgHangup = imgHangup;
    this.imgMute = imgMute;
    this.imgSponsorAvatar = imgSponsorAvatar;
    this.llDialing = llDialing;
    this.llHandsfree = llHandsfree;
    this.llHangup = llHangup;
    this.llImgContainer = llImgContainer;
    this.llMute = llMute;
    this.shadeSponsor = shadeSponsor;
    this.topGuideLine = topGuideLine;
    this.tvInvitingTag = tvInvitingTag;
    this.tvSponsorUserName = tvSponsorUserName;
    this.tvSponsorVideoTag = tvSponsorVideoTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideocallActivityOnlineCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params for the ConstraintLayout root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideocallActivityOnlineCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater creates layout params of the parent's type for the root;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.videocall_activity_online_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideocallActivityOnlineCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Search order runs from bottom through to tv_time; each failure breaks out with id still
      // set, so if img_mute and tv_time are both missing, only img_mute is named.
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

      id = R.id.group_sponsor;
      Group groupSponsor = rootView.findViewById(id);
      if (groupSponsor == null) {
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

      id = R.id.img_sponsor_avatar;
      ImageView imgSponsorAvatar = rootView.findViewById(id);
      if (imgSponsorAvatar == null) {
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

      id = R.id.shade_sponsor;
      // Any view type satisfies this lookup, because the local variable is a plain View.
      View shadeSponsor = rootView.findViewById(id);
      if (shadeSponsor == null) {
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

      id = R.id.tv_sponsor_user_name;
      TextView tvSponsorUserName = rootView.findViewById(id);
      if (tvSponsorUserName == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_video_tag;
      TextView tvSponsorVideoTag = rootView.findViewById(id);
      if (tvSponsorVideoTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Only the root is cast; a root of another type throws ClassCastException here, after all
      // nineteen lookups have passed.
      return new VideocallActivityOnlineCallBinding((ConstraintLayout) rootView, bottom,
          groupInviting, groupSponsor, imgDialing, imgHandsfree, imgHangup, imgMute,
          imgSponsorAvatar, llDialing, llHandsfree, llHangup, llImgContainer, llMute, shadeSponsor,
          topGuideLine, tvInvitingTag, tvSponsorUserName, tvSponsorVideoTag, tvTime);
    }
    // getResourceName gives package:type/name text; an id unknown to these resources throws
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
