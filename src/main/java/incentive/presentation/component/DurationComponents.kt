/*
 * Renders a kotlin.time.Duration as three boxed, zero-padded hours, minutes and seconds fields
 * with colons between them. Duration splits the value, TimeComponent draws each field and
 * TimeComponentSeparator draws each colon.
 */
package incentive.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import java.util.Locale
import app.theme.ValdeTiaTheme as AppTheme
import kotlin.time.Duration

@Composable
fun Duration(duration: Duration, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Seconds and minutes wrap at 60 while hours are left unbounded, so 90061 seconds gives
        // 25, 1 and 1, shown as 25:01:01.
        val seconds = duration.inWholeSeconds % 60
        val minutes = duration.inWholeMinutes % 60
        val hours = duration.inWholeHours

        // Shown as hours:minutes:seconds
        TimeComponent(hours)
        TimeComponentSeparator()
        TimeComponent(minutes)
        TimeComponentSeparator()
        TimeComponent(seconds)
    }
}

@Composable
fun TimeComponent(duration: Long, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = AppTheme.shapes.extraSmall,
        color = AppTheme.colorScheme.surfaceContainer,
    ) {
        // %02d pads to at least two digits but never truncates, so 5 shows as 05 and 123 stays
        // 123. The fixed English locale keeps the digits ASCII.
        Text(
            text = String.format(
                Locale.ENGLISH,
                "%02d",
                duration,
            ),
            modifier = Modifier.padding(horizontal = 8.dp),
            style = AppTheme.legacyTypography.bodyMedium,
        )
    }
}

@Composable
fun TimeComponentSeparator(modifier: Modifier = Modifier) {
    Text(
        text = ":",
        modifier = modifier,
        style = AppTheme.legacyTypography.bodyMedium,
    )
}
