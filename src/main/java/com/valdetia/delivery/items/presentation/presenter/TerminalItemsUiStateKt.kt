/*
 * Reads parts of TerminalItemsUiState without changing it.
 */
package com.valdetia.delivery.items.presentation.presenter

import delivery.PickupCodeType

internal fun TerminalItemsUiState.toShowcaseState(): DeliveryUpdateState {
    return DeliveryUpdateState(shouldRefreshDelivery, isUpdateBottomSheetShown)
}

/**
 * Returns null unless the model is LoadedExpress and its pack's code is a GeneralPickupCode; for
 * example, Loading or another code type gives null.
 */
internal fun TerminalItemsUiState.getSelectedItemPack(): PickupCodeType.GeneralPickupCode? {
    val orderItems = (orderItemsUiModel as? OrderItemsUiModel.LoadedExpress)?.terminalItemPacks ?: return null
    val code = orderItems.pickupCodeType
    if (code !is PickupCodeType.GeneralPickupCode) {
        return null
    }
    return code
}
