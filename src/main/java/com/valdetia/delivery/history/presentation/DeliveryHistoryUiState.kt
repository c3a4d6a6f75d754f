/*
 * Holds the history screen state: a loaded list of rows with a flag for further pages, messages
 * waiting to be shown, and a paged stream of rows. By default the screen is empty but still
 * expects more deliveries.
 */
package com.valdetia.delivery.history.presentation

import androidx.paging.PagingData
import com.valdetia.common.presentation.text.UiString

data class DeliveryHistoryUiState(
    val deliveries: List<DeliveryHistoryItemUiState> = emptyList(),
    val isAnyMoreDeliveriesAvailable: Boolean = true,
    val userMessages: List<UiString> = emptyList(),
    val deliveryHistory: PagingData<DeliveryHistoryItemUiState> = PagingData.empty(),
)
