package com.zenteria.designer.scan.barcodescanner;

import com.google.zxing.Result;
import com.journeyapps.barcodescanner.SourceData;

/**
 * One decoded barcode with the camera frame it came from. Hands on to the served zxing-android-embedded (com.journeyapps.barcodescanner).
 */
public class BarcodeResult extends com.journeyapps.barcodescanner.BarcodeResult {
  public BarcodeResult(Result result, SourceData sourceData) {
    super(result, sourceData);
  }
}
