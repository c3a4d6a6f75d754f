/*
 * Converts a domain Terminal, plus delivery properties supplied by the caller, into a
 * TerminalUiModel. toUiModel fills most fields directly. It delegates the zone and merchandise
 * parts to the two helper methods and formats the postal address through the injected formatter.
 */
package app.order.options

import app.model3.PhoneNumber
import com.valdetia.order.common.domain.model.terminal.Terminal
import com.valdetia.order.common.domain.model.terminal.TerminalDeliveryProperties
import delivery.model.MerchandiseInfoUiModel
import delivery.model.TerminalUiModel
import javax.inject.Inject

class TerminalUiMapper @Inject constructor(
  private val formatPostalAddress: PostalAddressFormatter,
) {

  /**
   * Returns null when the terminal has no merchandiseInfo; otherwise it copies that object's
   * fields one by one.
   */
  fun toAddressModel(terminal: Terminal): MerchandiseInfoUiModel? {
    return if (
      terminal.merchandiseInfo == null
    ) null
    else
      MerchandiseInfoUiModel(
          id = terminal.merchandiseInfo!!.id,
          status = terminal.merchandiseInfo!!.status,
          payLink = terminal.merchandiseInfo!!.payLink,
          payLinkResource = terminal.merchandiseInfo!!.payLinkResource,
          cost = terminal.merchandiseInfo!!.cost,
      )
  }
  /**
   * A terminal with a zone becomes WithPolygon carrying the zone's id and version, which the
   * drop-off grouping functions key on. A terminal without a zone becomes WithoutPolygon and is
   * left out of those groups.
   */
  fun toPolygonState(terminal: Terminal): PolygonState {
    return if (
      terminal.zone == null
    ) PolygonState.WithoutPolygon
    else PolygonState.WithPolygon(
        id = terminal.zone!!.id,
        version = terminal.zone!!.version,
    )
  }

  fun toUiModel(
    terminal: Terminal,
    deliveryProperties: TerminalDeliveryProperties,
  ): TerminalUiModel {
    // The phone number is kept only when it is a ValidPhoneNumber and is null otherwise. A missing
    // customer reference id becomes an empty string, while a missing customer name stays null.
    return TerminalUiModel(
        id = terminal.id,
        type = terminal.type,
        postalAddress = formatPostalAddress.toLabel(terminal.postalAddress),
        location = terminal.location,
        customerName = terminal.customer?.name?.fullName,
        customerPhoneNumber = terminal.customer
            ?.phoneNumber
            ?.let { it as? PhoneNumber.ValidPhoneNumber }
            ?.toString(),
        customerReferenceId = terminal.customer?.refId ?: "",
        comment = terminal.comment,
        cargoDetails = terminal.cargoDetails,
        polygonUiModel = toPolygonState(terminal),
        deliveryProperties = deliveryProperties,
        merchandiseInfo = toAddressModel(terminal),
        fillMerchandiseInfoState = terminal.merchandiseInvoiceRequirement,
        note = terminal.note,
        verificationStrategy = terminal.verificationStrategy,
        isHub = terminal.isHub,
    )
  }
}
