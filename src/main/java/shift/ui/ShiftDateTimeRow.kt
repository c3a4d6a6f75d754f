/*
 * Draws a vertical block for a shift's start. It shows a title label, the time slot, a row where a
 * dashed line joins a clock icon to a calendar icon, and then the date. Callers pass both strings
 * already formatted, and the composable only lays them out.
 */
package shift.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valdetia.shift.presentation.ShiftIcons
import com.valdetia.shift.presentation.ShiftStrings
import timeline.DashedHorizontalLine
import app.theme.ValdeTiaTheme as AppTheme

internal object ShiftDateTimeRow {

    @Composable
    fun shiftDateTimeRow(
        date: String,
        timeSlot: String,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(ShiftStrings.label_start_date_and_time),
                style = AppTheme.legacyTypography.titleMedium
            )
            // Centered inside the Start-aligned column, so the time slot sits in the middle above
            // the icon row while the title stays at the left edge.
            Text(
                timeSlot,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = AppTheme.legacyTypography.labelLarge
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both icons have a null contentDescription, so screen readers skip them and rely
                // on the surrounding text.
                Icon(painter = painterResource(ShiftIcons.icon_clock), contentDescription = null)
                // weight(1f) gives the dashed line all the width left after the two icons, which
                // pushes the calendar icon to the row's end.
                DashedHorizontalLine(8.dp, modifier = Modifier.weight(1f))
                Icon(painter = painterResource(ShiftIcons.icon_calendar), contentDescription = null)
            }
            Text(
                date,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = AppTheme.legacyTypography.labelLarge
            )
        }
    }
}
