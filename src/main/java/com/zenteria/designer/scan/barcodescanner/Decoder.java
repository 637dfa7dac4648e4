package com.zenteria.designer.scan.barcodescanner;

import com.google.zxing.Reader;

/**
 * Decodes camera frames with one zxing Reader. Hands on to the served zxing-android-embedded (com.journeyapps.barcodescanner).
 */
public class Decoder extends com.journeyapps.barcodescanner.Decoder {
  public Decoder(Reader reader) {
    super(reader);
  }
}
