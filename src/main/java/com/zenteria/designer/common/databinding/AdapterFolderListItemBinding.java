/*
 * Binds a folder list row to typed fields: a cover image, a check image and two text views under a
 * LinearLayout root. inflate builds R.layout.adapter_folder_list_item and passes it to bind. bind
 * resolves all four children and returns an immutable holder. If any child is absent, bind throws
 * a NullPointerException naming it rather than returning partial fields.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class AdapterFolderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFolderCheck;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvImageCount;

  private AdapterFolderListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivFolderCheck, @NonNull TextView tvFolderName,
      @NonNull TextView tvImageCount) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivFolderCheck = ivFolderCheck;
    this.tvFolderName = tvFolderName;
    this.tvImageCount = tvImageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFolderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's XML layout params are not applied; list code that has the parent
    // can use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFolderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only shapes layout params; the root is added
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_folder_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFolderListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing view in the order
    // iv_cover, iv_folder_check, tv_folder_name, tv_image_count.
    missingId: {
      id = R.id.iv_cover;
      // findViewById searches the root and its descendants, and a view with this ID but another
      // class throws ClassCastException on assignment.
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_folder_check;
      ImageView ivFolderCheck = rootView.findViewById(id);
      if (ivFolderCheck == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = rootView.findViewById(id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = rootView.findViewById(id);
      if (tvImageCount == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found; a non-LinearLayout root throws
      // ClassCastException.
      return new AdapterFolderListItemBinding((LinearLayout) rootView, ivCover, ivFolderCheck,
          tvFolderName, tvImageCount);
    }
    // Maps the int ID to its resource name, e.g. a missing tv_image_count gives a name ending in
    // id/tv_image_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
