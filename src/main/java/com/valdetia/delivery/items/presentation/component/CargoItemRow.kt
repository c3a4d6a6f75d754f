/*
 * Renders one cargo line as a horizontal row: the item name on the left, and on the right either a
 * fixed-width shaded cell showing the quantity followed by its unit, or content supplied by the
 * caller in place of that cell. All children are centered vertically, so the row's height comes
 * from the tallest child.
 */
package com.valdetia.delivery.items.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.theme.ValdeTiaTheme as AppTheme

/**
 * When extra is non-null, quantity and unit are accepted but never displayed.
 */
@Composable
public fun CargoItemRow(
    name: String,
    quantity: String,
    unit: String,
    modifier: Modifier = Modifier,
    extra: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight of 1f makes the name take all width left over after the trailing cell or
        // extra content, so long names wrap instead of pushing that content off screen.
        Text(
            text = name,
            style = AppTheme.typography.label15Bold,
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                )
        )

        // The quantity cell is shown only when no extra content is given.
        if (extra == null) {
            // The 64dp width keeps quantity cells aligned across stacked rows, and fillMaxHeight
            // stretches the shaded background to the height the row's constraints allow.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier
                    .width(64.dp)
                    .fillMaxHeight()
                    .background(AppTheme.colorScheme.surfaceContainer)
            ) {
                Text(
                    text = quantity,
                    style = AppTheme.typography.paragraph13Regular,
                )
                // A 2dp gap separates the number from its unit, for example "12" and "kg".
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = unit,
                    style = AppTheme.typography.paragraph13Regular,
                )
            }
        } else {
            // Extra content is placed right after the name with no width, padding or background
            // applied, so it sizes itself.
            extra()
        }
    }
}
