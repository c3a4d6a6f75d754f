package com.valdetia.common.presentation.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme

/**
 * A short hint in a tooltip bubble: the text sits on the inverse surface so it stands out from
 * the map and cards behind it.
 */
@Composable
fun tooltipText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = ValdeTiaTheme.legacyTypography.bodyMedium,
) {
    Surface(
        modifier = modifier,
        shape = ValdeTiaTheme.shapes.small,
        color = ValdeTiaTheme.colorScheme.inverseSurface,
        contentColor = ValdeTiaTheme.colorScheme.inverseOnSurface,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            style = style,
            textAlign = TextAlign.Center,
        )
    }
}
