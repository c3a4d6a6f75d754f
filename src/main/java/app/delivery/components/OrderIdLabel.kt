/*
 * Shows an order id as a small label with a hash prefix, drawn with the theme's success color,
 * extra-small shape and normal-weight medium label type.
 */
package app.delivery.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.design.component.ValdeTiaLabel
import app.theme.ValdeTiaTheme

@Composable
fun OrderIdLabel(
    id: String,
    modifier: Modifier = Modifier,
) {
    ValdeTiaLabel(
        text = "#$id",
        modifier = modifier,
        style = ValdeTiaTheme.legacyTypography.labelMedium.copy(fontWeight = FontWeight.Normal),
        contentColor = ValdeTiaTheme.colorScheme.success,
        shape = ValdeTiaTheme.shapes.extraSmall,
    )
}
