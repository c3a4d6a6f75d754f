/*
 * Shows the shift days as a horizontal scrolling row inside a rounded surface box and keeps track
 * of one selected day. ShiftDaysList remembers one MutableIntState, starting at 0, and hands it to
 * addShiftDayItems. That function marks the item whose index equals the state as selected and
 * gives each item a DayClickAction, which writes its index into the state before calling
 * onDayClick.
 */
package com.valdetia.shift.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.constants.ShiftDay
import app.theme.ValdeTiaTheme

@Composable
fun ShiftDaysList(
    shiftDays: List<ShiftDay>,
    onDayClick: (ShiftDay) -> Unit,
    modifier: Modifier = Modifier
) {
    // If shiftDays is empty, or index 0 is out of range, no item shows as selected; a new list
    // does not reset this state.
    val selectedIndex = remember { mutableIntStateOf(0) }

    Box(
        modifier = modifier
            .background(
                color = ValdeTiaTheme.colorScheme.surface,
                shape = MaterialTheme.shapes.large
            )
            .padding(2.dp)
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth()
        ) {
            addShiftDayItems(
                shiftDays = shiftDays,
                onDayClick = onDayClick,
                selectedIndex = selectedIndex,
                scope = this
            )
        }
    }
}

private fun getSelectedIndex(state: MutableIntState): Int = state.intValue

private fun setSelectedIndex(state: MutableIntState, value: Int) {
    state.intValue = value
}

private fun addShiftDayItems(
    shiftDays: List<ShiftDay>,
    onDayClick: (ShiftDay) -> Unit,
    selectedIndex: MutableIntState,
    scope: LazyListScope
) {
    // Each item reads the state, so a click recomposes the items and moves the highlight.
    scope.itemsIndexed(shiftDays) { index, day ->
        val isSelected = index == selectedIndex.getSelectedIndex()
        // The action is rebuilt only when the callback, index or day changes; selectedIndex is the
        // same remembered object on every pass.
        val clickAction = remember(onDayClick, index, day) {
            DayClickAction(
                index = index,
                onDayClick = onDayClick,
                day = day,
                selectedIndex = selectedIndex
            )
        }
        ShiftDayItem(
            day = day,
            isSelected = isSelected,
            onDayClick = clickAction
        )
    }
}

/**
 * The extension and the top-level helper have the same JVM signature, so each extension needs its
 * own JVM name.
 */
@JvmName("selectedIndexOf")
private fun MutableIntState.getSelectedIndex(): Int = getSelectedIndex(this)

@JvmName("selectIndexOf")
internal fun MutableIntState.setSelectedIndex(value: Int) {
    setSelectedIndex(this, value)
}
