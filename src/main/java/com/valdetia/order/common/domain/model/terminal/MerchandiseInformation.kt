/*
 * Serializable merchandise record in which only cost, a Currency imported under the alias Price,
 * is required and every other field is nullable.
 */
package com.valdetia.order.common.domain.model.terminal

import app.model3.Id
import app.model3.Currency as Price
import kotlinx.serialization.Serializable

@Serializable
data class MerchandiseInformation(
  val id: Id?,
  val status: String?,
  val payLink: String?,
  val payLinkResource: String?,
  val cost: Price,
  val recipientLink: String?,
)
