package com.valdetia.delivery.proceed.model

import kotlinx.serialization.Serializable
import app.model3.Id

/**
 * A delivery known only by its id: the offer was accepted and its details are not loaded yet.
 */
@Serializable
data class ReadyToDelivery(
    override val id: Id,
) : Delivery {
    /**
     * Nothing of the delivery has been shown yet, so no notice can have been seen.
     */
    override fun isHasUserNoticedDrasaTia(): Boolean = false
}
