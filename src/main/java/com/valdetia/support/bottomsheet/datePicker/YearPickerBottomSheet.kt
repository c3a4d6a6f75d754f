/*
 * Year-only variant that converts the picked Date with gregorianToPersian and passes its year on
 * as a String; if conversion throws, the error is printed and the callback is skipped.
 */
package com.valdetia.support.bottomsheet.datePicker

import com.valdetia.support.model.BikerInfoFieldModel
import com.valdetia.support.util.DateConverter

import java.util.Date

open class YearPickerBottomSheet(val selectYearCallback: (String) -> Unit = {}) : DatePickerBottomSheet({ value: Date ->

    try {
        val date = DateConverter()
        date.gregorianToPersian(value)
        selectYearCallback.invoke("${date.year}")
    } catch (e: Exception) {
        e.printStackTrace()
    }
}) {

    // Read by the parent's onViewCreated to switch the picker to years only.
    override fun isYearOnly(): Boolean = true

    companion object {
        fun getInstance(model: BikerInfoFieldModel, selectYearCallback: (String) -> Unit): YearPickerBottomSheet {
            val yearPickerBottomSheet = YearPickerBottomSheet(selectYearCallback)
            yearPickerBottomSheet.model = model
            return yearPickerBottomSheet
        }
    }

}
