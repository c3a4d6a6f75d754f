package com.valdetia.order.common.domain.model.terminal

import kotlinx.serialization.Serializable

/**
 * A terminal's postal address. PostalAddressFormatter builds its label from these parts; a blank
 * house number or unit counts as missing.
 */
@Serializable
data class OrderTerminal(
    val street: String?,
    val houseNumber: String?,
    val unit: String?,
)
