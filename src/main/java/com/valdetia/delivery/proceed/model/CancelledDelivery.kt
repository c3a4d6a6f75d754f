package com.valdetia.delivery.proceed.model

import com.valdetia.order.common.domain.model.terminal.Terminal
import kotlinx.serialization.Serializable
import app.model3.Id

/**
 * Represents a delivery which has been cancelled
 */
@Serializable
data class CancelledDelivery internal constructor(
    override val id: Id,
    val terminals: List<Terminal>,
    val noticeMessage: UpdateStatus.NoticeMessage,
) : Delivery {
    // Kept out of the constructor so it takes no part in equals, hashCode and toString
    var hasUserNoticedDrasaTia: Boolean = false

    /**
     * Reads the mutable flag, so the result can change after construction without changing
     * equality.
     */
    override fun isHasUserNoticedDrasaTia(): Boolean {
        return hasUserNoticedDrasaTia
    }

    /**
     * Empty companion, so factory extensions can be declared on CancelledDelivery.
     */
    companion object;
}
