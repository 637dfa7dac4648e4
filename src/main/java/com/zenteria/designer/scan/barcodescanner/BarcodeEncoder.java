/*
 * Turns text into a barcode image with ZXing. encode builds a BitMatrix in the requested format
 * and size, optionally with hints. createBitmap paints that matrix into an ARGB_8888 bitmap, with
 * set cells black and unset cells white, and encodeBitmap chains the two steps. Any exception from
 * the writer other than a WriterException is wrapped in one, so callers only need to catch
 * WriterException.
 */
package com.zenteria.designer.scan.barcodescanner;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

/**
 * 类将数据编码为二维位图.
 */
public class BarcodeEncoder {
  /**
   * Colors are packed ARGB ints with full alpha: WHITE has every channel at 255, and BLACK has all
   * three color channels at zero.
   */
  private final static int WHITE = 0xFFFFFFFF;
  private final static int BLACK = 0xFF000000;

  /**
   * 从位矩阵生成图片
   */
  public Bitmap createBitmap(BitMatrix matrix) {
    int width = matrix.getWidth();
    int height = matrix.getHeight();
    int[] pixels = new int[width * height];
    for (int y = 0; y < height; y++) {
      // The layout is row-major, so cell (x, y) lands at index y * width + x; for example, x=3,
      // y=2 in a 10-wide matrix is index 23.
      int offset = y * width;
      for (int x = 0; x < width; x++) {
        pixels[offset + x] = matrix.get(x, y) ? BLACK : WHITE;
      }
    }
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    // The stride equals width because the pixels array has no padding between rows.
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    return bitmap;
  }

  /**
   * 编码
   */
  public BitMatrix encode(String contentsToEncode, BarcodeFormat format, int width, int height) throws WriterException {
    try {
      MultiFormatWriter writer = new MultiFormatWriter();
      return writer.encode(contentsToEncode, format, width, height);
    } catch (WriterException e) {
      throw e;
    } catch (Exception e) {
      throw new WriterException(e);
    }
  }

  /**
   * 编码
   */
  public BitMatrix encode(String contentsToEncode, BarcodeFormat format, int width, int height,
                          Map<EncodeHintType, ?> hints) throws WriterException {
    try {
      MultiFormatWriter writer = new MultiFormatWriter();
      return writer.encode(contentsToEncode, format, width, height, hints);
    } catch (WriterException e) {
      throw e;
    } catch (Exception e) {
      throw new WriterException(e);
    }
  }

  /**
   * 根据字符串生成图片
   */
  public Bitmap encodeBitmap(String contents, BarcodeFormat format, int width, int height) throws WriterException {
    return createBitmap(encode(contents, format, width, height));
  }

  /**
   * 根据字符串生成图片
   */
  public Bitmap encodeBitmap(String contents, BarcodeFormat format, int width, int height,
                             Map<EncodeHintType, ?> hints) throws WriterException {
    return createBitmap(encode(contents, format, width, height, hints));
  }
}
