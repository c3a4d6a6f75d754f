/*
 * Encodes a string into a ZXing bit matrix of the given pixel size and format, passing a margin
 * hint of 2.
 */
package app.barcode

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

class BarcodeEncoder(
    val value: String,
    val width: Int,
    val height: Int,
    val format: BarcodeFormat,
) {

    // Falls back to an empty matrix of the requested size when encoding fails.
    fun toBitMatrix(): BitMatrix {
        return try {
            MultiFormatWriter().encode(value, format, width, height, mapOf(EncodeHintType.MARGIN to 2))
        } catch (_: WriterException) {
            // An all-clear matrix is drawn entirely in the off color, so the image shows up blank
            // instead of throwing.
            BitMatrix(width, height)
        } catch (_: IllegalArgumentException) {
            BitMatrix(width, height)
        }
    }
}
