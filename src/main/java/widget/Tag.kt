package widget

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme as AppTheme

/** Container and text colors of a [Tag]. */
@Immutable
data class TagColors(
    val containerColor: Color,
    val contentColor: Color,
)

object TagDefaults {

    /** Fully rounded ends, so a short label reads as a pill. */
    fun shape(): Shape = RoundedCornerShape(percent = 50)

    /** The content color follows the container, as for other Material surfaces. */
    @Composable
    fun colors(
        containerColor: Color = AppTheme.colorScheme.surfaceContainerHigh,
        contentColor: Color = contentColorFor(containerColor),
    ): TagColors = TagColors(containerColor, contentColor)
}

/** A small pill-shaped label, such as the biker's average rating under the avatar. */
@Composable
fun Tag(
    text: String,
    modifier: Modifier = Modifier,
    colors: TagColors = TagDefaults.colors(),
    shape: Shape = TagDefaults.shape(),
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = colors.containerColor,
        contentColor = colors.contentColor,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            style = AppTheme.legacyTypography.labelMedium,
        )
    }
}
