package com.valdetia.order.common.domain.model.terminal

import kotlinx.serialization.Serializable

/**
 * Whether the biker may move this terminal to its next step, and the server's message explaining
 * why not (or what to do) when there is one.
 */
@Serializable
data class CanProceed(
    val isProceedable: Boolean,
    val message: String?,
) {
    companion object
}
