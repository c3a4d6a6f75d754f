/*
 * Shows the days as a horizontally scrolling row inside a rounded surface and tracks the selected
 * one. shiftDayList keeps the selected index in remembered state, starting at the first day.
 * buildDayItems adds one ShiftDayItem per day and marks the item whose index matches. A tap stores
 * the new index before calling onDayClick, so the highlight moves whatever the caller does.
 */
package shift.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.constants.ShiftDay
import com.valdetia.shift.presentation.component.ShiftDayItem
import app.theme.ValdeTiaTheme as AppTheme

internal object ShiftDayList {

    @Composable
    fun shiftDayList(
        days: List<ShiftDay>,
        onDayClick: (ShiftDay) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Holds a position in days rather than a ShiftDay and is not keyed to days. With index 4
        // and a new three-day list, no item shows as selected.
        val selected = remember { mutableIntStateOf(0) }
        Surface(
            modifier = modifier.padding(2.dp),
            shape = AppTheme.shapes.large,
            color = AppTheme.colorScheme.surface,
        ) {
            dayRow(days, onDayClick, state = selected)
        }
    }

    @Composable
    private fun dayRow(days: List<ShiftDay>, onDayClick: (ShiftDay) -> Unit, state: MutableIntState) {
        LazyRow(modifier = Modifier.fillMaxWidth()) {
            buildDayItems(days, onDayClick, state, this@LazyRow)
        }
    }

    private fun buildDayItems(
        days: List<ShiftDay>,
        onDayClick: (ShiftDay) -> Unit,
        state: MutableIntState,
        lazyRow: LazyListScope
    ) {
        // The lambda captures index and day for each item, so each tap selects and reports its own
        // day.
        lazyRow.itemsIndexed(days) { index, day ->
            ShiftDayItem(
                day = day,
                isSelected = index == state.intValue,
                onDayClick = {
                    state.intValue = index
                    onDayClick(day)
                },
            )
        }
    }
}
