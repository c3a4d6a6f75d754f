/*
 * Immutable snapshot of the disability screen, replaced by copy on every view model update:
 * checkbox values, loading flags and queued messages.
 */
package com.valdetia.useraccount.presentation.presenter.disability

import com.valdetia.common.presentation.text.UserMessage

/**
 * The isInitial pair holds the last fetched values, so loaded deaf false then toggled true gives
 * pending changes, and toggling back clears them.
 */
data class DisabilityUiState(
    val userMessages: List<UserMessage> = emptyList(),
    val isDeafChecked: Boolean = false,
    val isMobilityImpairmentChecked: Boolean = false,
    val isRegisterLoading: Boolean = false,
    val isInitialLoading: Boolean = false,
    val isInitialDeafChecked: Boolean = false,
    val isInitialMobilityImpairmentChecked: Boolean = false
) {
    // True when nothing is loading and the selection differs from the loaded one.
    val hasPendingChanges: Boolean
        get() = !isRegisterLoading && !isInitialLoading && (isDeafChecked != isInitialDeafChecked || isMobilityImpairmentChecked != isInitialMobilityImpairmentChecked)
}
