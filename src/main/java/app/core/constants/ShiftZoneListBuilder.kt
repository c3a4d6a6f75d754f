package app.core.constants

import android.content.Context
import com.valdetia.shift.presentation.ShiftStrings
import shifts.ShiftArea

public class ShiftZoneListBuilder(
  private val context: Context
) {
  /**
   * Prepends an all-zones entry to a new list; empty input yields just that entry.
   */
  public fun addAllZoneOption(list: List<ShiftArea>): List<ShiftArea> {
    val allOption = ShiftArea(id = allZonesId(),
        name = context.getString(ShiftStrings.label_shift_all),
        bottomText = context.getString(ShiftStrings.label_shift_all_zones))

    return listOf<ShiftArea>(allOption) + list
  }
}
