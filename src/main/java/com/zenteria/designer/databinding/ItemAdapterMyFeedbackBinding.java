/*
 * Binds the item_adapter_my_feedback layout, whose root is a CustomBottomLineRelativeLayout, to
 * its single TextView child. inflate builds the tree and calls bind, which returns a holder or
 * throws when tv_title is absent.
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

public final class ItemAdapterMyFeedbackBinding implements ViewBinding {
  @NonNull
  private final CustomBottomLineRelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemAdapterMyFeedbackBinding(@NonNull CustomBottomLineRelativeLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CustomBottomLineRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Adding to it is done below when requested, and fails
    // with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_adapter_my_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterMyFeedbackBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      // This id comes from cn.jalreza.R. It must match the layout's id, or bind throws.
      id = cn.jalreza.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // With only one required child, reaching this line means tv_title was found. The root cast
      // still throws ClassCastException if the root has another type.
      return new ItemAdapterMyFeedbackBinding((CustomBottomLineRelativeLayout) rootView, tvTitle);
    }
    // id here can only be cn.jalreza.R.id.tv_title, the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
