package com.zenteria.designer.scan.barcodescanner;

import android.app.Activity;

/**
 * Runs the capture screen's scan: reads the scan intent, asks for the camera permission, decodes
 * and returns the result (SCAN_RESULT) to the caller. Hands on to the served zxing-android-embedded (com.journeyapps.barcodescanner).
 */
public class CaptureManager extends com.journeyapps.barcodescanner.CaptureManager {
  public CaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
    super(activity, barcodeView);
  }
}
