/*
 * Shows the shift days as a horizontally scrolling row on a rounded list background, with one item
 * highlighted as selected. The selection is held locally as an index that starts at 0, so the
 * first day appears selected before any tap. Tapping a day moves the highlight to it and sends a
 * zone-selection event carrying that day's zoneId through eventSink.
 */
package com.valdetia.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valdetia.presentation.ShiftEvent

import model.ShiftZoneItem

import theme.appColors

@Composable
fun ShiftDaysList(
    shiftDays: List<ShiftZoneItem>,
    eventSink: (ShiftEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Selection is kept by position, not by zoneId, and lives only as long as this composable, so
    // if shiftDays is reordered the highlight stays on whichever item now sits at that index.
    var selectedIndex by remember { mutableIntStateOf(0) }
    Box(
        modifier
            .background(MaterialTheme.appColors.listBackground, MaterialTheme.shapes.large)
            .padding(2.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyRow(
            Modifier
                .fillMaxWidth(),
        ) {
            itemsIndexed(
                items = shiftDays,
            ) { index, zoneZoneItem ->
                ShiftDayItem(
                    shiftZoneItem = zoneZoneItem,
                    isSelected = index == selectedIndex,
                    onClick = remember(index, eventSink, zoneZoneItem) {
                        {
                            // The local index is updated before the event is sent, so the
                            // highlight changes on tap without waiting for the caller to react.
                            selectedIndex = index
                            eventSink(ShiftEvent.ZoneSelectedEvent(zoneZoneItem.zoneId))
                        }
                    },
                )
            }
        }
    }
}
