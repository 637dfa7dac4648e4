package com.zenteria.designer.scan.barcodescanner;

import com.google.zxing.ResultPoint;

import java.util.List;

/** 扫描回调 */
public interface BarcodeCallback {

  /**
   * 找到条形码时调用.
   *
   * @param result 条形码结果
   */
  void barcodeResult(BarcodeResult result);

  /**
   * 找到潜在结果点时调用.
   *
   * @param resultPoints 结果点
   */
  void possibleResultPoints(List<ResultPoint> resultPoints);
}
