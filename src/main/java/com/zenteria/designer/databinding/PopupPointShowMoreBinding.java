/*
 * Holds typed references to three TextViews in the popup_point_show_more layout, whose root must
 * be a LinearLayout. inflate creates the layout and hands its root to bind. bind looks the views
 * up by id in the order tv_my_gift, tv_point_record, tv_point_roll and throws on the first one
 * that is absent, naming it by its resource name.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class PopupPointShowMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMyGift;

  @NonNull
  public final TextView tvPointRecord;

  @NonNull
  public final TextView tvPointRoll;

  private PopupPointShowMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMyGift,
      @NonNull TextView tvPointRecord, @NonNull TextView tvPointRoll) {
    this.rootView = rootView;
    this.tvMyGift = tvMyGift;
    this.tvPointRecord = tvPointRecord;
    this.tvPointRoll = tvPointRoll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPointShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPointShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate keeps returning the layout root; a non-null parent only supplies layout
    // params before the optional addView.
    View root = inflater.inflate(R.layout.popup_point_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPointShowMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before searching, so a break leaves id holding the missing view's
    // id for the message below.
    missingId: {
      id = R.id.tv_my_gift;
      TextView tvMyGift = (TextView) rootView.findViewById(id);
      if (tvMyGift == null) {
        break missingId;
      }

      id = R.id.tv_point_record;
      TextView tvPointRecord = (TextView) rootView.findViewById(id);
      if (tvPointRecord == null) {
        break missingId;
      }

      id = R.id.tv_point_roll;
      TextView tvPointRoll = (TextView) rootView.findViewById(id);
      if (tvPointRoll == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind gets a view of another
      // type, even when all three children were found.
      return new PopupPointShowMoreBinding((LinearLayout) rootView, tvMyGift, tvPointRecord,
          tvPointRoll);
    }
    // Example: if tv_point_record is absent, the first lookup succeeds, the second breaks, and the
    // message names tv_point_record; tv_point_roll is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
