/*
 * Records the received-parcel showcase as shown in any screen mode. It hides the tooltip only when
 * the model is non-express input.
 */
package com.valdetia.delivery.items.presentation.presenter

import com.valdetia.showcase.domain.ShowcaseKey
import kotlinx.coroutines.flow.update

/** Records the received-parcel showcase and hides its tooltip. */
internal suspend fun TerminalItemsViewModel.eventSinkReceivedParcel() {
    setShowcaseShownUseCase.invoke(key = ShowcaseKey.ReceivedParcel)
    uiStateFlow.update {
        val orderItemsUiModel = it.orderItemsUiModel
        // Any other model is returned unchanged, so update leaves the state as it was.
        if (orderItemsUiModel is OrderItemsUiModel.InputNonExpressUiModel) {
            it.copy(
                orderItemsUiModel = orderItemsUiModel.copy(
                    shouldShowReceivedParcelsTooltip = false,
                ),
            )
        } else {
            it
        }
    }
}
