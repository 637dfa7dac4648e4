/*
 * Wraps the recyclerview_solution_picture_item layout, whose root is a single ImageView with no
 * children to resolve. bind only null-checks and casts the root, so the binding exists to give
 * inflate a typed ImageView return.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.solution.R;

public final class RecyclerviewSolutionPictureItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private RecyclerviewSolutionPictureItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSolutionPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflation, so attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static RecyclerviewSolutionPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_solution_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSolutionPictureItemBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unchanged and be stored, so this check makes
    // bind(null) fail immediately with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the root is not an ImageView.
    return new RecyclerviewSolutionPictureItemBinding((ImageView) rootView);
  }
}
