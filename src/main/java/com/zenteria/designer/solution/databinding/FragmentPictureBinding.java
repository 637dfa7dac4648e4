/*
 * Binds the fragment_picture layout, whose root is a NestedScrollView containing a
 * SolutionRecyclerView and a HandlerView, to public fields. inflate creates the tree and forwards
 * it to bind, which looks up recycler_view and then v_handler, throwing with the name of the first
 * missing one. An instance is only built when both lookups succeed, so both fields are non-null.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.widget.HandlerView;
import com.zenteria.designer.common.widget.NestedScrollView;
import com.zenteria.designer.solution.R;
import com.zenteria.designer.solution.SolutionRecyclerView;

public final class FragmentPictureBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SolutionRecyclerView recyclerView;

  @NonNull
  public final HandlerView vHandler;

  private FragmentPictureBinding(@NonNull NestedScrollView rootView,
      @NonNull SolutionRecyclerView recyclerView, @NonNull HandlerView vHandler) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.vHandler = vHandler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned for bind, while parent
    // still provides layout params; the addView below needs parent non-null when attaching.
    View root = inflater.inflate(R.layout.fragment_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out past the return to the throw, with id already naming the failed
    // view; if recycler_view is found but v_handler is not, the message names v_handler.
    missingId: {
      id = R.id.recycler_view;
      SolutionRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.v_handler;
      HandlerView vHandler = rootView.findViewById(id);
      if (vHandler == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a missing child is reported before a
      // non-NestedScrollView root would throw ClassCastException.
      return new FragmentPictureBinding((NestedScrollView) rootView, recyclerView, vHandler);
    }
    // Translates the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
