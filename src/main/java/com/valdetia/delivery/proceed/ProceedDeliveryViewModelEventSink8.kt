/*
 * Handles a showcase-seen action by recording its showcase as shown, then hiding it in UI state.
 */
package com.valdetia.delivery.proceed

import kotlinx.coroutines.flow.update

private suspend fun ProceedDeliveryViewModel.handleAwtShowcased(event: DeliveryAction.AwtShowcased) {
    val showcase = event.timerType.toShowcaseKey()
    setShowcaseShownUseCase.refresh(showcase)
    // Adding the pair replaces any earlier entry for this timer type, so the map holds one flag
    // per type.
    uiStateFlow.update { state ->
        state.copy(
            shouldShowAWTShowcaseMap = state.shouldShowAWTShowcaseMap + (event.timerType to false),
        )
    }
}
