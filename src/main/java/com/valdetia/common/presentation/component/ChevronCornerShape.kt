/*
 * Defines a Compose Shape whose outline is a rounded, downward-pointing chevron scaled to whatever
 * size it is given. createOutline builds one Path from fractions of the width and height and wraps
 * it as a generic outline, so the shape fits any component bounds. The lower points are lifted by
 * a fixed 2dp converted through density, while the top edge stays at 4.4% of the height.
 */
package com.valdetia.common.presentation.component

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class ChevronCornerShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // Vertical offset (2dp) applied to the lower points of the shape
        val onePixel = with(density) { 2.dp.toPx() }
        val path =
            Path().apply {
                val width = size.width
                val height = size.height

                // The path starts at the right end of the bottom tip; for a 100×50 px size at
                // density 1 the offset is 2 px, giving (71.7, 40.2).
                moveTo(width * 0.717f, height * 0.844f - onePixel)
                // Control points at 1.021 of the height pull the tip below its endpoints: at the
                // curve's midpoint y is 0.25·0.844 + 0.75·1.021 ≈ 0.977 of the height, minus the
                // offset.
                cubicTo(
                    width * 0.62f,
                    height * 1.021f - onePixel,
                    width * 0.38f,
                    height * 1.021f - onePixel,
                    width * 0.283f,
                    height * 0.844f - onePixel,
                )
                lineTo(width * 0.067f, height * 0.444f - onePixel)
                // This rounds the upper-left corner; its control points carry no offset, so only
                // the corner's lower end is lifted.
                cubicTo(
                    width * -0.03f,
                    height * 0.266f,
                    width * 0.092f,
                    height * 0.044f,
                    width * 0.283f,
                    height * 0.044f,
                )
                lineTo(width * 0.717f, height * 0.044f)
                cubicTo(
                    width * 0.908f,
                    height * 0.044f,
                    width * 1.0f,
                    height * 0.266f,
                    width * 0.933f,
                    height * 0.444f - onePixel,
                )
                lineTo(width * 0.717f, height * 0.844f - onePixel)
                lineTo(width * 0.283f, height * 0.844f - onePixel)
                close()
            }
        return Outline.Generic(path)
    }
}
