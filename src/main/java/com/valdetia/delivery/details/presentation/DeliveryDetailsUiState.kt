/*
 * Lists the delivery details screen's states: loaded details, a failed refresh, or a refresh in
 * progress.
 */
package com.valdetia.delivery.details.presentation

import com.valdetia.common.presentation.text.UiString
import delivery.ui.DeliveryUiModel

sealed interface DeliveryDetailsUiState {
    data class DetailsLoaded(val details: DeliveryUiModel) : DeliveryDetailsUiState

    /**
     * The reason is nullable, so a failure may have no message.
     */
    data class RefreshingDetailsFailed(val reason: UiString?) : DeliveryDetailsUiState

    data object RefreshingDetailsInProgress : DeliveryDetailsUiState
}
