/*
 * Prepends an all-zones entry with id ConstantsHolder.MAX_INT_TEXT, titled and described from
 * string resources.
 */
package app.core.constants

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import com.valdetia.shift.presentation.ShiftStrings
import shifts.ShiftArea

public class ShiftZoneListBuilder @Inject constructor(
  @ApplicationContext private val context: Context
) {
  public fun addAllZoneOption(list: List<ShiftArea>): List<ShiftArea> {
    val allOption = ShiftArea(id = ConstantsHolder.MAX_INT_TEXT,
        title = context.getString(ShiftStrings.label_shift_all),
        description = context.getString(ShiftStrings.label_shift_all_zones))

    // Keeps the input order; an empty list yields just the all entry, and duplicates aren't
    // checked.
    return listOf<ShiftArea>(allOption) + list
  }
}
