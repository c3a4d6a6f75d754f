/*
 * Lays out one line of a choice item, in order: an optional left image, the body text rendered
 * from HTML and kept to a single line, an optional right image, and a trailing gap.
 */
package com.valdetia.support.chat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.chat.AdvanceChoiceUiItem
import app.chat.ChatImageLoader
import app.theme.ValdeTiaTheme

import com.valdetia.common.presentation.text.content

@Composable
fun ChatChoiceDetailRow(item: AdvanceChoiceUiItem, modifier: Modifier = Modifier) {
    // The body is first resolved to a string and then passed through rememberHtmlText before it is
    // displayed.
    val text = rememberHtmlText(item.body.content())
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When there is no left icon, its two 4dp spacers are skipped as well, so the text starts
        // right at the row's edge.
        item.leftIcon?.let {
            Spacer(Modifier.width(4.dp))
            // Each image takes its size from its own item, and only the left one is clipped to the
            // theme's small shape.
            ChatImageLoader(
                it.url,
                Modifier.size(it.size),
                shape = ValdeTiaTheme.shapes.small
            )
            Spacer(Modifier.width(4.dp))
        }
        // Long bodies are cut to one line and end with an ellipsis.
        Text(
            text,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = ValdeTiaTheme.typography.paragraph15Regular,
            color = ValdeTiaTheme.colorScheme.textPrimary
        )
        // The right icon gets only a leading 4dp spacer, because the fixed 8dp gap below follows
        // it.
        item.rightIcon?.let {
            Spacer(Modifier.width(4.dp))
            ChatImageLoader(
                it.url,
                Modifier.size(it.size),
            )
        }
        // This 8dp gap is always added, even when there are no icons.
        Spacer(Modifier.width(8.dp))
    }
}
