/*
 * Binds the message_adapter_content_myhome layout, a CardView root holding six LabelTextView
 * fields and one TextView. bind resolves the seven children one after another, each of them
 * required, and passes them to the private constructor only when all are found. Otherwise the ID
 * of the first missing view becomes the message of a NullPointerException. inflate builds the
 * layout from resources and always finishes through bind, so both entry points apply the same
 * checks.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.widget.LabelTextView;
import com.zenteria.designer.im.R;

public final class MessageAdapterContentMyhomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LabelTextView ltAddress;

  @NonNull
  public final LabelTextView ltArea;

  @NonNull
  public final LabelTextView ltBudget;

  @NonNull
  public final LabelTextView ltHomeType;

  @NonNull
  public final LabelTextView ltHouseType;

  @NonNull
  public final LabelTextView ltMember;

  @NonNull
  public final TextView tvNavigationRequire;

  private MessageAdapterContentMyhomeBinding(@NonNull CardView rootView,
      @NonNull LabelTextView ltAddress, @NonNull LabelTextView ltArea,
      @NonNull LabelTextView ltBudget, @NonNull LabelTextView ltHomeType,
      @NonNull LabelTextView ltHouseType, @NonNull LabelTextView ltMember,
      @NonNull TextView tvNavigationRequire) {
    this.rootView = rootView;
    this.ltAddress = ltAddress;
    this.ltArea = ltArea;
    this.ltBudget = ltBudget;
    this.ltHomeType = ltHomeType;
    this.ltHouseType = ltHouseType;
    this.ltMember = ltMember;
    this.tvNavigationRequire = tvNavigationRequire;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentMyhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentMyhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the CardView's layout attributes be resolved
    // against it, while the returned view stays the CardView itself.
    View root = inflater.inflate(R.layout.message_adapter_content_myhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentMyhomeBinding bind(@NonNull View rootView) {
    // The lookup order here decides which view is named when several are missing. If both lt_area
    // and lt_member are absent, the break happens at lt_area.
    int id;
    missingId: {
      id = R.id.lt_address;
      LabelTextView ltAddress = rootView.findViewById(id);
      if (ltAddress == null) {
        break missingId;
      }

      id = R.id.lt_area;
      LabelTextView ltArea = rootView.findViewById(id);
      if (ltArea == null) {
        break missingId;
      }

      id = R.id.lt_budget;
      LabelTextView ltBudget = rootView.findViewById(id);
      if (ltBudget == null) {
        break missingId;
      }

      id = R.id.lt_home_type;
      LabelTextView ltHomeType = rootView.findViewById(id);
      if (ltHomeType == null) {
        break missingId;
      }

      id = R.id.lt_house_type;
      LabelTextView ltHouseType = rootView.findViewById(id);
      if (ltHouseType == null) {
        break missingId;
      }

      id = R.id.lt_member;
      LabelTextView ltMember = rootView.findViewById(id);
      if (ltMember == null) {
        break missingId;
      }

      id = R.id.tv_navigation_require;
      TextView tvNavigationRequire = rootView.findViewById(id);
      if (tvNavigationRequire == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the root to be a CardView.
      return new MessageAdapterContentMyhomeBinding((CardView) rootView, ltAddress, ltArea,
          ltBudget, ltHomeType, ltHouseType, ltMember, tvNavigationRequire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
