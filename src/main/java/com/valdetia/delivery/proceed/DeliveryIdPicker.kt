/*
 * Given the delivery and offer ids as they were before an update and the id shown now, picks the
 * id to show after one list changes. pickDeliveryId weighs new deliveries against the old offers,
 * and pickOfferId new offers against the old deliveries; both keep the current id when it survives
 * the update.
 */
package com.valdetia.delivery.proceed

import app.model3.Id

// Chooses which delivery or offer to show after the delivery or offer lists change.
class DeliveryIdPicker(
    private val previousDeliveryIds: List<Id>,
    private val previousOfferIds: List<Id>,
    private val currentDeliveryId: Id?,
) {

    val allPreviousIds: List<Id>
        get() = previousDeliveryIds + previousOfferIds

    fun isCurrentDeliveryPrevious(): Boolean =
        currentDeliveryId != null && previousDeliveryIds.contains(currentDeliveryId)

    fun pickDeliveryId(updatedDeliveryIds: List<Id>): Id? {
        // Only growth in count counts as a new delivery: 2 previous and 3 updated ids pick the
        // third, the list's last.
        val hasNewDelivery = updatedDeliveryIds.size > previousDeliveryIds.size
        val allIds = updatedDeliveryIds + previousOfferIds
        if (hasNewDelivery) {
            return updatedDeliveryIds.last()
        }
        if (containsCurrentDelivery(allIds)) {
            return currentDeliveryId
        }
        return updatedDeliveryIds.firstOrNull()
    }

    fun pickOfferId(updatedOfferIds: List<Id>): Id? {
        val isFirstOffer = updatedOfferIds.isNotEmpty() && previousOfferIds.isEmpty()
        val isOfferRemoved = previousOfferIds.size > updatedOfferIds.size
        val allIds = previousDeliveryIds + updatedOfferIds
        if (allIds.isEmpty()) {
            return null
        }
        if (isFirstOffer) {
            return updatedOfferIds.last()
        }
        // An offer was removed while a previous delivery was shown, so the first remaining offer
        // is picked.
        if (updatedOfferIds.isNotEmpty() && isOfferRemoved && isCurrentDeliveryPrevious()) {
            return updatedOfferIds.first()
        }
        if (containsCurrentDelivery(allIds)) {
            return currentDeliveryId
        }
        // Falls back to the id at the current delivery's old position, kept within the new list's bounds.
        return allIds[indexOfCurrentDelivery().coerceIn(0, allIds.lastIndex)]
    }

    fun containsCurrentDelivery(deliveryIds: List<Id>): Boolean =
        currentDeliveryId != null && deliveryIds.any { it == currentDeliveryId }

    /**
     * Returns -1 when the current id is null or absent, which the fallback clamps to index 0.
     */
    fun indexOfCurrentDelivery(): Int = allPreviousIds.indexOf(currentDeliveryId)

}
