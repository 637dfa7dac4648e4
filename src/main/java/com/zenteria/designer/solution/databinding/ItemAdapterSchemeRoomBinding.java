/*
 * Wraps the item_adapter_scheme_room layout. bind finds a gotoLogin text view and a
 * VjiaNoScrollRecyclerView inside the LinearLayout root and holds them as final fields. inflate
 * builds the tree from the layout and delegates to bind, so both paths check the same two ids.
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

public final class ItemAdapterSchemeRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gotoLogin;

  @NonNull
  public final VjiaNoScrollRecyclerView recyclerRoom;

  private ItemAdapterSchemeRoomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gotoLogin, @NonNull VjiaNoScrollRecyclerView recyclerRoom) {
    this.rootView = rootView;
    this.gotoLogin = gotoLogin;
    this.recyclerRoom = recyclerRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterSchemeRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterSchemeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment is the separate addView step when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_scheme_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterSchemeRoomBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      // goto_login is looked up before recycler_room, so if both are missing the message names
      // goto_login.
      id = R.id.goto_login;
      TextView gotoLogin = rootView.findViewById(id);
      if (gotoLogin == null) {
        break missingId;
      }

      id = R.id.recycler_room;
      VjiaNoScrollRecyclerView recyclerRoom = rootView.findViewById(id);
      if (recyclerRoom == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root cast requires a LinearLayout.
      return new ItemAdapterSchemeRoomBinding((LinearLayout) rootView, gotoLogin, recyclerRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
