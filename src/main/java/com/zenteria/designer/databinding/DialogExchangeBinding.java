/*
 * Binds the dialog_exchange layout to typed fields. It holds an ImageView and six TextViews under
 * a CardView root. inflate builds the view tree and passes it to bind, which resolves all seven
 * children by ID in a fixed order. The constructor is only reached when every lookup returns a
 * view, so each public field is non-null. A missing view instead ends in a NullPointerException
 * that names it.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class DialogExchangeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPriceCurrent;

  @NonNull
  public final TextView tvPriceCurrentSuffix;

  @NonNull
  public final TextView tvPriceOriginal;

  private DialogExchangeBinding(@NonNull CardView rootView, @NonNull ImageView ivGift,
      @NonNull TextView tvConfirm, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPriceCurrent, @NonNull TextView tvPriceCurrentSuffix,
      @NonNull TextView tvPriceOriginal) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPriceCurrent = tvPriceCurrent;
    this.tvPriceCurrentSuffix = tvPriceCurrentSuffix;
    this.tvPriceOriginal = tvPriceOriginal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate layout params for the inflated root, not to attach it;
    // attachment is handled below.
    View root = inflater.inflate(R.layout.dialog_exchange, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Each null result breaks to the throw with id holding the ID just tried. Lookups stop at the
    // first gap, so if iv_gift through tv_price_current resolve but tv_price_current_suffix does
    // not, only tv_price_current_suffix is reported, even if tv_price_original is also absent.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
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

      id = R.id.tv_price_current;
      // findViewById is generic, so a view under this ID that is not a TextView fails with
      // ClassCastException at this assignment rather than yielding null.
      TextView tvPriceCurrent = rootView.findViewById(id);
      if (tvPriceCurrent == null) {
        break missingId;
      }

      id = R.id.tv_price_current_suffix;
      TextView tvPriceCurrentSuffix = rootView.findViewById(id);
      if (tvPriceCurrentSuffix == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      TextView tvPriceOriginal = rootView.findViewById(id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      // The cast requires the root view to be a CardView; any other root type throws
      // ClassCastException.
      return new DialogExchangeBinding((CardView) rootView, ivGift, tvConfirm, tvName, tvNumber,
          tvPriceCurrent, tvPriceCurrentSuffix, tvPriceOriginal);
    }
    // getResourceName turns the integer ID into a readable package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
