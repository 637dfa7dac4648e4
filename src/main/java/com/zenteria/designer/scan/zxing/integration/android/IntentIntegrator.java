package com.zenteria.designer.scan.zxing.integration.android;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zenteria.designer.scan.barcodescanner.CaptureActivity;

/**
 * Starts the app's scan screen ({@link CaptureActivity}) from a fragment and reads its answer.
 * Hands on to the served zxing-android-embedded IntentIntegrator, which builds the scan intent.
 */
public final class IntentIntegrator {
  public static final int REQUEST_CODE = com.google.zxing.integration.android.IntentIntegrator.REQUEST_CODE;

  private final Fragment fragment;
  private final com.google.zxing.integration.android.IntentIntegrator integrator;

  private IntentIntegrator(Fragment fragment) {
    this.fragment = fragment;
    this.integrator = new com.google.zxing.integration.android.IntentIntegrator(fragment.requireActivity());
    this.integrator.setCaptureActivity(CaptureActivity.class);
  }

  public static IntentIntegrator forSupportFragment(Fragment fragment) {
    return new IntentIntegrator(fragment);
  }

  public IntentIntegrator setOrientationLocked(boolean locked) {
    integrator.setOrientationLocked(locked);
    return this;
  }

  /** The formats travel as the SCAN_FORMATS extra; "web_login" marks a web-login scan. */
  public IntentIntegrator setDesiredBarcodeFormats(String... formats) {
    integrator.setDesiredBarcodeFormats(formats);
    return this;
  }

  /** The answer comes back to the fragment's onActivityResult under {@link #REQUEST_CODE}. */
  public void initiateScan() {
    fragment.startActivityForResult(integrator.createScanIntent(), REQUEST_CODE);
  }

  /** Null when the answer is for another request code. */
  public static IntentResult parseActivityResult(int requestCode, int resultCode, Intent data) {
    com.google.zxing.integration.android.IntentResult result =
        com.google.zxing.integration.android.IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
    return result == null ? null : new IntentResult(result.getContents(), result.getFormatName());
  }
}
