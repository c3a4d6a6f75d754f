/*
 * Turns a RestrictionPeriod into a row of bordered time boxes separated by colons, followed by a
 * request-again label. ExpirationCountdown first builds a list of UiMessage entries, each an
 * amount paired with a unit string resource. It then renders each entry through TimeBox. When the
 * list is empty, nothing is drawn inside the row.
 */
package blockreason

import account.restriction.RestrictionPeriod
import rennovan.R
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme

/**
 * A composable component that shows the time left on a restriction as day, minute and hour boxes.
 */

@Composable
fun ExpirationCountdown(expirationInfo: RestrictionPeriod, modifier: Modifier = Modifier) {

    // Positive days replace the smaller units entirely. Otherwise minutes are added before hours,
    // each only when positive. For example, days 0, hours 2 and minutes 15 give [15 minute, 2
    // hour], while days 3 gives just [3 day].
    val messages = buildList {
        if (expirationInfo.days > 0) {
            add(UiMessage(expirationInfo.days, R.string.label_day))
        } else {
            expirationInfo.minutes
                .takeIf { it > 0 }
                ?.let { add(UiMessage(it, R.string.label_minute)) }
            expirationInfo.hours
                .takeIf { it > 0 }
                ?.let { add(UiMessage(it, R.string.label_hour)) }
        }

    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A colon goes before every box except the first, so two messages render as box, colon,
        // box.
        messages.forEachIndexed { index, it ->
            if (index > 0) Text(
                ":",
                modifier = Modifier.padding(horizontal = 6.dp),
                style = ValdeTiaTheme.legacyTypography.bodySmall
            )

            TimeBox(it.value.toString(), stringResource(it.label))
        }
        // When every unit is zero the list is empty, so the spacer and the trailing label are
        // skipped and the row stays empty.
        if (messages.isNotEmpty()) {
            Spacer(modifier = Modifier.width(8.dp))

            Text(
                stringResource(R.string.label_ride_request_again),
                style = ValdeTiaTheme.legacyTypography.labelLarge
            )
        }

    }

}

/**
 * Draws one unit as a bordered column at least 46dp wide, with the unit label in the large title
 * style on top and the amount below it.
 */
@Composable
fun TimeBox(value: String, label: String, modifier: Modifier = Modifier) {
    Column(
        modifier
            .widthIn(min = 46.dp)
            .border(1.dp, ValdeTiaTheme.colorScheme.outline, ValdeTiaTheme.shapes.medium)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            label,
            color = ValdeTiaTheme.colorScheme.onSurface,
            style = ValdeTiaTheme.legacyTypography.titleLarge
        )
        // Pads to at least two characters, so 5 shows as 05 while 120 stays 120.
        Text(value.padStart(2, '0'), style = ValdeTiaTheme.legacyTypography.bodySmall)
    }
}

/** One part of the remaining time: its amount and the string resource naming its unit. */
private data class UiMessage(val value: Long, @StringRes val label: Int)
