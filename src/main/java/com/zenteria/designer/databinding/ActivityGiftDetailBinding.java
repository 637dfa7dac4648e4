/*
 * Gives callers direct references to the views of the gift detail layout, so they need no repeated
 * lookups. Either inflate overload builds the layout from R.layout.activity_gift_detail and passes
 * its root to bind. bind finds fourteen child views by id and hands them, with the root, to the
 * private constructor. An instance exists only when every lookup succeeded; otherwise bind throws
 * before construction, so no public field is ever null.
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
import com.zenteria.designer.common.widget.CountDownView;
import com.zenteria.designer.common.widget.HandlerView;

public final class ActivityGiftDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts it to LinearLayout, so a
   * layout whose top element is another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutExchange;

  /**
   * Despite the tv prefix this is typed as RelativeLayout, and bind looks it up by
   * R.id.tv_count_down, so the layout element with that id must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout tvCountDown;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPriceBottom;

  @NonNull
  public final TextView tvPriceCurrent;

  @NonNull
  public final TextView tvPriceOriginal;

  @NonNull
  public final TextView tvTagBadge;

  @NonNull
  public final HandlerView vHandler;

  /**
   * Only bind calls this, after all fourteen lookups returned a view, which is what lets the
   * fields carry NonNull without checks of their own.
   */
  private ActivityGiftDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownView countDownView, @NonNull ImageView ivBack, @NonNull ImageView ivImage,
      @NonNull LinearLayout layoutExchange, @NonNull RelativeLayout tvCountDown,
      @NonNull TextView tvExchange, @NonNull TextView tvExchangeNumber, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvPriceBottom, @NonNull TextView tvPriceCurrent,
      @NonNull TextView tvPriceOriginal, @NonNull TextView tvTagBadge,
      @NonNull HandlerView vHandler) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.layoutExchange = layoutExchange;
    this.tvCountDown = tvCountDown;
    this.tvExchange = tvExchange;
    this.tvExchangeNumber = tvExchangeNumber;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPriceBottom = tvPriceBottom;
    this.tvPriceCurrent = tvPriceCurrent;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvTagBadge = tvTagBadge;
    this.vHandler = vHandler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // so whatever attaches the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies matching layout parameters, and
    // attaching is done separately below, so bind always receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_gift_detail, parent, false);
    if (attachToParent) {
      // This runs before bind, so if a required view is missing the exception is thrown after the
      // root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that was not found;
    // the fixed order decides which one is reported, e.g. with tv_name and tv_price_bottom both
    // absent the message names tv_name.
    missingId: {
      id = R.id.count_down_view;
      // findViewById checks the root and its descendants; a view found under this id but of
      // another class fails at this assignment with a ClassCastException instead of reaching the
      // break.
      CountDownView countDownView = rootView.findViewById(id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_exchange;
      LinearLayout layoutExchange = rootView.findViewById(id);
      if (layoutExchange == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      RelativeLayout tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_number;
      TextView tvExchangeNumber = rootView.findViewById(id);
      if (tvExchangeNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price_bottom;
      TextView tvPriceBottom = rootView.findViewById(id);
      if (tvPriceBottom == null) {
        break missingId;
      }

      id = R.id.tv_price_current;
      TextView tvPriceCurrent = rootView.findViewById(id);
      if (tvPriceCurrent == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      TextView tvPriceOriginal = rootView.findViewById(id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_tag_badge;
      TextView tvTagBadge = rootView.findViewById(id);
      if (tvTagBadge == null) {
        break missingId;
      }

      id = R.id.v_handler;
      HandlerView vHandler = rootView.findViewById(id);
      if (vHandler == null) {
        break missingId;
      }

      return new ActivityGiftDetailBinding((LinearLayout) rootView, countDownView, ivBack, ivImage,
          layoutExchange, tvCountDown, tvExchange, tvExchangeNumber, tvName, tvNumber,
          tvPriceBottom, tvPriceCurrent, tvPriceOriginal, tvTagBadge, vHandler);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with something like id/count_down_view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
