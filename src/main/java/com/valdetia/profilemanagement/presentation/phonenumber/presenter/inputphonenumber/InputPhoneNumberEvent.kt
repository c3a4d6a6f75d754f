package com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputphonenumber

import com.valdetia.common.presentation.text.UiString

/**
 * Events the phone number screen sends to [InputPhoneNumberViewModel]. BackEvent submits the
 * entered phone number.
 */
sealed interface InputPhoneNumberEvent {
    data object BackEvent : InputPhoneNumberEvent

    data class PhoneNumberChanged(val phoneNumber: String) : InputPhoneNumberEvent

    data class RemoveUserMessage(val message: UiString) : InputPhoneNumberEvent

    data object DismissErrorBottomSheet : InputPhoneNumberEvent

    data object NavigationHandled : InputPhoneNumberEvent
}
