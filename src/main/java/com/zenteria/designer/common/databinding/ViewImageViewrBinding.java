/*
 * Binds a layout that is inflated into a caller's container, with that container serving as the
 * binding's root. bind finds four children under it: an ImageView, a ProgressBar, a TextView and a
 * ViewPagerFixed. If any is missing it throws with that view's resource name. inflate takes a
 * required parent and offers no parentless form.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;
import com.zenteria.designer.common.imagepicker.view.ViewPagerFixed;

public final class ViewImageViewrBinding implements ViewBinding {
  /**
   * Plain View because it is whatever was passed to bind; after inflate it is the caller's parent,
   * not a layout root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mImageGalleryViewOriginDownloadImg;

  @NonNull
  public final ProgressBar mImageViewerProgress;

  @NonNull
  public final TextView mImageViewerTvIndicator;

  @NonNull
  public final ViewPagerFixed mImageViewerViewPage;

  private ViewImageViewrBinding(@NonNull View rootView,
      @NonNull ImageView mImageGalleryViewOriginDownloadImg,
      @NonNull ProgressBar mImageViewerProgress, @NonNull TextView mImageViewerTvIndicator,
      @NonNull ViewPagerFixed mImageViewerViewPage) {
    this.rootView = rootView;
    this.mImageGalleryViewOriginDownloadImg = mImageGalleryViewOriginDownloadImg;
    this.mImageViewerProgress = mImageViewerProgress;
    this.mImageViewerTvIndicator = mImageViewerTvIndicator;
    this.mImageViewerViewPage = mImageViewerViewPage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageViewrBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a message naming parent before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the layout's views to it, making
    // them descendants that bind can find.
    inflater.inflate(R.layout.view_image_viewr, parent);
    // The parent, not the inflated views, is what gets bound and later returned by getRoot.
    return bind(parent);
  }

  @NonNull
  public static ViewImageViewrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in this order; on the first null the block is left with id naming that view, so if
      // both mImageViewerProgress and mImageViewerViewPage were absent only mImageViewerProgress
      // is reported.
      id = R.id.mImageGalleryViewOriginDownloadImg;
      ImageView mImageGalleryViewOriginDownloadImg = rootView.findViewById(id);
      if (mImageGalleryViewOriginDownloadImg == null) {
        break missingId;
      }

      id = R.id.mImageViewerProgress;
      ProgressBar mImageViewerProgress = rootView.findViewById(id);
      if (mImageViewerProgress == null) {
        break missingId;
      }

      id = R.id.mImageViewerTvIndicator;
      TextView mImageViewerTvIndicator = rootView.findViewById(id);
      if (mImageViewerTvIndicator == null) {
        break missingId;
      }

      id = R.id.mImageViewerViewPage;
      // A view with this id but another type throws ClassCastException at this assignment rather
      // than giving null.
      ViewPagerFixed mImageViewerViewPage = rootView.findViewById(id);
      if (mImageViewerViewPage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; unlike bindings with a typed root, rootView is
      // stored without a cast, so any View type is accepted.
      return new ViewImageViewrBinding(rootView, mImageGalleryViewOriginDownloadImg,
          mImageViewerProgress, mImageViewerTvIndicator, mImageViewerViewPage);
    }
    // getResourceName yields the package:type/entry form, so the message names the missing view,
    // for example ending in id/mImageViewerTvIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
