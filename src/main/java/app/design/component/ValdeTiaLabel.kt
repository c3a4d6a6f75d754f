/*
 * Draws a text label, optionally preceded by caller-supplied content, inside a Surface that
 * defaults to a pill shape with the theme's surface colours. The inner Row gives fixed padding and
 * 4 dp spacing, and the Surface supplies shape, colours, border and the content colour the Text
 * inherits.
 */
package app.design.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme

/**
 * modifier places and sizes the whole label, while textModifier reaches only the Text; maxLines is
 * uncapped by default, so text ellipsizes only when a caller caps it.
 */
@Composable
fun ValdeTiaLabel(
    text: String,
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    leadingContent: @Composable (() -> Unit)? = null,
    shape: Shape = CircleShape,
    style: TextStyle = ValdeTiaTheme.legacyTypography.labelLarge,
    maxLines: Int = Integer.MAX_VALUE,
    containerColor: Color = ValdeTiaTheme.colorScheme.surface,
    contentColor: Color = ValdeTiaTheme.colorScheme.onSurface,
    border: BorderStroke? = null,
) {
    val label: @Composable () -> Unit = @Composable {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null leadingContent draws nothing, so spacedBy adds no gap before the text.
            leadingContent?.invoke()
            Text(
                text = text,
                modifier = textModifier,
                textAlign = textAlign,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = style,
            )
        }
    }

    // The default arguments read ValdeTiaTheme.instance, so they follow the current theme.
    Surface(
        modifier = modifier,
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        border = border
    ) {
        // Text takes contentColor from this Surface unless its style sets a colour.
        label()
    }
}
