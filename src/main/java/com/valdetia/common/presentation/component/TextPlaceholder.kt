/*
 * Draws a skeleton placeholder of stacked rounded bars in the theme's placeholder colour, to stand
 * in for text. Every bar except the last fills the available width. The last bar has the fixed
 * width lastBarWidth, so the block looks like a paragraph ending on a short line.
 */
package com.valdetia.common.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme

@Composable
fun TextPlaceholder(
    modifier: Modifier = Modifier,
    shape: Shape = CircleShape,
    count: Int = 1,
    barHeight: Dp = 14.dp,
    spacing: Dp = 6.dp,
    lastBarWidth: Dp = 80.dp,
) {
    Column(modifier = modifier) {
        // Spacers go only between bars. With count 3 this draws two full-width bars, then one 80dp
        // bar, with two spacers. With count 0 or less nothing is drawn.
        repeat(count) { index ->
            val isLast = index == count - 1
            Box(
                Modifier
                    .then(if (isLast) Modifier.width(lastBarWidth) else Modifier.fillMaxWidth())
                    .height(barHeight)
                    .background(ValdeTiaTheme.colorScheme.placeholder, shape),
            )
            if (!isLast) Spacer(Modifier.height(spacing))
        }
    }
}
