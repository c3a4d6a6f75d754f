/*
 * Renders one restriction notice as a vertical stack spaced 12dp apart: a red cancel icon beside a
 * bold title, then an optional reason, description, countdown and action button. Each optional
 * part is left out rather than shown empty, so a caller can pass blank strings or nulls to hide
 * pieces.
 */
package blockreason

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cancel
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.design.component.Button
import app.theme.ValdeTiaTheme as AppTheme
import account.restriction.RestrictionPeriod

@Composable
fun BlockReasonItem(
    title: String,
    description: String,
    reason: String,
    period: RestrictionPeriod?,
    buttonText: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With contentDescription set to null, accessibility services skip the icon and rely
            // on the title text.
            Icon(
                imageVector = Icons.Rounded.Cancel,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = AppTheme.colorScheme.error
            )

            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = title,
                style = AppTheme.legacyTypography.titleLarge.copy(fontWeight = FontWeight.Bold)
            )
        }

        // A reason made only of whitespace counts as absent, so "  " shows nothing.
        if (!reason.isBlank()) {
            Text(
                text = reason,
                style = AppTheme.typography.label15Medium
            )
        }
        if (!description.isBlank()) {
            Text(
                text = description,
                style = AppTheme.typography.body
            )
        }
        // Without a period no countdown appears; ExpirationCountdown receives the whole period.
        if (period != null) {
            ExpirationCountdown(period)
        }
        // Unlike reason and description, this checks only for null or empty, so a buttonText of "
        // " still shows a button with a blank label.
        if (!buttonText.isNullOrEmpty()) {
            Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
            ) {
                androidx.compose.material3.Text(text = buttonText)
            }
        }
    }
}
