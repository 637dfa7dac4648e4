/*
 * Binds the pop_folder layout, a LinearLayout root with a ListView, a plain View and a FrameLayout
 * child. inflate builds the tree and calls bind, which looks up listView, margin and masker in
 * that order and throws naming the first id it cannot find.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class PopFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  /**
   * Typed as View, so any kind of view with the margin id passes the lookup.
   */
  @NonNull
  public final View margin;

  @NonNull
  public final FrameLayout masker;

  private PopFolderBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull View margin, @NonNull FrameLayout masker) {
    this.rootView = rootView;
    this.listView = listView;
    this.margin = margin;
    this.masker = masker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only shapes layout params, and attachToParent true
    // needs parent non-null for addView.
    View root = inflater.inflate(R.layout.pop_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFolderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the missing child.
    missingId: {
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.margin;
      View margin = rootView.findViewById(id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.masker;
      FrameLayout masker = rootView.findViewById(id);
      if (masker == null) {
        break missingId;
      }

      // Reached only with all three children found; the root must be a LinearLayout or this cast
      // throws.
      return new PopFolderBinding((LinearLayout) rootView, listView, margin, masker);
    }
    // If listView and margin exist but masker does not, id is R.id.masker and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
