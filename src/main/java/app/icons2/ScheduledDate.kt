/*
 * Shows one full-width row on a horizontal gradient that fades from the primary colour to
 * transparent. The row holds a timer icon, a localized label ending in a colon, and "date - time"
 * on a single line. The last text shrinks to fit the row.
 */
package app.icons2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Timer
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import resources.R
import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun ScheduledDate(time: String, date: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, and background is applied before padding, so the gradient
    // also fills the 12dp padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        AppTheme.colorScheme.primary,
                        Color.Transparent
                    )
                ),
                shape = AppTheme.shapes.small
            )
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon tints with LocalContentColor by default, so this colours the icon. The date text
        // has no explicit colour, so it uses its style's colour or, if that is unspecified, this
        // one.
        CompositionLocalProvider(
            LocalContentColor provides AppTheme.colorScheme.contentColor
        ) {
            Icon(
                imageVector = Icons.Outlined.Timer,
                contentDescription = "Time info",
                modifier = Modifier.size(18.dp)
            )

            Text(
                text = stringResource(R.string.label_pickup_attendance) + ":",
                color = AppTheme.colorScheme.contentColor
            )

            val textStyle = AppTheme.legacyTypography.labelLarge
            // The font size steps down from labelLarge's size toward 8sp until the one line fits.
            // For example, date "Mon" and time "10:00" give "Mon - 10:00".
            Text(
                text = "$date - $time",
                style = textStyle,
                maxLines = 1,
                autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = textStyle.fontSize)
            )
        }
    }
}
