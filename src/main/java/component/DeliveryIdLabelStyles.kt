/*
 * Groups the container color, content color and icon that style a delivery ID label.
 */
package component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class DeliveryIdLabelStyles(
    val containerColor: Color,
    val contentColor: Color,
    val icon: ImageVector
)
