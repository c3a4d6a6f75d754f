package com.valdetia.common.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme

/**
 * Shown in place of a list that loaded with no items: an illustration, a bold title and a
 * subtitle, centred on a surface of [contentColor].
 */
@Composable
fun EmptyPlaceholder(
    title: String,
    imagePainter: Painter,
    subTitle: String,
    modifier: Modifier = Modifier,
    contentColor: Color = ValdeTiaTheme.colorScheme.background,
) {
    Column(
        modifier = modifier.background(contentColor),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = imagePainter, contentDescription = null)
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = ValdeTiaTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = ValdeTiaTheme.legacyTypography.titleMedium.copy(fontWeight = FontWeight.Bold),
        )
        Text(
            text = subTitle,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = ValdeTiaTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = ValdeTiaTheme.legacyTypography.bodyMedium,
        )
    }
}
