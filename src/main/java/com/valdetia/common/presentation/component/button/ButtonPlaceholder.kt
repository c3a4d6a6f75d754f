package com.valdetia.common.presentation.component.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.component.ButtonTokens
import app.theme.ValdeTiaTheme

/**
 * Draws a 36 dp high block in surfaceVariant with the shimmer shape.
 */
@Composable
fun ButtonPlaceholder(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .height(36.dp)
            .background(ValdeTiaTheme.colorScheme.surfaceVariant, ButtonTokens.shape())
    )
}
