package com.valdetia.delivery.proceed

import app.model3.Id

// Throws NoSuchElementException when no delivery has the given id.
internal fun ProceedDeliveryUiState.findById(id: Id): DeliveryUiModel {
    // Returns the first match, so with duplicate ids the earlier entry in deliveryList wins.
    return deliveryList.first { it.id == id }
}
