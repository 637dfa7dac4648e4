package com.zenteria.designer.scan.barcodescanner;

/**
 * Single-method listener that receives each rotation change.
 */
public interface RotationCallback {

  /**
   * 旋转角度变化时调用
   *
   * @param rotation 旋转角度
   */
  void onRotationChanged(int rotation);
}
