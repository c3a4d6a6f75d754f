/*
 * Shows the online-status dialog only when the single-shot check returns true; false leaves state
 * unchanged.
 */
package com.valdetia.biker.presentation

import kotlinx.coroutines.flow.update

internal suspend fun MainViewModel.handleBikerOnlineStatus() {
    val isBikerOnlineStatusAvailable = getBikerOnlineStatusSingleShotUseCase()
    if (isBikerOnlineStatusAvailable) {
        _uiState.update { it.copy(isBikerOnlineStatusDialogVisible = true) }
    }
}
