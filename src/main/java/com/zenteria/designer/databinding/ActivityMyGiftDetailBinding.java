/*
 * Wraps the activity_my_gift_detail layout, holding typed references to twenty views beneath its
 * LinearLayout root: images, nested layouts, many text views and a HandlerView. Inflation never
 * attaches through the inflater. Both inflate overloads hand the new root to bind, which checks
 * each required id in a fixed order and either returns a fully populated holder or throws naming
 * the first id it could not find. Because every public field is final and set only after that
 * check, code holding an instance can use any field without a null test.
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
import com.zenteria.designer.common.widget.HandlerView;

public final class ActivityMyGiftDetailBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, so the root is read only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutExchangeLayout;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressReal;

  @NonNull
  public final TextView tvAddressReset;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEarnType;

  @NonNull
  public final TextView tvEditAddress;

  @NonNull
  public final TextView tvExpressCode;

  @NonNull
  public final TextView tvExpressCopy;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceCurrent;

  @NonNull
  public final TextView tvRedeemCode;

  @NonNull
  public final TextView tvSendStatus;

  @NonNull
  public final HandlerView vHandler;

  /**
   * Parameter order must match the argument order in bind. Fourteen parameters share the TextView
   * type, so swapping two would still compile yet bind each field to the other's view.
   */
  private ActivityMyGiftDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImage, @NonNull LinearLayout layoutAddress,
      @NonNull LinearLayout layoutExchangeLayout, @NonNull RelativeLayout rlAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressReal, @NonNull TextView tvAddressReset,
      @NonNull TextView tvCopy, @NonNull TextView tvDate, @NonNull TextView tvEarnType,
      @NonNull TextView tvEditAddress, @NonNull TextView tvExpressCode,
      @NonNull TextView tvExpressCopy, @NonNull TextView tvHint, @NonNull TextView tvName,
      @NonNull TextView tvPriceCurrent, @NonNull TextView tvRedeemCode,
      @NonNull TextView tvSendStatus, @NonNull HandlerView vHandler) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.layoutAddress = layoutAddress;
    this.layoutExchangeLayout = layoutExchangeLayout;
    this.rlAddress = rlAddress;
    this.tvAddress = tvAddress;
    this.tvAddressReal = tvAddressReal;
    this.tvAddressReset = tvAddressReset;
    this.tvCopy = tvCopy;
    this.tvDate = tvDate;
    this.tvEarnType = tvEarnType;
    this.tvEditAddress = tvEditAddress;
    this.tvExpressCode = tvExpressCode;
    this.tvExpressCopy = tvExpressCopy;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvPriceCurrent = tvPriceCurrent;
    this.tvRedeemCode = tvRedeemCode;
    this.tvSendStatus = tvSendStatus;
    this.vHandler = vHandler;
  }

  /**
   * Returns the same LinearLayout bind was given; ViewBinding declares View, and the narrower type
   * lets callers use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view even when parent is given. parent
    // still supplies layout params for root, and a true flag would have made inflate return parent
    // itself.
    View root = inflater.inflate(R.layout.activity_my_gift_detail, parent, false);
    // parent is dereferenced here alone, so a null parent is allowed only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGiftDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the throw below.
    // The normal exit is the return, so the throw runs only on a failed lookup.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(R.id.layout_address);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_exchange_layout;
      LinearLayout layoutExchangeLayout = rootView.findViewById(R.id.layout_exchange_layout);
      if (layoutExchangeLayout == null) {
        break missingId;
      }

      // rl_address must resolve to a RelativeLayout; a view of another class under this id throws
      // ClassCastException from the typed assignment rather than taking the missing-id path.
      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(R.id.rl_address);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_real;
      TextView tvAddressReal = rootView.findViewById(R.id.tv_address_real);
      if (tvAddressReal == null) {
        break missingId;
      }

      id = R.id.tv_address_reset;
      TextView tvAddressReset = rootView.findViewById(R.id.tv_address_reset);
      if (tvAddressReset == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      // For example, a layout lacking both tv_copy and tv_date breaks at tv_copy, the ninth
      // lookup, so tv_date is never examined and the message names only tv_copy.
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_earn_type;
      TextView tvEarnType = rootView.findViewById(R.id.tv_earn_type);
      if (tvEarnType == null) {
        break missingId;
      }

      id = R.id.tv_edit_address;
      TextView tvEditAddress = rootView.findViewById(R.id.tv_edit_address);
      if (tvEditAddress == null) {
        break missingId;
      }

      id = R.id.tv_express_code;
      TextView tvExpressCode = rootView.findViewById(R.id.tv_express_code);
      if (tvExpressCode == null) {
        break missingId;
      }

      id = R.id.tv_express_copy;
      TextView tvExpressCopy = rootView.findViewById(R.id.tv_express_copy);
      if (tvExpressCopy == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price_current;
      TextView tvPriceCurrent = rootView.findViewById(R.id.tv_price_current);
      if (tvPriceCurrent == null) {
        break missingId;
      }

      id = R.id.tv_redeem_code;
      TextView tvRedeemCode = rootView.findViewById(R.id.tv_redeem_code);
      if (tvRedeemCode == null) {
        break missingId;
      }

      id = R.id.tv_send_status;
      TextView tvSendStatus = rootView.findViewById(R.id.tv_send_status);
      if (tvSendStatus == null) {
        break missingId;
      }

      id = R.id.v_handler;
      // Twentieth and last lookup; only after it succeeds does control reach the return below.
      HandlerView vHandler = rootView.findViewById(R.id.v_handler);
      if (vHandler == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException here even though every child lookup succeeded.
      return new ActivityMyGiftDetailBinding((LinearLayout) rootView, ivBack, ivImage,
          layoutAddress, layoutExchangeLayout, rlAddress, tvAddress, tvAddressReal, tvAddressReset,
          tvCopy, tvDate, tvEarnType, tvEditAddress, tvExpressCode, tvExpressCopy, tvHint, tvName,
          tvPriceCurrent, tvRedeemCode, tvSendStatus, vHandler);
    }
    // This yields a name of the form package:id/entry, for example com.zenteria.designer:id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
