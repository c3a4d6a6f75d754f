/*
 * Builds a cached ImageBitmap of a code in the theme's colors. It converts the Dp sizes to pixels
 * with the current density, encodes the string with BarcodeEncoder, and paints the matrix with
 * MatrixBitmapConverter.
 */
package app.barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.barcode.CodeFormat

@Composable
fun rememberBarcodeBitmap(value: String, width: Dp, height: Dp, format: CodeFormat): ImageBitmap {
    val density = LocalDensity.current
    // Set bits use the foreground color and clear bits use the background, so the code follows the
    // current color scheme.
    val onColor = AppTheme.colorScheme.onBackground
    val offColor = AppTheme.colorScheme.background
    // Rebuilt only when value, size, format, density or colors change, so encoding and pixel
    // drawing are skipped on recomposition.
    return remember(value, width, height, format, density, onColor, offColor) {
        BarcodeEncoder(
            value = value,
            width = with(density) { width.roundToPx() },
            height = with(density) { height.roundToPx() },
            format = format.toZxingFormat()
        ).toBitMatrix()
            .let { MatrixBitmapConverter().toBitmap(it, onColor = onColor, offColor = offColor) }
            .asImageBitmap()
    }
}
