/*
 * Renders a single-choice chat prompt as an optional return button followed by a vertical list of
 * bordered, clickable rows. Only options of type UiItem.AdvanceItem get a row. Other options are
 * dropped without any placeholder. Each row shows an optional leading icon beside a stacked column
 * of detail rows. Tapping a row hands that same option back through onItemClick.
 */
package app.chat.selections

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chat.ChatImageLoader
import app.chat.ChatUiState
import app.chat.UiItem
import app.theme.AppTheme
import com.valdetia.support.chat.presentation.component.buttonAllowedMaxWidth
import com.valdetia.support.chat.presentation.component.ChatChoiceDetailRow

/**
 * The caller's modifier comes first and clickable is appended last, so the click and its
 * indication follow any border or clip the caller has already applied.
 */
@Composable
private fun ChatAdvancedChoiceRow(
    item: UiItem.AdvanceItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The 8dp spacer sits inside this let block, so a row without an icon has no leading gap
        // at all.
        item.singleIcon?.let { icon ->
            Spacer(modifier = Modifier.width(8.dp))
            ChatImageLoader(
                data = icon.url,
                modifier = Modifier.size(icon.size),
                shape = AppTheme.shapes.small
            )
        }

        Column(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // At most one extra gap is added, after the first detail. A single-detail item never
            // gets one, even when that detail has a body.
            item.items.forEachIndexed { idx, detail ->
                ChatChoiceDetailRow(detail, Modifier)
                // Separate the first detail from the rest when it has a body
                if (idx == 0 && item.items.size > 1 && detail.body != null) {
                    Spacer(modifier = Modifier.height(6.dp))
                }
            }
        }
    }
}

/**
 * windowInfo and widthPercentage only limit the return button's width. The option rows always fill
 * the available width.
 */
@Composable
fun ChatAdvancedChoicesContent(
    model: ChatUiState.SingleChoice,
    showReturnButton: Boolean,
    windowInfo: WindowInfo,
    widthPercentage: Dp,
    listItemShape: Shape,
    returnButtonText: String,
    onReturnClick: () -> Unit,
    onItemClick: (UiItem.AdvanceItem) -> Unit,
) {
    // The button is emitted outside the Column below, so the caller's layout positions it, not the
    // 8dp spacing.
    if (showReturnButton) {
        ChatReturnButton(
            modifier = Modifier
                .buttonAllowedMaxWidth(windowInfo, widthPercentage)
                .padding(horizontal = 12.dp),
            text = returnButtonText,
            onClick = onReturnClick
        )
    }
    // spacedBy puts 8dp between rows only, and the bottom padding adds 8dp after the last row.
    Column(
        modifier = Modifier.padding(bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start,
    ) {
        // The is check smart-casts option, so it can be passed to both the row and onItemClick
        // without a cast.
        model.options.forEach { option ->
            if (option is UiItem.AdvanceItem) {
                // Padding comes before the border, so the outline is inset by 12dp on each side.
                // The clip then shapes the content and the row's click indication to
                // listItemShape.
                ChatAdvancedChoiceRow(
                    item = option,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .border(
                            width = 1.dp,
                            color = AppTheme.colorScheme.outline,
                            shape = listItemShape
                        )
                        .clip(listItemShape),
                    onClick = { onItemClick(option) },
                )
            }
        }
    }
}
