/*
 * Wraps the inflated point-market header layout and holds typed references to its fourteen child
 * views plus the RelativeLayout root, so callers skip repeated lookups. Both inflate overloads
 * build the view from R.layout.layout_point_market_header and pass its root to bind. bind looks up
 * every child by id in a fixed order and either builds the binding or throws on the first id it
 * cannot find. Each field is set once in the private constructor, so one binding stays tied to one
 * view tree.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.FontTextView;

public final class LayoutPointMarketHeaderBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to RelativeLayout; every other field was found by
   * searching this view's tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardAnchor;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayoutCompat layoutContainerLottery;

  @NonNull
  public final LinearLayoutCompat layoutGetCoupon;

  @NonNull
  public final LinearLayoutCompat layoutLottery;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final RecyclerView recyclerViewSign;

  @NonNull
  public final RelativeLayout tlGetCoupon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FontTextView tvPoints;

  @NonNull
  public final TextView tvSignContinuous;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private LayoutPointMarketHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardAnchor, @NonNull ImageView ivAvatar, @NonNull ImageView ivBg,
      @NonNull LinearLayoutCompat layoutContainerLottery,
      @NonNull LinearLayoutCompat layoutGetCoupon, @NonNull LinearLayoutCompat layoutLottery,
      @NonNull RelativeLayout layoutUser, @NonNull RecyclerView recyclerViewSign,
      @NonNull RelativeLayout tlGetCoupon, @NonNull TextView tvLabel, @NonNull TextView tvName,
      @NonNull FontTextView tvPoints, @NonNull TextView tvSignContinuous,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.cardAnchor = cardAnchor;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.layoutContainerLottery = layoutContainerLottery;
    this.layoutGetCoupon = layoutGetCoupon;
    this.layoutLottery = layoutLottery;
    this.layoutUser = layoutUser;
    this.recyclerViewSign = recyclerViewSign;
    this.tlGetCoupon = tlGetCoupon;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvSignContinuous = tvSignContinuous;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointMarketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointMarketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done separately so bind always
    // gets the layout root.
    View root = inflater.inflate(R.layout.layout_point_market_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointMarketHeaderBinding bind(@NonNull View rootView) {
    // Keeps the last id looked up, so after a break it names the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with one
    // break, skipping the remaining lookups.
    missingId: {
      id = R.id.card_anchor;
      // findViewById searches rootView and its descendants; a view with this id but a different
      // class makes the cast throw ClassCastException before the null check runs.
      CardView cardAnchor = (CardView) rootView.findViewById(id);
      if (cardAnchor == null) {
        break missingId;
      }

      // This id is read from com.zenteria.designer.login.R, not this package's R. Renaming or removing
      // it there changes this lookup.
      id = com.zenteria.designer.login.R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout_container_lottery;
      LinearLayoutCompat layoutContainerLottery = (LinearLayoutCompat) rootView.findViewById(id);
      if (layoutContainerLottery == null) {
        break missingId;
      }

      id = R.id.layout_get_coupon;
      LinearLayoutCompat layoutGetCoupon = (LinearLayoutCompat) rootView.findViewById(id);
      if (layoutGetCoupon == null) {
        break missingId;
      }

      id = R.id.layout_lottery;
      LinearLayoutCompat layoutLottery = (LinearLayoutCompat) rootView.findViewById(id);
      if (layoutLottery == null) {
        break missingId;
      }

      id = R.id.layout_user;
      RelativeLayout layoutUser = (RelativeLayout) rootView.findViewById(id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.recycler_view_sign;
      RecyclerView recyclerViewSign = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewSign == null) {
        break missingId;
      }

      id = R.id.tl_get_coupon;
      RelativeLayout tlGetCoupon = (RelativeLayout) rootView.findViewById(id);
      if (tlGetCoupon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // This id is read from com.norteria.R, not this package's R.
      id = com.norteria.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_points;
      FontTextView tvPoints = (FontTextView) rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_sign_continuous;
      TextView tvSignContinuous = (TextView) rootView.findViewById(id);
      if (tvSignContinuous == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a RelativeLayout; any other root type
      // throws ClassCastException here even after all lookups succeed.
      return new LayoutPointMarketHeaderBinding((RelativeLayout) rootView, cardAnchor, ivAvatar,
          ivBg, layoutContainerLottery, layoutGetCoupon, layoutLottery, layoutUser, recyclerViewSign,
          tlGetCoupon, tvLabel, tvName, tvPoints, tvSignContinuous, tvStart);
    }
    // Example: if card_anchor is found but iv_avatar is not, id still holds iv_avatar's id,
    // getResourceName returns a name of the form package:id/iv_avatar, and the exception message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
