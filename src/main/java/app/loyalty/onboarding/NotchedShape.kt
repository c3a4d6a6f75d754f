/*
 * Clips a rectangle with a notch at the bottom right: the right edge stops 30dp short of the
 * bottom, runs left 120dp, then slopes down across another 50dp to meet the bottom edge.
 */
package app.loyalty.onboarding

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

internal class NotchedShape : Shape {

    override fun createOutline(size: Size, layoutDirection: androidx.compose.ui.unit.LayoutDirection, density: Density): Outline {
        with(density) {
            // The path starts at the origin with no moveTo; for a 300x100dp size the points run
            // (300,0), (300,70), (180,70), (130,100), (0,100).
            val path = Path().apply {
                lineTo(size.width, 0f)
                lineTo(size.width, size.height - 30.dp.toPx())
                lineTo(size.width - 120.dp.toPx(), size.height - 30.dp.toPx())
                lineTo(size.width - 170.dp.toPx(), size.height)
                lineTo(0f, size.height)
                close()
            }
            return Outline.Generic(path)
        }
    }
}
