/*
 * Renders a single-choice chat prompt as a vertical stack of bordered, clickable text rows,
 * optionally headed by a return button. ChatTextChoicesContent turns each text option into a row
 * and passes them as content to SharedWidthTextChoicesLayout. Its measure policy gives every child
 * one shared width and stacks them with 8dp gaps. Clicking a row reports that option's resolved
 * body and its value.
 */
package app.chat.selections

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chat.ChatUiState
import app.chat.UiItem
import app.theme.AppTheme
import com.valdetia.common.presentation.text.content
import com.valdetia.support.chat.presentation.component.rememberHtmlText
import kotlin.math.max
import kotlin.math.min

@Composable
fun ChatTextChoicesContent(
    hasReturn: Boolean,
    model: ChatUiState.SingleChoice,
    minWidth: Dp,
    onItemClick: (selectedOption: String, text: String?) -> Unit,
    listItemShape: Shape,
    modifier: Modifier = Modifier,
    returnButton: @Composable () -> Unit,
) {
    val context = LocalContext.current

    SharedWidthTextChoicesLayout(hasReturn, minWidth, returnButton, modifier) {
        // Options that are not TextItem emit nothing, so they take neither a slot nor a gap in the
        // stack.
        model.options.forEach { option ->
            if (option is UiItem.TextItem) {
                val optionModifier = Modifier
                    .padding(horizontal = 12.dp)
                    .heightIn(min = 44.dp)
                    .border(
                        width = 1.dp,
                        color = AppTheme.colorScheme.onSurface,
                        shape = listItemShape
                    )
                    .clip(listItemShape)
                SingleChoiceTextRow(
                    textItem = option,
                    onClick = { onItemClick(option.body.resolve(context), option.value) },
                    modifier = optionModifier
                )
            }
        }
    }
}

@Composable
private fun SharedWidthTextChoicesLayout(
    hasReturn: Boolean,
    minWidth: Dp,
    returnButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    options: @Composable () -> Unit,
) {
    val gap = 8.dp

    // The policy captures hasReturn and minWidth, so keying remember on both rebuilds it whenever
    // either changes.
    val measurePolicy = remember(hasReturn, minWidth) {
        // The return button is emitted first, so dropping one measurable leaves it out of the
        // width calculation, though it is still measured with the shared width below.
        MeasurePolicy { measurables, constraints ->
            val optionMeasurables = if (hasReturn) measurables.drop(1) else measurables

            // Every child, the return button included, gets the widest option's width, capped at minWidth.
            val minWidthPx = max(min(minWidth.roundToPx(), constraints.maxWidth), 0)
            // Example: minWidth 240dp at density 2 gives 480px, capped by a maxWidth of 400 to
            // 400; a widest option of 300px makes the shared width 300. With no options, the
            // fallback is minWidthPx, so a lone return button gets 400.
            val measuredContentWidth =
                optionMeasurables.maxOfOrNull { measurable ->
                    measurable.maxIntrinsicWidth(constraints.maxHeight)
                } ?: minWidthPx
            val sharedWidth = min(measuredContentWidth, minWidthPx)
            // The width is fixed exactly while minHeight is reset to 0, letting each child keep
            // its own height, such as a row's 44dp minimum.
            val sharedConstraints = constraints.copy(
                minWidth = sharedWidth,
                maxWidth = sharedWidth,
                minHeight = 0,
            )
            val placeables = measurables.map { it.measure(sharedConstraints) }
            val gapPx = gap.roundToPx()
            // Example: three 88px children with an 8dp gap at density 2 (16px) give 264 + 2 × 16 =
            // 296. The max keeps an empty list at 0 instead of minus one gap.
            val contentHeight = placeables.sumOf { it.height } + max(placeables.size - 1, 0) * gapPx

            layout(sharedWidth, contentHeight) {
                var contentY = 0
                // Children are placed at x = 0 in emission order, and placeRelative mirrors them
                // in right-to-left layouts.
                placeables.forEachIndexed { index, placeable ->
                    placeable.placeRelative(0, contentY)
                    contentY += placeable.height
                    // No gap follows the last child, which matches the height computed above.
                    if (index < placeables.lastIndex) contentY += gapPx
                }
            }
        }
    }

    Layout(
        content = {
            if (hasReturn) returnButton()
            options()
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

@Composable
private fun SingleChoiceTextRow(
    textItem: UiItem.TextItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: ImageVector = Icons.AutoMirrored.Rounded.ArrowForward,
) {
    // The label renders body.content() through rememberHtmlText, while the click callback reports
    // body.resolve(context) instead.
    val text = rememberHtmlText(textItem.body.content())
    Box(modifier = modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        // fillMaxWidth takes the shared width; the weighted Text gets whatever is left after the
        // padding, the three 8dp spacers and the 20dp icon.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(Modifier.width(8.dp))
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = AppTheme.colorScheme.onSurface,
                style = AppTheme.typography.label13Medium,
            )
            Spacer(Modifier.width(8.dp))

            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AppTheme.colorScheme.onSurface
            )
            Spacer(Modifier.width(8.dp))
        }
    }
}
