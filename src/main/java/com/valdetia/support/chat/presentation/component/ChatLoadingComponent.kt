/*
 * Draws a bubble holding a loading indicator inside a full-width row. The caller chooses which
 * side the bubble sits on through the horizontal arrangement and its outline through the shape.
 * Colours come from the app theme.
 */
package com.valdetia.support.chat.presentation.component

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.design.component.ValdeTiaLoadingIndicator as LoadingIndicator

@Composable
public fun ChatLoadingComponent(
    arrangement: Arrangement.Horizontal,
    shape: Shape,
    modifier: Modifier = Modifier,
) {
    // Full width lets the passed arrangement push the bubble to the start, end or centre. Without
    // it the row would only wrap the bubble and the arrangement would have no effect.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .widthIn(max = 200.dp)
                .background(color = AppTheme.colorScheme.surfaceVariant, shape = shape)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The indicator's own 32 by 20 dp padding, added to the box's 12 by 8 dp, sets the
            // bubble's size around the spinner.
            LoadingIndicator(
                modifier = Modifier.padding(horizontal = 32.dp, vertical = 20.dp),
                color = AppTheme.colorScheme.iconTint
            )
        }
    }
}
