/*
 * Shows a full-height modal bottom sheet of shift options with a confirm button, but only while
 * showSheet is true. One remembered long state holds the choice, and each row writes into it
 * through a callback. Confirming reads that state back as a position in uiState.shifts. It then
 * sends an AvailableShiftsRequestEvent with that shift's offerId, or null when the last entry is
 * chosen, and afterwards calls the dismiss handler.
 */
package com.valdetia.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdetia.design.theme.component.ConfirmButton
import com.valdetia.presentation.component.ShiftOptionRow

@Composable
fun ShiftAreaScreen(
  uiState: ShiftUiState,
  eventSink: (ShiftEvent) -> Unit,
  showSheet: Boolean,
  onDismissClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // This state starts at 0, which onConfirmClick reads as the first entry of uiState.shifts if
  // nothing is tapped.
  val selectedOption = remember { mutableLongStateOf(0L) }
  // Passing true skips the partially expanded state, so the sheet opens fully.
  val sheetState = rememberModalBottomSheetState(true)

  if (showSheet) {
    ModalBottomSheet(
      onDismissRequest = onDismissClick,
      modifier = modifier.fillMaxSize(),
      sheetState = sheetState,
    ) {
      LazyColumn(Modifier.padding(16.dp).fillMaxWidth()) {
        buildOptionItems(
          uiState = uiState,
          selectedOption = selectedOption,
        )
      }
      ConfirmButton(onClick = { onConfirmClick(selectedOption, uiState, eventSink, onDismissClick) }, modifier = Modifier
        .fillMaxWidth()
        .height(48.dp)
        .padding(horizontal = 32.dp),
        content = ShiftAreaComposables.confirmLabel)
    }
  }
}

private fun LazyListScope.buildOptionItems(
  uiState: ShiftUiState,
  selectedOption: MutableLongState
) {
  item(content = ShiftAreaComposables.header)
  itemsIndexed(uiState.shifts) { index, shiftItem ->
    val shift = shiftItem.copy(index = index)
    val checkedId = selectedOption.longValue
    // The callback is remembered per item, so the same callback object is reused across
    // recompositions while the item stays composed.
    val selectAction = remember { OptionSelectCallback(selectedOption) }
    ShiftOptionRow(
      shift = shift,
      selected = checkedId,
      onSelect = selectAction,
      modifier = Modifier.padding(vertical = 8.dp)
    )

  }
}

private fun onConfirmClick(
  selectedOption: MutableLongState,
  uiState: ShiftUiState,
  eventSink: (ShiftEvent) -> Unit,
  onDismissClick: () -> Unit
) {
  // The stored long is used directly as a list position; for example, 2 selects uiState.shifts[2].
  val selectedOptionIndex = selectedOption.longValue.toInt()
  // The last entry acts as the decline choice: with 4 shifts, index 3 gives 3 + 1 == 4, so offerId
  // is null.
  val selectedItemIsNoThanks = (selectedOptionIndex + 1 == uiState.shifts.size)
  val offerId = if (selectedItemIsNoThanks) null else uiState.shifts[selectedOptionIndex].offerId
  eventSink(ShiftEvent.AvailableShiftsRequestEvent(offerId = offerId))
  // The dismiss handler runs only after the event has been sent.
  onDismissClick()
}
