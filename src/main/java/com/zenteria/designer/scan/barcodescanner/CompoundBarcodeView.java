/*
 * Behaves like DecoratedBarcodeView: each of its three constructors only forwards its arguments to
 * the matching superclass constructor.
 */
package com.zenteria.designer.scan.barcodescanner;

import android.content.Context;
import android.util.AttributeSet;

public class CompoundBarcodeView extends DecoratedBarcodeView {

  public CompoundBarcodeView(Context context) {
    super(context);
  }

  public CompoundBarcodeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CompoundBarcodeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
