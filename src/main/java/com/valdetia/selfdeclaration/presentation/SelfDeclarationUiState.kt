/*
 * Holds the self-declaration screen's state as read-only values. The defaults describe a screen
 * with no location set, confirmed or canceled, no messages and no expiry time.
 */
package com.valdetia.selfdeclaration.presentation

import com.valdetia.common.presentation.text.UiString
import kotlinx.datetime.Instant

data class SelfDeclarationUiState(
    val isLocationCanceled: Boolean = false,
    val isLocationConfirmed: Boolean = false,
    val userMessages: List<UiString> = emptyList<UiString>(),
    val isLocationSet: Boolean = false,
    val isConfirmLocationInProcess: Boolean = false,
    val locationExpiresAt: Instant? = null,
)
