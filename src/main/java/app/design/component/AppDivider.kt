package app.design.component

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.theme.ValdeTiaTheme as AppTheme

/**
 * A horizontal divider in the theme's divider colour.
 */
@Composable
fun AppDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = AppTheme.colorScheme.divider,
) {
    HorizontalDivider(modifier = modifier, thickness = thickness, color = color)
}
