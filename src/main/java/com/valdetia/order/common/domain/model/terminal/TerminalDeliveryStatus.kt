/*
 * Serializable terminal delivery status: ONGOING, or the outcomes SUCCEED and FAILED.
 */
package com.valdetia.order.common.domain.model.terminal

import kotlinx.serialization.Serializable

@Serializable
enum class TerminalDeliveryStatus {
  ONGOING,
  SUCCEED,
  FAILED,
}
