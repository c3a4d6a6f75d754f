package com.valdetia.order.common.domain.model.order

import kotlinx.serialization.Serializable

/**
 * The states of a courier's movement.
 * @property ON_THE_WAY Indicates the courier is on the way
 * @property ARRIVED Indicates the courier has arrived
 */
@Serializable
enum class BikerStatus {
  /**
   * Serialized by constant name, so renaming a value changes the wire format.
   */
  ON_THE_WAY,
  ARRIVED,
}
