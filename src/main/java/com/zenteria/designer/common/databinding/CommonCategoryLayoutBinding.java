/*
 * Binds a category panel layout to typed fields: a content list, a bottom bar and reset and submit
 * text views under a LinearLayout root. inflate builds R.layout.common_category_layout and always
 * hands it to bind. bind resolves the four children in a fixed order and returns the holder. It
 * throws a NullPointerException naming the first ID that is not found.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class CommonCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSubmit;

  private CommonCategoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RecyclerView rvContent,
      @NonNull TextView tvReset, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.rvContent = rvContent;
    this.tvReset = tvReset;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the XML root are not applied until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only provides layout params, and
    // attachToParent true requires that parent to be non-null.
    View root = inflater.inflate(R.layout.common_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCategoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID under search, so a break leaves it on the first missing view, checked as
    // bottom_layout, rv_content, tv_reset, tv_submit.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // Returns the list view only; adapter and layout manager setup are left to the caller.
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs last, so a wrong root type surfaces only once every
      // child was found.
      return new CommonCategoryLayoutBinding((LinearLayout) rootView, bottomLayout, rvContent,
          tvReset, tvSubmit);
    }
    // Converts the stored ID to its resource name, e.g. a missing tv_submit yields a name ending
    // in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
