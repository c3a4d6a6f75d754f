package order.map.bitmap

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import pin.PinShape
import pin.dotPinContent
import pin.pinNoLineBitmap

/**
 * The biker's own position marker: a blue circle with a 3 dp white border around a blue dot.
 */
@Composable
fun userLocationBitmap(): Bitmap {
    val pinShape = PinShape.Circle(
        fillColor = Color.Blue,
        borderColor = Color.White,
        borderThickness = with(LocalDensity.current) { 3.dp.toPx() },
    )
    // The explicit 8 dp size replaces the default dot size that the terminal markers rely on.
    return pinNoLineBitmap(pinShape, dotPinContent(Color.Blue, 8.dp))
}
