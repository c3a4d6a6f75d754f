/*
 * Shows an integer centered on a themed surface that is at least 24 by 24 dp. By default the text
 * color is derived from the container color through `contentColorFor`, so callers who change only
 * the background still get matching text.
 */
package app.design.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme

@Composable
fun NumberBadge(
    number: Int,
    modifier: Modifier = Modifier,
    shape: Shape = ValdeTiaTheme.shapes.small,
    containerColor: Color = ValdeTiaTheme.colorScheme.outlineVariant,
    style: TextStyle = ValdeTiaTheme.legacyTypography.labelLarge,
    contentColor: Color = contentColorFor(containerColor),
) {
    // `defaultMinSize` sets only a floor, so a value such as 12345 widens the badge past 24 dp.
    Surface(
        modifier = modifier.defaultMinSize(
            minWidth = 24.dp,
            minHeight = 24.dp,
        ),
        shape = shape,
        color = containerColor,
    ) {
        Box(contentAlignment = Alignment.Center) {
            // The number is printed in full with no cap or abbreviation, and negative values keep
            // their minus sign.
            Text(
                text = "$number",
                color = contentColor,
                style = style,
            )
        }
    }
}
