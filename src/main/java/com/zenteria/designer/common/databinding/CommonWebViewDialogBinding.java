/*
 * Exposes the web view dialog's close icon, title text and BaseWebView as typed fields. inflate
 * loads the dialog layout and passes its root to bind. bind finds the three children by id in a
 * fixed order. It returns the holder when all exist and otherwise throws, naming the first one
 * missing.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;
import com.zenteria.designer.common.web.BaseWebView;

public final class CommonWebViewDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BaseWebView webView;

  private CommonWebViewDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWebViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWebViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; adding to it is a separate step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_web_view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWebViewDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Checks run iv_close, tv_title, web_view and stop at the first null; with tv_title and
    // web_view both absent, the exception names only tv_title.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Assigned as BaseWebView, so a view of another class with this id fails here with
      // ClassCastException rather than at the null check.
      BaseWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // All three lookups succeeded, so every field is non-null; the root must be a RelativeLayout
      // or the cast throws.
      return new CommonWebViewDialogBinding((RelativeLayout) rootView, ivClose, tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
