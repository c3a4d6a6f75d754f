/*
 * Logs the user out and then sets the navigate-to-login flag, so the flag is set only after the
 * logout call returns.
 */
package com.valdetia.biker.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class EventSinkLogOutEffect(
    private val model: MainViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.logOutUseCase()
        model._uiState.update { it.copy(shouldNavigateToLogin = true) }
    }
}
