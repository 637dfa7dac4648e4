package com.zenteria.designer.scan.barcodescanner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Viewfinder drawn over the preview (zxing_viewfinder_view). Hands on to the served zxing-android-embedded (com.journeyapps.barcodescanner).
 */
public class ViewfinderView extends com.journeyapps.barcodescanner.ViewfinderView {
  public ViewfinderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
