package com.valdetia.order.common.domain.model.terminal

import kotlinx.serialization.Serializable

/**
 * Type of a terminal
 * @property [PICKUP] Pickup terminal
 * @property [DROP_OFF] Drop off terminal
 */
@Serializable
enum class TerminalType {
  /**
   * Serialized by name; a new type must be accepted by every decoder.
   */
  PICKUP,
  DROP_OFF,
}
