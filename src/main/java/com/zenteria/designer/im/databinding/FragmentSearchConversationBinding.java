/*
 * Inflates or binds the fragment_search_conversation layout and keeps typed references to its
 * ConstraintLayout root, a HandlerView and a RecyclerView. Both inflate overloads end in bind,
 * which looks each child up by ID before construction, so a binding never exists with a null
 * field.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.widget.HandlerView;
import com.zenteria.designer.im.R;

public final class FragmentSearchConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HandlerView handleView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSearchConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull HandlerView handleView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.handleView = handleView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params
    // but returns the root itself; the manual addView then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_search_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchConversationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.handle_view;
      HandlerView handleView = rootView.findViewById(id);
      if (handleView == null) {
        break missingId;
      }

      // Reached only when handle_view was found; if recycler_view is absent, id now names it for
      // the message.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentSearchConversationBinding((ConstraintLayout) rootView, handleView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
