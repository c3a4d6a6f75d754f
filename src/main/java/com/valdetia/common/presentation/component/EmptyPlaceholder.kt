package com.valdetia.common.presentation.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme

/**
 * Shown in place of a list that loaded with no items: the given text, centred in the space the
 * caller's modifier allows.
 */
@Composable
fun EmptyPlaceholder(
    text: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(16.dp),
            color = ValdeTiaTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = ValdeTiaTheme.legacyTypography.bodyLarge,
        )
    }
}
