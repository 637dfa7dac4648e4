/*
 * Maps the item_adapter_like_and_collect layout onto seven typed child fields under a LinearLayout
 * root. inflate builds the view tree and forwards it to bind. bind resolves the children one at a
 * time and either returns a fully populated holder or throws, naming the first absent id. Ids here
 * come from four different R classes, so the layout must declare each of them for the lookups to
 * succeed.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class ItemAdapterLikeAndCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResource;

  @NonNull
  public final TextView tvTag;

  private ItemAdapterLikeAndCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivUnread, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvResource,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivUnread = ivUnread;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvResource = tvResource;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterLikeAndCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterLikeAndCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and attaching happens in the next step. Passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_adapter_like_and_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterLikeAndCollectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This id is taken from com.zenteria.designer.login.R instead of this package's R. It must still
      // match the id in this layout, or the lookup returns null and bind throws.
      id = com.zenteria.designer.login.R.id.iv_avatar;
      // findViewById checks the root itself before its descendants. Its generic result is cast to
      // ImageView, so a view of another type with this id throws ClassCastException.
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_unread;
      ImageView ivUnread = rootView.findViewById(id);
      if (ivUnread == null) {
        break missingId;
      }

      // tv_content is resolved through cn.jalreza.R, and the layout must carry that same id.
      id = cn.jalreza.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_date and tv_name below both come from com.norteria.R rather than this package's R.
      id = com.norteria.R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.norteria.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_resource;
      TextView tvResource = rootView.findViewById(id);
      if (tvResource == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Reaching here means all seven lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemAdapterLikeAndCollectBinding((LinearLayout) rootView, ivAvatar, ivUnread,
          tvContent, tvDate, tvName, tvResource, tvTag);
    }
    // getResourceName turns the int id back into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
