/*
 * Serializable three-level merchandise invoice setting: DISABLE, VOLUNTARY or FORCE.
 */
package com.valdetia.order.common.domain.model.terminal

import kotlinx.serialization.Serializable

@Serializable
enum class MerchandiseInvoiceRequirement {
  DISABLE,
  VOLUNTARY,
  FORCE,
}
