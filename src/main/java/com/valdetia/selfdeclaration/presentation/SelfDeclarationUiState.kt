package com.valdetia.selfdeclaration.presentation

import kotlinx.datetime.Instant

/**
 * Defaults describe no location set, confirmed or canceled, no messages and no known expiry.
 */
data class SelfDeclarationUiState(
    val isLocationCanceled: Boolean = false,
    val isLocationConfirmed: Boolean = false,
    val userMessages: List<UserMessage> = emptyList<UserMessage>(),
    val isLocationSet: Boolean = false,
    val isConfirmLocationInProcess: Boolean = false,
    val locationExpiresAt: Instant? = null,
)
