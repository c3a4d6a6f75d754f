/*
 * Shows shift days as a horizontally scrolling row on a themed surface and highlights the one last
 * tapped. A tap stores that item's index locally, then passes the day to the caller's onDayClick.
 */
package com.valdetia.shift.presentation.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.constants.ShiftDay
import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun ShiftDayList(
    days: List<ShiftDay>,
    onDayClick: (ShiftDay) -> Unit,
    modifier: Modifier = Modifier
) {
    // Selection is kept by position, starting at the first day, and remember keeps it across
    // recompositions. It is not reset when days changes, so index 3 stays selected even if the
    // list shrinks.
    var selectedIndex by remember { mutableIntStateOf(0) }
    Surface(
        modifier = modifier.padding(2.dp),
        shape = AppTheme.shapes.large,
        color = AppTheme.colorScheme.surface,
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth()
        ) {
            itemsIndexed(days) { index, day ->
                val isSelected = index == selectedIndex
                // The click handler sets selectedIndex before calling onDayClick, so the highlight
                // moves even when the caller does nothing with the day.
                ShiftDayItem(
                    day = day,
                    isSelected = isSelected,
                    onDayClick = {
                        selectedIndex = index
                        onDayClick(day)
                    }
                )
            }
        }
    }
}
