/*
 * Binds a layout whose RelativeLayout root holds one ProgressBar with id pb_loading. Both inflate
 * overloads end in bind, which finds that child under the root and throws at once if it is absent.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class RefreshViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  private RefreshViewBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToRoot false the inflater returns the
    // layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.refresh_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls to the error path, with id
    // still holding the id whose lookup failed.
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      return new RefreshViewBinding((RelativeLayout) rootView, pbLoading);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in id/pb_loading rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
