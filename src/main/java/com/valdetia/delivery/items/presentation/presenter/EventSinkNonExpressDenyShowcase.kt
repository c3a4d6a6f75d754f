/*
 * Marks the deny-item showcase as seen, under a key chosen by whether the screen is at pickup or
 * at delivery. It then clears the showcase flag in the UI state.
 */
package com.valdetia.delivery.items.presentation.presenter

import com.valdetia.showcase.domain.ShowcaseKey
import kotlinx.coroutines.flow.update

/** Records the deny-item showcase for pickup or delivery and hides it. */
internal suspend fun TerminalItemsViewModel.eventSinkNonExpressDenyShowcase() {
    val currentState = uiStateFlow.value.orderItemsUiModel
    // Returns early, so nothing is recorded unless the screen is in non-express input mode.
    if (currentState !is OrderItemsUiModel.InputNonExpressUiModel) return
    val showcaseKey = if (currentState.isAtPickup) {
        ShowcaseKey.NonExpressDenyItemAtPickup
    } else {
        ShowcaseKey.NonExpressDenyItemAtDelivery
    }
    setShowcaseShownUseCase.invoke(key = showcaseKey)
    uiStateFlow.update {
        val orderItemsUiModel = it.orderItemsUiModel
        // Checks the type again because the state can change between the first read and this
        // update.
        if (orderItemsUiModel is OrderItemsUiModel.InputNonExpressUiModel) {
            it.copy(
                orderItemsUiModel = orderItemsUiModel.copy(
                    shouldShowDenyItemShowcase = false,
                ),
            )
        } else {
            it
        }
    }
}
