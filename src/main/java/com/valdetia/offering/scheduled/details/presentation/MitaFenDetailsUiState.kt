/*
 * Immutable UI state for the scheduled-offer details screen.
 */
package com.valdetia.offering.scheduled.details.presentation

import com.valdetia.common.presentation.text.UiString as UiMessage
import app.model3.Id
import app.mitafen.MitaFenDetailsUiModel

/**
 * Every field has a default, so MitaFenDetailsUiState() gives the starting state, before any
 * details or messages arrive.
 */
data class MitaFenDetailsUiState(
    val details: MitaFenDetailsUiModel? = null,
    val isActionInProgress: Boolean = false,
    val selectedOfferToStartDelivery: Id? = null,
    val userMessages: List<UiMessage> = emptyList(),
    val isRefreshOrderError: Boolean = false,
    val isRefreshOrderUpdating: Boolean = false,
)
