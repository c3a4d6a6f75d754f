/*
 * Events the disability screen sends to its view model: two checkbox toggles carrying the new
 * value, an acknowledgement that a message was shown, and the register click.
 */
package com.valdetia.useraccount.presentation.presenter.disability

import com.valdetia.common.presentation.text.UserMessage

sealed interface DisabilityEvent2 {
    data class OnDeafCheckedChange(val isChecked: Boolean) : DisabilityEvent2
    data class OnMobilityImpairmentCheckedChange(val isChecked: Boolean) : DisabilityEvent2
    data class UserMessageShown(val message: UserMessage) : DisabilityEvent2
    data object ClickOnRegister : DisabilityEvent2
}
