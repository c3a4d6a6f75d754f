/*
 * User actions sent from the price suggestion screen to the view model's event sink, each mapped
 * to a single state update or side effect.
 */
package com.valdetia.offering.ondemand.presentation

import com.valdetia.common.presentation.text.UiString
import app.model3.Currency
import app.model3.Id

sealed interface PriceSuggestionEvent {
    data class PriceSelection(val price: Currency) : PriceSuggestionEvent
    data class VehicleEquipmentSelection(val selectedIds: Set<Id>) : PriceSuggestionEvent
    data class UserMessageShown(val message: UiString) : PriceSuggestionEvent
    data object PriceSuggestionSubmission : PriceSuggestionEvent
    data object BackNavigating : PriceSuggestionEvent
}
