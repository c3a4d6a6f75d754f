package app.icons2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.getThemedColor
import com.valdetia.offering.common.domain.model.BadgeType
import components.Label
import app.model3.RemoteText
import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun BadgeContentList(
    badges: Map<BadgeType, List<RemoteText>>,
    modifier: Modifier = Modifier,
    shape: Shape = AppTheme.shapes.extraSmall
) {
    // The same 4dp gap applies between labels in a row and between wrapped rows.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Labels follow the map's iteration order, one per text; a badge type with an empty list
        // adds nothing.
        badges.forEach { (badgeType, items) ->
            items.forEach { item ->
                // Only incentive badges get the extra leading content
                val content: @Composable (() -> Unit)? = if (badgeType == BadgeType.Incentive) {
                    { BadgeComposables.Dash() }
                } else {
                    null
                }

                // The label renders with whatever leading content it gets, and non-incentive
                // badges pass null here.
                BadgeLabel(
                    item = item,
                    shape = shape,
                    content = content
                )
            }
        }
    }
}

@Composable
private fun BadgeLabel(
    item: RemoteText,
    shape: Shape,
    content: @Composable (() -> Unit)? = null
) {
    val (bgColor, textColor) = resolveBadgeColors(item)

    Label(
        text = item.text,
        backgroundColor = bgColor,
        contentColor = textColor,
        content = content,
        shape = shape
    )
}

@Composable
private fun resolveBadgeColors(item: RemoteText): Pair<Color, Color> {
    val themedBgColor = item.colors?.backgroundColor?.getThemedColor()
    val themedTextColor = item.colors?.textColor?.getThemedColor()

    // Each colour falls back to the theme on its own, so a remote background with no text colour
    // still gets the theme's text colour.
    return (themedBgColor ?: AppTheme.colorScheme.backgroundColor) to
            (themedTextColor ?: AppTheme.colorScheme.textColor)
}
