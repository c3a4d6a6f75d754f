/*
 * Draws a tappable card for one shift area, with a radio button beside the area's title and
 * description. When selected, the card is tinted with the primary color at 20% alpha; otherwise it
 * uses the surface color. The card takes the click and the radio button has none of its own, so a
 * tap anywhere on the card calls onClick. Selection is not stored here: the caller decides what
 * selected is on each call.
 */
package shift.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme
import shifts.ShiftArea

/**
 * Selectable card showing a shift area's title and description next to a radio button.
 */
@Composable
fun ShiftAreaOption(
    shiftArea: ShiftArea,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val containerColor =
        if (selected) {
            ValdeTiaTheme.colorScheme.primary.copy(alpha = 0.2f)
        } else {
            ValdeTiaTheme.colorScheme.surface
        }
    // Only the container color follows selection. Content stays onSurface in both states, so text
    // contrast depends on the tint staying light.
    val colors =
        CardDefaults.cardColors(
            containerColor = containerColor,
            contentColor = ValdeTiaTheme.colorScheme.onSurface,
        )
    Card(
        modifier = modifier,
        onClick = onClick,
        colors = colors,
    ) {
        ShiftAreaOptionContent(selected, shiftArea)
    }
}

@Composable
private fun ColumnScope.ShiftAreaOptionContent(
    selected: Boolean,
    shiftArea: ShiftArea,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.padding(12.dp),
    ) {
        // With onClick null, the radio button only shows the selection and adds no second click
        // target inside the clickable card.
        RadioButton(
            selected = selected,
            onClick = null,
            colors =
                RadioButtonDefaults.colors(
                    selectedColor = ValdeTiaTheme.colorScheme.primary,
                ),
        )
        Spacer(Modifier.width(8.dp))
        // A weight of 1f gives the text column all the width left after the button and the 8dp
        // spacer, so long text wraps inside the card.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(weight = 1f),
        ) {
            // A null title or description shows as empty text rather than removing the Text, so
            // both slots and the 4dp spacer stay in the layout.
            Text(
                text = shiftArea.title ?: EMPTY_STRING,
                style = ValdeTiaTheme.legacyTypography.titleMedium,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = shiftArea.description ?: EMPTY_STRING,
                color = ValdeTiaTheme.colorScheme.onSurfaceVariant,
                style = ValdeTiaTheme.legacyTypography.bodyMedium,
            )
        }
    }
}

private const val EMPTY_STRING = ""
