/*
 * Chat screen actions for dialing a contact number and for reporting whether the dial failed or
 * succeeded.
 */
package com.valdetia.support.chat.presentation.screen

import app.model3.ContactNumber

sealed interface DialAction : ChatScreenAction {
    data class DialPhoneNumber(val dialNumber: ContactNumber) : DialAction
    data object DialNumberFailed : DialAction
    data object DialNumberSucceed : DialAction
}
