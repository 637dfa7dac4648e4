package com.zenteria.designer.scan.barcodescanner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Camera preview that decodes barcodes (zxing_barcode_surface). Hands on to the served zxing-android-embedded (com.journeyapps.barcodescanner).
 */
public class BarcodeView extends com.journeyapps.barcodescanner.BarcodeView {
  public BarcodeView(Context context) {
    super(context);
  }

  public BarcodeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BarcodeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
