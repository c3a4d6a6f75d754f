/*
 * Lays out one row for a scheduled pickup: a caption, a label with the days remaining, the date, a
 * vertical divider and the time. The three strings arrive already formatted and are shown as
 * given. The spacers between items all have weight 1f, so the leftover width is split evenly
 * across the four gaps.
 */
package com.valdetia.offering.scheduled.details.presentation.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.component.ValdeTiaLabel as AppLabel
import resources.R
import app.theme.ValdeTiaTheme as AppTheme

@Composable
internal fun ScheduledDate(
    scheduledDate: String,
    scheduledTime: String,
    daysUntilScheduledDate: String,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The caption shrinks in steps from the labelSmall size down to 8sp and stays on one line,
        // so a long caption does not crowd out the other items.
        Text(
            text = stringResource(R.string.label_pickup_attendance_time),
            style = AppTheme.legacyTypography.labelSmall,
            autoSize = TextAutoSize.StepBased(
                minFontSize = 8.sp,
                maxFontSize = AppTheme.legacyTypography.labelSmall.fontSize,
            ),
            color = LocalContentColor.current.copy(alpha = .6f),
            maxLines = 1,
        )
        Spacer(modifier = Modifier.weight(1f))
        AppLabel(
            text = daysUntilScheduledDate,
            containerColor = AppTheme.colorScheme.labelBackground(),
            contentColor = AppTheme.colorScheme.onSurface,
        )
        Spacer(modifier = Modifier.weight(1f))
        // The date uses the caption's 60% alpha, while the time below keeps full colour and stands
        // out.
        Text(
            text = scheduledDate,
            style = AppTheme.legacyTypography.labelMedium,
            color = LocalContentColor.current.copy(alpha = .6f),
        )
        Spacer(modifier = Modifier.weight(1f))
        // The fixed 32dp height gives the divider a set length inside the row.
        VerticalDivider(modifier = Modifier.height(32.dp))
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = scheduledTime,
            style = AppTheme.legacyTypography.labelMedium,
        )
    }
}
