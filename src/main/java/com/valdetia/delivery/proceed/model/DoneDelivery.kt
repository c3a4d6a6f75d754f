package com.valdetia.delivery.proceed.model

import com.valdetia.order.common.domain.model.terminal.Terminal
import kotlinx.serialization.Serializable
import app.model3.Id

/**
 * Represents a delivery which has been marked done
 */
@Serializable
data class DoneDelivery internal constructor(
    override val id: Id,
    val terminals: List<Terminal>,
) : Delivery {
    // Kept out of the constructor so it takes no part in equals, hashCode and toString
    var hasUserNoticedDrasaTia: Boolean = false

    /**
     * Reads the mutable flag, so the result can change after construction while equality stays the
     * same.
     */
    override fun isHasUserNoticedDrasaTia(): Boolean {
        return hasUserNoticedDrasaTia
    }

    companion object;
}
