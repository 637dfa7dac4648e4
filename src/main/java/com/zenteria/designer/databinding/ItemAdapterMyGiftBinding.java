/*
 * Exposes the five children of the item_adapter_my_gift layout, four TextViews and one ImageView,
 * as typed fields under a ConstraintLayout root. inflate creates the tree and passes it to bind,
 * which checks tv_count, tv_image, tv_need_fill_address, tv_time and tv_title in order. bind
 * throws naming the first absent one, so a returned holder always has all five.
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

public final class ItemAdapterMyGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCount;

  /**
   * Typed ImageView, so the tv_image view in the layout must be an ImageView or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final TextView tvNeedFillAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemAdapterMyGiftBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCount,
      @NonNull ImageView tvImage, @NonNull TextView tvNeedFillAddress, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvImage = tvImage;
    this.tvNeedFillAddress = tvNeedFillAddress;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. Attachment is a separate step below that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_adapter_my_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterMyGiftBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // If tv_count was found but tv_image is missing, id is R.id.tv_image when the break fires,
      // so the message names tv_image.
      id = R.id.tv_image;
      ImageView tvImage = rootView.findViewById(id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_need_fill_address;
      TextView tvNeedFillAddress = rootView.findViewById(id);
      if (tvNeedFillAddress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This id comes from cn.jalreza.R. It must match the layout's id, or bind throws.
      id = cn.jalreza.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemAdapterMyGiftBinding((ConstraintLayout) rootView, tvCount, tvImage,
          tvNeedFillAddress, tvTime, tvTitle);
    }
    // This line is reached only by a break, so id always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
