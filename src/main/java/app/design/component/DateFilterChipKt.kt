/*
 * Draws a Material 3 filter chip whose label stacks a centered title over an optional description.
 * The caller owns all state: it passes `selected`, `onClick` and `showDescription` on each
 * recomposition, and the chip only reflects them. The description fades in and out over 100 ms
 * while the label column resizes smoothly. Colors and the 1 dp border come from the theme and
 * switch together with `selected`.
 */
package app.design.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme

@Composable
fun DateFilterChip(
    filterTitle: String,
    filterDescription: String,
    selected: Boolean,
    onClick: () -> Unit,
    showDescription: Boolean,
    modifier: Modifier = Modifier,
    style: TextStyle = ValdeTiaTheme.legacyTypography.labelMedium,
) {
    // `selected` is passed both here and to `filterChipBorder`, so the container and border change
    // together: surface with outline when unselected, secondaryContainer with outlineVariant when
    // selected. The label color is onSurface in both states.
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = {
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .animateContentSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = filterTitle,
                    style = style,
                    textAlign = TextAlign.Center,
                )
                // When `showDescription` turns false, the text fades out and then leaves the
                // composition, so the column shrinks back to the title height.
                AnimatedVisibility(
                    visible = showDescription,
                    enter = fadeIn(animationSpec = tween(durationMillis = 100)),
                    exit = fadeOut(animationSpec = tween(durationMillis = 100)),
                ) {
                    // The description reuses the title's `style`, so both lines always share one
                    // text style.
                    Text(
                        text = filterDescription,
                        style = style,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        },
        modifier = modifier,
        colors = FilterChipDefaults.filterChipColors(
            containerColor = ValdeTiaTheme.colorScheme.surface,
            labelColor = ValdeTiaTheme.colorScheme.onSurface,
            selectedContainerColor = ValdeTiaTheme.colorScheme.secondaryContainer,
            selectedLabelColor = ValdeTiaTheme.colorScheme.onSurface,
        ),
        border = FilterChipDefaults.filterChipBorder(
            enabled = true,
            selected = selected,
            borderColor = ValdeTiaTheme.colorScheme.outline,
            selectedBorderColor = ValdeTiaTheme.colorScheme.outlineVariant,
            borderWidth = 1.dp,
            selectedBorderWidth = 1.dp,
        ),
    )
}
