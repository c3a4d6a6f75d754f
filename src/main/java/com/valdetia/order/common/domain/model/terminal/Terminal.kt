/*
 * Holds one terminal of an order as an immutable, serializable value, pairing its address and
 * optional position and zone data with customer, merchandise, invoice and verification settings.
 */
package com.valdetia.order.common.domain.model.terminal

import com.valdetia.order.common.domain.model.order.VerificationStrategy
import order.OrderCustomer as Customer
import kotlinx.serialization.Serializable
import app.model3.Id
import app.model3.Location

/**
 * The kotlinx.serialization plugin generates a serializer here, so each property type must be
 * serializable too; no property has a default, so every one, nullable or not, must be passed to
 * the constructor.
 */
@Serializable
data class Terminal(
    val id: Id,
    val type: TerminalType,
    val postalAddress: OrderTerminal,
    val location: Location?,
    val zone: Zone?,
    val trafficLimitationZones: List<TrafficLimitationZone>,
    val customer: Customer?,
    val comment: String?,
    val cargoDetails: String?,
    val merchandiseInfo: MerchandiseInformation?,
    val merchandiseInvoiceRequirement: MerchandiseInvoiceRequirement,
    val note: String?,
    val verificationStrategy: VerificationStrategy,
    val hasVerificationCode: Boolean,
    val isHub: Boolean,
)
