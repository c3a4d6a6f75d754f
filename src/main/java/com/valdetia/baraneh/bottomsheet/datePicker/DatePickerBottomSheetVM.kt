/*
 * Empty view model that fills the view-model type slot of BaseBottomSheet for the date picker.
 */
package com.valdetia.baraneh.bottomsheet.datePicker

import com.valdetia.baraneh.viewmodel.BaseViewModel

class DatePickerBottomSheetVM : BaseViewModel() {
}
