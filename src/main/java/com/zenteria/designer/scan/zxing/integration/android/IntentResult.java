package com.zenteria.designer.scan.zxing.integration.android;

/**
 * The result of a scan started by {@link IntentIntegrator}: the decoded text (null when the scan
 * was cancelled) and the barcode format.
 */
public final class IntentResult {
  private final String contents;
  private final String formatName;

  IntentResult(String contents, String formatName) {
    this.contents = contents;
    this.formatName = formatName;
  }

  public String getContents() {
    return contents;
  }

  public String getFormatName() {
    return formatName;
  }
}
