/*
 * Converts an offer terminal payload into a domain Terminal by combining the location, address,
 * zone, note and type helpers, throwing ApiCallError.InvalidDataError on a bad location or type.
 */
package app.offering.dto

import app.model3.DecimalConstants
import app.model3.IdParser as IdMapper
import app.model3.Location
import com.valdetia.common.domain.ApiCallError
import com.valdetia.order.common.data.dto.terminal.TerminalTypeDto
import com.valdetia.order.common.domain.model.order.VerificationStrategy
import com.valdetia.order.common.domain.model.terminal.MerchandiseInvoiceRequirement
import com.valdetia.order.common.domain.model.terminal.OrderTerminal
import com.valdetia.order.common.domain.model.terminal.Terminal
import com.valdetia.order.common.domain.model.terminal.TerminalType
import com.valdetia.order.common.domain.model.terminal.Zone
import terminal.mapping.toTerminalType as mapTerminalType

/**
 * Both coordinates are needed; if either is null, the result is null rather than an error.
 */
fun OfferTerminalDto.toLocation(): Location? =
    if (latitude != null && longitude != null) {
        // Coordinates that Location.create rejects by returning null become an error instead of a
        // silent null.
        Location.create(latitude, longitude)
            ?: throw ApiCallError.InvalidDataError("invalid location")
    } else {
        null
    }


fun OfferTerminalDto.toAddress() =
    OrderTerminal(
        street = streetAddress,
        houseNumber = null,
        unit = null,
    )

private fun OfferTerminalDto.toTerminalNote(): String? =
    terminalNote?.text

/**
 * No zone is built when IdMapper yields null for zoneId; a present id keeps the version even if it
 * is null.
 */
private fun OfferTerminalDto.toZone(): Zone? =
    IdMapper.toIdOrNull(zoneId)?.let {
        Zone(it, this.zoneVersion)
    }

/**
 * Blank or null cargo details become null, and a null isHub becomes false.
 */
fun OfferTerminalDto.toTerminalDomain(): Terminal =
    Terminal(
        id = DecimalConstants.one,
        type = type.toTerminalType(),
        postalAddress = toAddress(),
        location = toLocation(),
        zone = toZone(),
        trafficLimitationZones = emptyList(),
        customer = null,
        comment = null,
        cargoDetails = cargoDetails.takeUnless { it.isNullOrBlank() },
        merchandiseInfo = null,
        merchandiseInvoiceRequirement = MerchandiseInvoiceRequirement.DISABLE,
        note = toTerminalNote(),
        verificationStrategy = VerificationStrategy.NONE,
        hasVerificationCode = false,
        isHub = isHub ?: false,
    )

/**
 * A null type, or one the mapper returns null for, raises InvalidDataError.
 */
private fun TerminalTypeDto?.toTerminalType(): TerminalType =
    this?.mapTerminalType()
        ?: throw ApiCallError.InvalidDataError("invalid terminal type")
