/*
 * Lists every user action and one-shot acknowledgement the items screen can send, as one sealed
 * type, so a when over it can match each case.
 */
package com.valdetia.delivery.items.presentation.presenter

import app.model3.Id
import com.valdetia.common.presentation.text.UiString

sealed interface TerminalItemsEvent {
    data class NonExpressInputValueChanged(val inputValue: String) : TerminalItemsEvent
    /**
     * Carries the text at the moment of confirmation, separate from the value last sent by
     * NonExpressInputValueChanged.
     */
    data class NonExpressInputConfirm(val inputValue: String) : TerminalItemsEvent
    data object TerminalItemsRefresh : TerminalItemsEvent
    data object BarcodeDialogDismiss : TerminalItemsEvent
    data object FinalizeNonExpressTerminalVerification : TerminalItemsEvent

    data class NonExpressDenyItem(
        val itemId: Id,
        val reasonId: Id
    ) : TerminalItemsEvent

    data object OrderIdBarcodeClick : TerminalItemsEvent
    
    data class CustomerRefIdBarcodeClick(
        val customerRefId: String
    ) : TerminalItemsEvent
    
    data class ItemPickupQRCodeClick(
        val code: String
    ) : TerminalItemsEvent

    /**
     * The message value identifies which entry of TerminalItemsUiState.userMessages was displayed.
     */
    data class UserMessageShown(
        val message: UiString
    ) : TerminalItemsEvent

    /**
     * barcodeContent is nullable, so a scan that produced no content is still reported.
     */
    data class NonExpressBarcodeScanned(
        val barcodeContent: String?
    ) : TerminalItemsEvent

    data object CustomMessageShown : TerminalItemsEvent

    data class PickedUpByBiker(
        val referenceOrderId: String?,
        val orderIndex: Int
    ) : TerminalItemsEvent

    data object OnApproveShowcased : TerminalItemsEvent
    data object OnDenyItemShowcased : TerminalItemsEvent

    data object OnReceivedParcelsTooltipShown : TerminalItemsEvent

    data object DismissDeliveryUpdateBottomSheet : TerminalItemsEvent
}
