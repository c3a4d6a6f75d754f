/*
 * Describes an error sheet, where the default instance, with shouldShow false and no texts, means
 * the sheet is hidden.
 */
package com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputphonenumber

import com.valdetia.common.presentation.text.UiString

internal data class ErrorBottomSheetState(
    val shouldShow: Boolean = false,
    val title: UiString? = null,
    val message: UiString? = null,
)
