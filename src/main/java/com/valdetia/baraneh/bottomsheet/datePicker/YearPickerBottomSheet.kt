/*
 * Reuses the date picker in year-only mode and hands the caller the picked date's Persian year as
 * a string instead of a Date.
 */
package com.valdetia.baraneh.bottomsheet.datePicker

import com.valdetia.baraneh.model.BikerInfoFieldModel
import com.valdetia.baraneh.util.DateConverter
import java.util.Date

open class YearPickerBottomSheet(val selectYearCallback: (year: String) -> Unit = {}) :
    DatePickerBottomSheet(selectDateCallback = { date: Date ->
        try {
            selectYearCallback(DateConverter().apply { gregorianToPersian(date) }.year.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }) {
    override fun isYearOnly(): Boolean = true

    companion object {
        fun getInstance(
            model: BikerInfoFieldModel,
            selectYearCallback: (year: String) -> Unit
        ): YearPickerBottomSheet {
            // The model is set on the new instance so that onViewCreated can read its date limits.
            return YearPickerBottomSheet(selectYearCallback).also { it.model = model }
        }
    }
}
