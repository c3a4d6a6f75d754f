/*
 * Holds the whole items screen state as one immutable value; every field has a default, so
 * TerminalItemsUiState() starts loading with nothing pending.
 */
package com.valdetia.delivery.items.presentation.presenter

import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.UserMessage

data class TerminalItemsUiState(
    val orderItemsUiModel: OrderItemsUiModel = OrderItemsUiModel.Loading,
    val userMessages: List<UiString> = emptyList(),
    val customMessage: Pair<UiString, UserMessage.Tone>? = null,
    val barcodeRequest: BarcodeRequest = BarcodeRequest(),

    val shouldRefreshDelivery: Boolean = false,
    val isUpdateBottomSheetShown: Boolean = false,
    val updateBottomSheetData: UpdateBottomSheetData? = null,

    val approveShowcaseState: ApproveByBikerShowcaseState = ApproveByBikerShowcaseState(),

    val shouldNavigateBack: Boolean = false,
    val isGraphicalBlurSupported: Boolean = false,
)
