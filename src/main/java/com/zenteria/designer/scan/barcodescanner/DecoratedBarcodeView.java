package com.zenteria.designer.scan.barcodescanner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Scanner view of the capture screen: camera preview, viewfinder and status text. Hands on to the served zxing-android-embedded (com.journeyapps.barcodescanner).
 */
public class DecoratedBarcodeView extends com.journeyapps.barcodescanner.DecoratedBarcodeView {
  public DecoratedBarcodeView(Context context) {
    super(context);
  }

  public DecoratedBarcodeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DecoratedBarcodeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
