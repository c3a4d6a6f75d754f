/*
 * View model that adds nothing to BaseViewModel; all behaviour comes from the base class.
 */
package com.valdetia.support.bottomsheet.datePicker;

import com.valdetia.support.viewmodel.BaseViewModel;

public final class DatePickerBottomSheetVM extends BaseViewModel {}
