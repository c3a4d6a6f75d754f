/*
 * Shows a date picker in a bottom sheet and passes the chosen Date to a callback before closing.
 * Once the view exists, it sets year-only mode, wires the submit button and reads the model's
 * DateOffset validations to set limits relative to the current time. The model must be assigned
 * before the view is created, as getInstance does, or no limits apply.
 */
package com.valdetia.baraneh.bottomsheet.datePicker

import android.os.Bundle
import android.view.View
import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.bottomsheet.BaseBottomSheet
import com.valdetia.baraneh.databinding.BottomsheetDatePickerBinding
import com.valdetia.baraneh.enums.BikerInfoValidationType
import com.valdetia.baraneh.model.BikerInfoFieldModel
import com.valdetia.baraneh.util.DateConverter
import java.util.Date

open class DatePickerBottomSheet(val selectDateCallback: (Date) -> Unit = {}) :
    BaseBottomSheet<BottomsheetDatePickerBinding, DatePickerBottomSheetVM>() {
    var model: BikerInfoFieldModel? = null

    open fun isYearOnly(): Boolean = false

    override fun layout(): Int {
        return LayoutIds.bottomsheet_date_picker
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses turn on year-only mode by overriding isYearOnly.
        binding.datePicker.setYearOnly(isYearOnly())

        binding.btnSubmit.setOnClickListener {
            selectDateCallback(binding.datePicker.selectedDate)
            dismissAllowingStateLoss()
        }

        // Offsets are milliseconds added to now, so a negative value points into the past. A zero
        // offset leaves that side unbounded, and a null model skips all limits.
        model?.validations?.filter { it.typeEnum == BikerInfoValidationType.DateOffset }?.forEach {
            if (it.dateOffsetMinDiff != 0L) {
                val currentDate =
                    DateConverter().apply { gregorianToPersian(Date(System.currentTimeMillis() + it.dateOffsetMinDiff)) }
                // The lower limit uses only the converted year, while the upper limit below uses
                // the converted year, month and day.
                binding.datePicker.setMinYear(currentDate.year)
            }
            if (it.dateOffsetMaxDiff != 0L) {
                val date =
                    DateConverter().apply { gregorianToPersian(Date(System.currentTimeMillis() + it.dateOffsetMaxDiff)) }
                binding.datePicker.setMaxDate(date.year, date.month, date.day)
            }
        }
    }

    companion object {
        fun getInstance(
            model: BikerInfoFieldModel,
            selectDateCallback: (Date) -> Unit
        ): DatePickerBottomSheet {
            return DatePickerBottomSheet(selectDateCallback).also { it.model = model }
        }
    }
}
