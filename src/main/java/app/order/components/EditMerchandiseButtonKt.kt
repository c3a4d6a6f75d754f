package app.order.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ValdeTiaTheme as AppTheme

/**
 * A composable function for the edit icon used to modify merchandise-related invoices.
 *
 * @param modifier The modifier to be applied to the button.
 */
@Composable
fun EditMerchandiseButton(modifier: Modifier = Modifier) {
    // The icon takes the theme's icon tone (the variant content colour).
    Icon(
        imageVector = Icons.Rounded.Edit,
        contentDescription = "Edit Merchandise Invoice",
        modifier = modifier,
        tint = AppTheme.colorScheme.onSurfaceVariant,
    )
}
