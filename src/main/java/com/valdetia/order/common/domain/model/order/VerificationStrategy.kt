/*
 * Serializable set of the three verification strategies an order model can carry.
 */
package com.valdetia.order.common.domain.model.order

import kotlinx.serialization.Serializable

/**
 * Types of verification strategies.
 */
@Serializable
enum class VerificationStrategy {
  NONE,
  TERMINAL_BASED,
  ITEM_BASED,
}
