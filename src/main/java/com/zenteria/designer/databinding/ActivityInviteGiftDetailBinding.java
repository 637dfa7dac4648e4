/*
 * Offers a view binding for the activity_invite_gift_detail layout, which has a back icon, an
 * image, a name label, a HandlerView and a BaseWebView under a LinearLayout root. Each inflate
 * overload inflates that layout and hands the result to bind. bind resolves every child by id in a
 * fixed order and returns a binding only when all five exist; otherwise it throws naming the first
 * id not found.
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
import com.zenteria.designer.common.web.BaseWebView;
import com.zenteria.designer.common.widget.HandlerView;

public final class ActivityInviteGiftDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final HandlerView vHandler;

  @NonNull
  public final BaseWebView webView;

  private ActivityInviteGiftDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImage, @NonNull TextView tvName, @NonNull HandlerView vHandler,
      @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.vHandler = vHandler;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout checked and cast inside bind.
    return rootView;
  }

  @NonNull
  public static ActivityInviteGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout parameters from the file are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the root is added at most once, by the addView below. A
    // null parent together with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_invite_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteGiftDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: back, image, name, handler, then web view. A missing view ends the
    // block with id holding that view's resource id.
    missingId: {
      id = com.zenteria.designer.im.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = com.norteria.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The handler view's id comes from the login module's R class, while the other ids come from
      // other modules.
      id = com.zenteria.designer.login.R.id.v_handler;
      HandlerView vHandler = rootView.findViewById(id);
      if (vHandler == null) {
        break missingId;
      }

      id = com.norteria.R.id.web_view;
      BaseWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root must be a LinearLayout, or the cast
      // fails.
      return new ActivityInviteGiftDetailBinding((LinearLayout) rootView, ivBack, ivImage, tvName,
          vHandler, webView);
    }
    // Gives the missing id a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
