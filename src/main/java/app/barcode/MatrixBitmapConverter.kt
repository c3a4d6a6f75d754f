/*
 * Turns a ZXing bit matrix into an ARGB bitmap of the same size, one pixel per cell.
 */
package app.barcode

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.zxing.common.BitMatrix

class MatrixBitmapConverter {
    fun toBitmap(bitMatrix: BitMatrix, onColor: Color, offColor: Color): Bitmap {
        val bitmap = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until bitmap.width) {
            for (y in 0 until bitmap.height) {
                // Set cells take onColor and clear cells take offColor.
                val color = if (bitMatrix[x, y]) onColor else offColor
                // This makes one call per pixel, so a 750×750 matrix costs 562,500 calls.
                bitmap.setPixel(x, y, color.toArgb())
            }
        }
        return bitmap
    }
}
