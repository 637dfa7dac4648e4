/*
 * Inflates or binds the points-gift child row layout and holds its thumbnail, deadline, current
 * price, price unit, original price and title views in final fields. Both inflate overloads end in
 * bind, which looks up each view by ID under the root and builds the holder only when all six are
 * found. If one is missing, bind throws a NullPointerException naming the first ID that failed.
 * The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.FontTextView;

public final class ItemAdapterPointsGiftChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final FontTextView tvPriceCurrent;

  @NonNull
  public final TextView tvPriceCurrentUnit;

  @NonNull
  public final TextView tvPriceOriginal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found and none of the
   * fields can be null.
   */
  private ItemAdapterPointsGiftChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivThumb, @NonNull TextView tvDeadline,
      @NonNull FontTextView tvPriceCurrent, @NonNull TextView tvPriceCurrentUnit,
      @NonNull TextView tvPriceOriginal, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvDeadline = tvDeadline;
    this.tvPriceCurrent = tvPriceCurrent;
    this.tvPriceCurrentUnit = tvPriceCurrentUnit;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are not applied and the view is left unattached.
   */
  @NonNull
  public static ItemAdapterPointsGiftChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while still deferring attachment lets the root's layout_
   * attributes become LayoutParams suited to that parent. If attachToParent is true,
   * parent.addView is then called directly, so parent must not be null.
   */
  @NonNull
  public static ItemAdapterPointsGiftChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_points_gift_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterPointsGiftChildBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported by name.
    int id;
    // The lookups run in a fixed order, and the first null ends the block, so views after it are
    // never checked.
    missingId: {
      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = rootView.findViewById(id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_price_current;
      FontTextView tvPriceCurrent = rootView.findViewById(id);
      if (tvPriceCurrent == null) {
        break missingId;
      }

      id = R.id.tv_price_current_unit;
      TextView tvPriceCurrentUnit = rootView.findViewById(id);
      if (tvPriceCurrentUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      TextView tvPriceOriginal = rootView.findViewById(id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      // This ID comes from cn.jalreza.R, not the app's R, so the title view in this layout must
      // carry that same ID.
      id = cn.jalreza.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemAdapterPointsGiftChildBinding((ConstraintLayout) rootView, ivThumb, tvDeadline,
          tvPriceCurrent, tvPriceCurrentUnit, tvPriceOriginal, tvTitle);
    }
    // id still holds the lookup that failed. For example, if tv_deadline is absent, the message
    // carries that ID's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
