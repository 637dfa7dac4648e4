/*
 * Binds the select-area row, a CustomBottomLineRelativeLayout with a single name label. Inflate
 * builds the layout and passes it to bind. Bind finds the label, and fails with a
 * NullPointerException naming it if it is absent.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.CustomBottomLineRelativeLayout;

public final class ItemAdapterSelectAreaBinding implements ViewBinding {
  @NonNull
  private final CustomBottomLineRelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemAdapterSelectAreaBinding(@NonNull CustomBottomLineRelativeLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CustomBottomLineRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used for LayoutParams during inflation; attachment happens through addView
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemAdapterSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterSelectAreaBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported by name.
    int id;
    missingId: {
      // tv_name is resolved from com.norteria.R, so the layout's view must carry that ID.
      id = com.norteria.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // With one lookup, reaching here means the label exists; the root cast still demands a
      // CustomBottomLineRelativeLayout.
      return new ItemAdapterSelectAreaBinding((CustomBottomLineRelativeLayout) rootView, tvName);
    }
    // The only ID id can hold here is the tv_name one, so that is always the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
