/*
 * Describes the items section as exactly one of six states: loading, error, empty, a loaded
 * express pack, loaded non-express items, or non-express items being entered.
 */
package com.valdetia.delivery.items.presentation.presenter

import app.delivery.nonexpress.NonExpressOrderItems
import com.valdetia.common.presentation.text.UiString
import delivery.DeliveryPackItem

sealed interface OrderItemsUiModel {

    data object Loading : OrderItemsUiModel

    data object Error : OrderItemsUiModel

    data object Empty : OrderItemsUiModel

    data class LoadedExpress(
        val terminalItemPacks: DeliveryPackItem,
        val isAtPickup: Boolean
    ) : OrderItemsUiModel

    data class LoadedNonExpress(
        val terminalItems: NonExpressOrderItems,
    ) : OrderItemsUiModel

    /**
     * The input field starts empty, with no error, loader or hints shown; isAtPickup has no
     * default, so every caller must pass it.
     */
    data class InputNonExpress(
        val terminalItems: NonExpressOrderItems,
        val verifiedParcelCount: Int,
        val inputValue: String = "",
        val errorMessage: UiString? = null,
        val isLoading: Boolean = false,
        val shouldShowReceivedParcelsTooltip: Boolean = false,
        val shouldShowDenyItemShowcase: Boolean = false,
        val isAtPickup: Boolean,
    ) : OrderItemsUiModel
}
