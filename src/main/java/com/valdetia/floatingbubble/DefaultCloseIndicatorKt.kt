/*
 * Draws a close target at the bottom of its container. A weighted spacer pushes a 200dp gradient
 * band down, and a circular close icon is centered in that band. Each time the icon is positioned,
 * it reports its center in root coordinates through setCloseOffset.
 */
package com.valdetia.floatingbubble

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.center
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toOffset
import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun DefaultCloseIndicator(
    setCloseOffset: (Offset?) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Weight 1f gives this spacer all the height left over in the Column, so the band below it
        // sits at the container's bottom edge.
        Spacer(Modifier.weight(1f))
        // Gradient stops are fractions of the 200dp height. The top 10% (20dp) is transparent. At
        // 20% (40dp) it is scrim at 10% alpha, and it deepens to 80% alpha at the bottom.
        Box(
            modifier = Modifier
                .height(200.dp)
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        0.1f to Color.Transparent,
                        0.2f to AppTheme.colorScheme.scrim.copy(alpha = 0.1f),
                        1f to AppTheme.colorScheme.scrim.copy(alpha = 0.8f)
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(48.dp)
                    .background(AppTheme.colorScheme.surface, CircleShape)
                    .border(3.dp, AppTheme.colorScheme.onSurface, CircleShape)
                    .onGloballyPositioned {
                        // This callback runs after layout whenever the icon's global position may
                        // have changed, so the reported center follows moves such as resizing or
                        // rotation.
                        reportCenterOffset(setCloseOffset, it)
                    },
                imageVector = Icons.Rounded.Close,
                contentDescription = null,
                tint = AppTheme.colorScheme.onSurface
            )
        }
    }

}

// Reports the center of the laid-out close icon in root coordinates.
private fun reportCenterOffset(setCloseOffset: (Offset?) -> Unit, it: LayoutCoordinates) {
    // positionInRoot is the icon's top-left corner, and adding half its pixel size gives the
    // center. For example, a top-left of (100, 500) with size 144x144 gives (172, 572). This path
    // always passes a non-null Offset.
    setCloseOffset(
        it.positionInRoot() + it.size.center.toOffset()
    )
}
