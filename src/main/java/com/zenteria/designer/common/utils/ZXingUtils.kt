/*
 * Renders text as a QR code bitmap: ZXing encodes the text into a bit matrix, and each cell is
 * copied into an ARGB pixel array that becomes the bitmap.
 */
package com.zenteria.designer.common.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

object ZXingUtils {
    /**
     * A black-on-white QR code of [content] sized [width] x [height] px; null when it can't be encoded.
     */
    @JvmStatic
    fun createQRImage(content: String?, width: Int, height: Int): Bitmap? {
        // Empty text or a non-positive size returns null before ZXing is called.
        if (content.isNullOrEmpty() || width <= 0 || height <= 0) return null
        return try {
            // UTF-8 lets non-Latin text such as Chinese be encoded, and margin 0 drops the quiet
            // zone so the code fills the whole bitmap.
            val hints = mapOf(EncodeHintType.CHARACTER_SET to "utf-8", EncodeHintType.MARGIN to 0)
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(width * height)
            // Copies row by row: cell (x, y) lands at index y * width + x, so (3, 2) in a
            // 100-px-wide image goes to index 203.
            for (y in 0 until height) for (x in 0 until width) {
                pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: WriterException) {
            null
        }
    }
}
