package com.zenteria.designer.scan.barcodescanner;

import com.google.zxing.DecodeHintType;

import java.util.Map;

/**
 * Factory的用于创建Decoder
 */
public interface DecoderFactory {

  /**
   * 创建一个Decoder
   *
   * @param baseHints options to use for initializing the Decoder
   * @return a Decoder
   */
  Decoder createDecoder(Map<DecodeHintType, ?> baseHints);
}
