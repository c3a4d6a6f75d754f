/*
 * Screen state for phone entry, where canProceed tracks whether the typed text parses as valid and
 * shouldNavigateToInputOtp stays true until navigation is reported handled.
 */
package com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputphonenumber

import com.valdetia.common.presentation.text.UiString

internal data class InputPhoneNumberUiState(
    val phoneNumberInputText: String = "",
    val canProceed: Boolean = false,
    val userMessages: List<UiString> = emptyList(),
    val isLoading: Boolean = false,
    val nationalCode: String? = "",
    val errorBottomSheet: ErrorBottomSheetState = ErrorBottomSheetState(),
    val shouldNavigateToInputOtp: Boolean = false
)
