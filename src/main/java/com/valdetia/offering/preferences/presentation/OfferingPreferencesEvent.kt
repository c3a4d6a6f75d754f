package com.valdetia.offering.preferences.presentation

import com.valdetia.common.presentation.text.UserMessage

sealed interface OfferingPreferencesEvent {

    /** A service option (item) was toggled. */
    data class OptionChanged(val key: String, val selected: Boolean) : OfferingPreferencesEvent

    /** An option inside a group was toggled. */
    data class NestedOptionChanged(val key: String, val selected: Boolean) : OfferingPreferencesEvent

    data class HasNotBoxChanged(val enabled: Boolean) : OfferingPreferencesEvent

    data object Apply : OfferingPreferencesEvent

    data object Load : OfferingPreferencesEvent

    /** The message was shown, so it leaves the state. */
    data class MessageAdded(val message: UserMessage) : OfferingPreferencesEvent

    data object ConfirmHasNotBox : OfferingPreferencesEvent

    data object DismissDialog : OfferingPreferencesEvent
}
