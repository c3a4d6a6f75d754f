/*
 * Draws a tappable chip in the error-container colour, holding a replay icon and a localized retry
 * label, inside a full-width row. The row's arrangement sets the chip's horizontal position. A tap
 * anywhere on the chip's shape calls onRetryClick, and the chip's width is capped by
 * getAllowedMaxWidth().
 */
package com.valdetia.support.chat.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.navigation.ChatStringResources
import app.theme.ValdeTiaTheme

/**
 * A composable that displays a prompt for retrying the last request.
 *
 * @param arrangement Horizontal arrangement for the row.
 * @param shape Shape of the retry box.
 * @param onRetryClick Callback invoked when the retry button is clicked.
 * @param modifier Modifier for the composable.
 */
@Composable
fun ChatRetryingComponent(
    arrangement: Arrangement.Horizontal,
    shape: Shape,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val allowedMaxWidth = getAllowedMaxWidth()

    // The row fills the available width, so the chip's own size does not fix its place; the
    // arrangement passed in does.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.Top,
    ) {
        // Order matters here. widthIn comes first, so the 8dp outer padding counts toward the cap:
        // with a 280dp cap, the coloured chip is at most 264dp wide. Because padding comes before
        // clip, background and clickable, that margin is neither coloured nor tappable. Clipping
        // before clickable keeps the press ripple inside shape.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier =
                Modifier
                    .widthIn(min = 0.dp, max = allowedMaxWidth)
                    .padding(8.dp)
                    .clip(shape)
                    .background(ValdeTiaTheme.colorScheme.errorContainer, shape)
                    .clickable(onClick = onRetryClick),
        ) {
            // This second 8dp padding sits inside the coloured shape and keeps the icon and label
            // off its edge. spacedBy puts 4dp between the icon and the label.
            Row(
                modifier = Modifier.padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Default.Replay,
                    contentDescription = "Retry last request",
                    tint = ValdeTiaTheme.colorScheme.error,
                )
                Text(
                    text = stringResource(ChatStringResources.message_chat_retry_last_request),
                    color = ValdeTiaTheme.colorScheme.onErrorContainer,
                    style = ValdeTiaTheme.typography.label13Medium,
                )
            }
        }
    }
}
