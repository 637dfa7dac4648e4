/*
 * Wraps the item_adapter_comment layout. inflate builds the view tree from that layout and hands
 * its root to bind. bind finds the recycler and the two text views by id and keeps them as final
 * fields beside the LinearLayout root. The layout must contain all three ids, or bind throws a
 * NullPointerException that names the missing one.
 */
package com.zenteria.designer.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.widget.behavior.VjiaNoScrollRecyclerView;
import com.zenteria.designer.solution.R;

public final class ItemAdapterCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VjiaNoScrollRecyclerView recyclerComment;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoreComment;

  private ItemAdapterCommentBinding(@NonNull LinearLayout rootView,
      @NonNull VjiaNoScrollRecyclerView recyclerComment, @NonNull TextView tvCount,
      @NonNull TextView tvMoreComment) {
    this.rootView = rootView;
    this.recyclerComment = recyclerComment;
    this.tvCount = tvCount;
    this.tvMoreComment = tvMoreComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // the separate addView step, which runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_adapter_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCommentBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so if both tv_count and tv_more_comment are missing, the
      // message names tv_count.
      id = R.id.recycler_comment;
      VjiaNoScrollRecyclerView recyclerComment = rootView.findViewById(id);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_more_comment;
      TextView tvMoreComment = rootView.findViewById(id);
      if (tvMoreComment == null) {
        break missingId;
      }

      return new ItemAdapterCommentBinding((LinearLayout) rootView, recyclerComment, tvCount,
          tvMoreComment);
    }
    // Turns the numeric id into its resource name, so the message shows the id as declared in the
    // layout rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
