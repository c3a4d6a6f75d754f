/*
 * Holds the text, step, date and time-slot label for a shift action, keyed by slot id.
 */
package app.core.constants

import com.valdetia.common.presentation.text.UiString
import com.valdetia.shift.presentation.model.ShiftStep
import app.model3.Id

public data class ShiftActionContent(
  val slotId: Id,
  val title: String,
  val desc: String,
  val shiftStep: ShiftStep,
  val date: String,
  val timeSlot: UiString
)
