/*
 * Draws a string as a QR code or barcode. It measures the space it is given and asks
 * rememberBarcodeBitmap for a bitmap no larger than 300 dp on each side, then lets the Image scale
 * that bitmap to the chosen ContentScale.
 */
package app.barcode

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import com.valdetia.barcode.CodeFormat

@Composable
fun Barcode(
    value: String,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.FillBounds,
    format: CodeFormat = CodeFormat.QR_CODE,
) {
    BoxWithConstraints(modifier = modifier) {
        Image(
            bitmap = rememberBarcodeBitmap(
                value,
                width = maxWidth.coerceAtMost(300.dp),
                height = maxHeight.coerceAtMost(300.dp),
                format
            ),
            contentDescription = "Barcode: $value",
            contentScale = scale,
        )
    }
}
