/*
 * Converts a terminal DTO into the domain Terminal. toTerminal is the only public entry point, and
 * each private helper builds one part of the result from the same DTO without shared state. A
 * missing type, or coordinates that Location.create rejects, raise ApiCallError.InvalidDataError.
 * Other absent optional values fall back to defaults such as false, NONE, empty strings, an empty
 * list or null.
 */
package terminal.mapping

import com.valdetia.common.domain.ApiCallError
import com.valdetia.order.common.data.dto.MerchandiseInvoiceRequirementDto
import com.valdetia.order.common.data.dto.terminal.TerminalDto
import com.valdetia.order.common.domain.model.order.VerificationStrategy
import com.valdetia.order.common.domain.model.terminal.MerchandiseInformation
import com.valdetia.order.common.domain.model.terminal.MerchandiseInvoiceRequirement
import com.valdetia.order.common.domain.model.terminal.OrderTerminal
import com.valdetia.order.common.domain.model.terminal.Terminal
import com.valdetia.order.common.domain.model.terminal.TrafficLimitationZone
import com.valdetia.order.common.domain.model.terminal.Zone
import order.OrderCustomer as Contact
import app.model3.Currency
import app.model3.Id
import app.model3.IdParser as IdMapper
import app.model3.Location
import app.model3.PersonName
import app.model3.PhoneNumber

/**
 * Builds the customer contact. A missing phone number, or a null parse result, becomes
 * PhoneNumber.InvalidPhoneNumber, while a missing contact name stays null.
 */
private fun toTerminalLocation(terminal: TerminalDto): Contact = Contact(
    id = IdMapper.toId(terminal.id),
    name = terminal.contactName?.let { PersonName.fromFullName(it) },
    phoneNumber = terminal.contactPhoneNumber?.let { PhoneNumber.parse(it) }
        ?: PhoneNumber.InvalidPhoneNumber,
    refId = terminal.customerRefId,
)

/**
 * Yields a location only when both latitude and longitude are present; if either is null the
 * result is null. If both exist but Location.create returns null, the whole terminal is rejected
 * with InvalidDataError.
 */
private fun toTerminalAddress(terminal: TerminalDto): Location? =
     if (terminal.latitude != null && terminal.longitude != null) {
        Location.create(
            latitude = terminal.latitude!!,
            longitude = terminal.longitude!!,
        ) ?: throw ApiCallError.InvalidDataError("Terminal is invalid")
    } else null

/**
 * Absent merchandise details give null. Otherwise each missing text field becomes an empty string
 * and a missing cost becomes Currency(0.0), while the recipient link is passed through as is,
 * possibly null.
 */
private fun toTerminalPoint(terminal: TerminalDto): MerchandiseInformation? =
    terminal.merchandiseDetails?.let { merchandiseInformation ->
        MerchandiseInformation(
            id = IdMapper.parseId(merchandiseInformation.invoiceId ?: ""),
            status = merchandiseInformation.invoiceStatus ?: "",
            payLink = merchandiseInformation.invoiceLink ?: "",
            payLinkResource = merchandiseInformation.invoiceResourceLink ?: "",
            cost = Currency(merchandiseInformation.cost?.toDouble() ?: 0.0),
            recipientLink = merchandiseInformation.recipientInvoiceLink
        )
    }

/**
 * MANDATORY maps to FORCE and OPTIONAL to VOLUNTARY; every other case, null included where the
 * field allows it, maps to DISABLE.
 */
private fun toInvoiceRequirement(terminal: TerminalDto): MerchandiseInvoiceRequirement =
    when (terminal.fillMerchandiseInfoStatus) {
        MerchandiseInvoiceRequirementDto.MANDATORY -> MerchandiseInvoiceRequirement.FORCE
        MerchandiseInvoiceRequirementDto.OPTIONAL -> MerchandiseInvoiceRequirement.VOLUNTARY
        else -> MerchandiseInvoiceRequirement.DISABLE
    }

private fun toTerminalContact(terminal: TerminalDto): OrderTerminal = OrderTerminal(
    street = terminal.streetAddress,
    houseNumber = terminal.houseNumber,
    unit = terminal.unitNumber
)

/**
 * Treats each null flag as false and lists zones in a fixed order, air pollution before traffic.
 * For example, both flags true give [AIR_POLLUTION_ZONE, TRAFFIC_ZONE], and both null give an
 * empty list.
 */
private fun toTrafficLimitations(terminal: TerminalDto): List<TrafficLimitationZone> {
    val airPollution = terminal.isAirPollutionLimitationZone ?: false
    val traffic = terminal.isTrafficLimitationZone ?: false

    return buildList {
        if (airPollution) add(TrafficLimitationZone.AIR_POLLUTION_ZONE)
        if (traffic) add(TrafficLimitationZone.TRAFFIC_ZONE)
    }
}

/**
 * A zone is built only when toIdOrNull yields an id; the version is copied unchanged, even when
 * null.
 */
private fun toTerminalVehicle(terminal: TerminalDto): Zone? =
    IdMapper.toIdOrNull(terminal.zoneId)?.let { Zone(id = it, version = terminal.zoneVersion) }

/**
 * The main method to map [TerminalDto] to [Terminal].
 */
fun TerminalDto.toTerminal(): Terminal {
    // A missing type aborts the mapping with InvalidDataError before any helper runs.
    val terminalType = type ?: throw ApiCallError.InvalidDataError("Terminal type is required")
    // cargoDetails prefers the terminal's own value and uses the options value only when the own
    // value is null. A blank result becomes null, so an empty own value does not fall back to
    // options. The DTO comment fills both note and comment, nullable flags default to false and
    // the strategy defaults to NONE.
    return Terminal(
        id = IdMapper.toId(id),
        type = terminalType.toTerminalType(),
        postalAddress = toTerminalContact(this),
        location = toTerminalAddress(this),
        zone = toTerminalVehicle(this),
        trafficLimitationZones = toTrafficLimitations(this),
        customer = toTerminalLocation(this),
        note = comment,
        comment = comment,
        cargoDetails = (cargoDetails ?: options?.cargoDetails).takeIf { it.isNullOrBlank().not() },
        merchandiseInvoiceRequirement = toInvoiceRequirement(this),
        merchandiseInfo = toTerminalPoint(this),
        verificationStrategy = verificationStrategy ?: VerificationStrategy.NONE,
        hasVerificationCode = action?.hasVerificationCode ?: false,
        isHub = isHub ?: false,
    )
}
