/*
 * Binds item_adapter_guide, a RelativeLayout root containing an ImageView and a TextView. inflate
 * creates the tree and bind finds iv_guide and then tv_go. If either is missing, bind throws a
 * NullPointerException naming the id that failed.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;

public final class ItemAdapterGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvGo;

  private ItemAdapterGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide,
      @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the layout params during inflation; with attachToParent true a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_adapter_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so a failed lookup leaves its own id behind. With tv_go
    // missing, the message names tv_go even though iv_guide was found.
    missingId: {
      id = R.id.iv_guide;
      // The generic findViewById result must be an ImageView, otherwise assignment throws
      // ClassCastException instead of reaching the null branch.
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // were found.
      return new ItemAdapterGuideBinding((RelativeLayout) rootView, ivGuide, tvGo);
    }
    // The message uses the resource name of the id that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
