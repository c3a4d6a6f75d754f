/*
 * Renders a cargo description as one row: a small decorative icon beside text built from HTML
 * markup, cut to at most two lines with an ellipsis.
 */
package com.valdetia.offering.common.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Inventory2
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme

@Composable
internal fun CargoDetails(
    details: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // With no content description the icon is purely decorative and accessibility services
        // skip it; the 12 dp row spacing separates it from the text.
        Icon(
            modifier = Modifier.size(18.dp),
            imageVector = Icons.Outlined.Inventory2,
            contentDescription = null,
        )

        // fromHtml turns markup tags in details into styled spans, so details is expected to hold
        // HTML rather than plain text.
        Text(
            text = AnnotatedString.fromHtml(details),
            modifier = Modifier.alignByBaseline(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = ValdeTiaTheme.legacyTypography.labelMedium,
        )
    }
}
