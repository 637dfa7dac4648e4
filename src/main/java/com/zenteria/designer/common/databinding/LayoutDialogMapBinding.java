/*
 * Binds layout_dialog_map, a LinearLayout root with three TextView children held in the btn
 * fields. Either inflate overload produces the tree and passes it to bind, which looks each child
 * up by id in field order and throws on the first one missing.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class LayoutDialogMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBaidu;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnGaode;

  private LayoutDialogMapBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBaidu,
      @NonNull TextView btnCancel, @NonNull TextView btnGaode) {
    this.rootView = rootView;
    this.btnBaidu = btnBaidu;
    this.btnCancel = btnCancel;
    this.btnGaode = btnGaode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; a true attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.layout_dialog_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so after a break the message below names the first missing
    // view and skips the rest.
    missingId: {
      id = R.id.btn_baidu;
      TextView btnBaidu = rootView.findViewById(id);
      if (btnBaidu == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_gaode;
      TextView btnGaode = rootView.findViewById(id);
      if (btnGaode == null) {
        break missingId;
      }

      // All three children were found; the root cast fails if the view passed in is not a
      // LinearLayout.
      return new LayoutDialogMapBinding((LinearLayout) rootView, btnBaidu, btnCancel, btnGaode);
    }
    // getResourceName turns the int id into its full resource name for the NullPointerException
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
