/*
 * Serializable terminal zone limitation kind: traffic zone or air pollution zone.
 */
package com.valdetia.order.common.domain.model.terminal

import kotlinx.serialization.Serializable

@Serializable
enum class TrafficLimitationZone {
  TRAFFIC_ZONE,
  AIR_POLLUTION_ZONE,
}
