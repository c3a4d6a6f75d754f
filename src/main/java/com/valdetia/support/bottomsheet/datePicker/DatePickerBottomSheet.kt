/*
 * Bottom sheet around a date picker that returns the chosen Date through a callback. It limits the
 * selectable range from the DateOffset validations of an attached field model. getInstance sets
 * the model, and the model must be set before the view is created because onViewCreated reads it
 * only once. Subclasses override isYearOnly to put the picker into year-only mode.
 */
package com.valdetia.support.bottomsheet.datePicker

import android.os.Bundle
import android.view.View

import com.valdetia.support.LayoutIds
import com.valdetia.support.bottomsheet.BaseBottomSheet
import com.valdetia.support.databinding.SupportBottomsheetDatePickerBinding
import com.valdetia.support.enums.BikerInfoValidationType
import com.valdetia.support.model.BikerInfoFieldModel
import com.valdetia.support.util.DateConverter

import java.util.Date

/**
 * The empty default callback gives the class a no-argument constructor; an instance built that way
 * reports the picked date to no one.
 */
open class DatePickerBottomSheet(val selectDateCallback: (Date) -> Unit = {}) : BaseBottomSheet<SupportBottomsheetDatePickerBinding, DatePickerBottomSheetVM>() {

    var model: BikerInfoFieldModel? = null

    override fun layout() = LayoutIds.support_bottomsheet_date_picker
    open fun isYearOnly(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.datePicker.setYearOnly(isYearOnly())

        binding.btnSubmit.setOnClickListener {
            selectDateCallback.invoke(binding.datePicker.getSelectedDate())
            dismissAllowingStateLoss()
        }
        // The rules are applied in order, so a later DateOffset rule overwrites the limits set by
        // an earlier one; a zero offset leaves that side open.
        model?.validations?.filter { it.typeEnum == BikerInfoValidationType.DateOffset }
                ?.forEach { validationModel ->
                    validationModel.dateOffsetMinDiff.let { dateOffsetMinDiff ->
                        if (dateOffsetMinDiff != 0L) {
                            // Offsets are milliseconds added to now: -86,400,000 gives the
                            // previous day, and only its converted year becomes the lowest year.
                            val minDate = DateConverter()
                            minDate.gregorianToPersian(Date(System.currentTimeMillis() + dateOffsetMinDiff))
                            binding.datePicker.minYear = minDate.year
                        }
                    }
                    validationModel.dateOffsetMaxDiff.let { dateOffsetMaxDiff ->
                        if (dateOffsetMaxDiff != 0L) {
                            val maxDate = DateConverter()
                            maxDate.gregorianToPersian(Date(System.currentTimeMillis() + dateOffsetMaxDiff))
                            binding.datePicker.setMaxDate(maxDate.year, maxDate.month, maxDate.day)
                        }
                    }
                }
    }

    companion object {
        fun getInstance(model: BikerInfoFieldModel, selectDateCallback: (Date) -> Unit): DatePickerBottomSheet {
            val datePickerBottomSheet = DatePickerBottomSheet(selectDateCallback)
            datePickerBottomSheet.model = model
            return datePickerBottomSheet
        }
    }

}
