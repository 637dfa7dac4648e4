/*
 * Binds the capture screen layout into a parent supplied by the caller: inflate attaches the
 * layout to parent and then binds parent itself, so getRoot returns that container. bind requires
 * four views, looked up in the order back view, select-image view, title and decorated scanner,
 * and throws on the first one missing.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;
import com.zenteria.designer.scan.barcodescanner.DecoratedBarcodeView;

public final class ZxingCaptureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed ImageView, and bind casts the view with id tv_select_image to ImageView, so that layout
   * entry must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvSelectImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ZxingCaptureBinding(@NonNull View rootView, @NonNull ImageView ivBack,
      @NonNull ImageView tvSelectImage, @NonNull TextView tvTitle,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvSelectImage = tvSelectImage;
    this.tvTitle = tvTitle;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxingCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the parameter name, since parent is both the attach
    // target and the view that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated layout to parent; the returned view is unused because bind is given
    // parent directly.
    inflater.inflate(R.layout.zxing_capture, parent);
    return bind(parent);
  }

  @NonNull
  public static ZxingCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivBack's id is read from com.zenteria.designer.im.R and tvTitle's from cn.jalreza.R. Both
      // lookups depend on resources outside this package.
      id = com.zenteria.designer.im.R.id.iv_back;
      // A view with this id that is not an ImageView fails here with ClassCastException, not with
      // the missing-id exception.
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_select_image;
      ImageView tvSelectImage = (ImageView) rootView.findViewById(id);
      if (tvSelectImage == null) {
        break missingId;
      }

      id = cn.jalreza.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = (DecoratedBarcodeView) rootView.findViewById(id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any container type works as the root.
      return new ZxingCaptureBinding(rootView, ivBack, tvSelectImage, tvTitle, zxingBarcodeScanner);
    }
    // Example: if the first three views exist but zxing_barcode_scanner does not, id still holds
    // that last id and the message names zxing_barcode_scanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
