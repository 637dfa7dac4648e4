/*
 * Wraps the inflated message_adapter_content_file layout, whose root is a LinearLayout, and
 * exposes its icon and three text views as final fields. inflate creates the view tree and hands
 * it to bind, and bind can also be called directly on a root inflated elsewhere. Lookups run in
 * field order and stop at the first view not found. That view is reported by resource name in a
 * NullPointerException, so a partly bound instance is never returned.
 */
package com.zenteria.designer.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.im.R;

public final class MessageAdapterContentFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fileIconIv;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final TextView fileStatusTv;

  private MessageAdapterContentFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fileIconIv, @NonNull TextView fileNameTv, @NonNull TextView fileSizeTv,
      @NonNull TextView fileStatusTv) {
    this.rootView = rootView;
    this.fileIconIv = fileIconIv;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.fileStatusTv = fileStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and the caller must add
    // it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_content_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentFileBinding bind(@NonNull View rootView) {
    // id is set before each findViewById so the error path can report exactly which lookup failed.
    // With fileSizeTv absent, for example, id equals R.id.file_size_tv when the break is taken.
    int id;
    missingId: {
      id = R.id.file_icon_iv;
      ImageView fileIconIv = rootView.findViewById(id);
      if (fileIconIv == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = rootView.findViewById(id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      TextView fileSizeTv = rootView.findViewById(id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.file_status_tv;
      TextView fileStatusTv = rootView.findViewById(id);
      if (fileStatusTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new MessageAdapterContentFileBinding((LinearLayout) rootView, fileIconIv, fileNameTv,
          fileSizeTv, fileStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
