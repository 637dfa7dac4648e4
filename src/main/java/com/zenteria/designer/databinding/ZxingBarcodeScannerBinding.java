/*
 * Binds the barcode scanner layout into a parent supplied by the caller instead of creating a
 * standalone root. inflate attaches the layout's views directly to parent and then binds parent
 * itself, so getRoot returns that parent and the scanner views are found among its descendants.
 * bind requires the surface, status and viewfinder views, checked in that order.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;
import com.zenteria.designer.scan.barcodescanner.BarcodeView;
import com.zenteria.designer.scan.barcodescanner.ViewfinderView;

public final class ZxingBarcodeScannerBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was passed in, not a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final TextView zxingStatusView;

  @NonNull
  public final ViewfinderView zxingViewfinderView;

  private ZxingBarcodeScannerBinding(@NonNull View rootView,
      @NonNull BarcodeView zxingBarcodeSurface, @NonNull TextView zxingStatusView,
      @NonNull ViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingStatusView = zxingStatusView;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag, so the layout is always attached.
   */
  @NonNull
  public static ZxingBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the parameter name, before inflate or bind can touch a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent; its
    // return value is ignored because bind works on parent.
    inflater.inflate(R.layout.zxing_barcode_scanner, parent);
    // Calling inflate twice on the same parent adds a second set of the layout's views to it.
    return bind(parent);
  }

  @NonNull
  public static ZxingBarcodeScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = (BarcodeView) rootView.findViewById(id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_status_view;
      TextView zxingStatusView = (TextView) rootView.findViewById(id);
      if (zxingStatusView == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      ViewfinderView zxingViewfinderView = (ViewfinderView) rootView.findViewById(id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      // No cast of the root is needed, since any View is accepted as the root.
      return new ZxingBarcodeScannerBinding(rootView, zxingBarcodeSurface, zxingStatusView,
          zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
