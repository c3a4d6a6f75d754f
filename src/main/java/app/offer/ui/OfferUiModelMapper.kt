/*
 * Turns each domain ticket into the UI summary model, choosing a mapper by the ticket's subtype.
 * The injected no-argument constructor builds the formatters, the secondary constructor wires them
 * into the on-demand and MitaFen mappers, and the primary one only stores the three mappers, so
 * callers can supply ready mappers or only formatters. Several formatter classes share a class
 * name and are told apart here only by their import aliases.
 */
package app.offer.ui

import app.domain.model.OnDemandOffer
import app.domain.model.MitaFen
import app.domain.model.StackedOffer
import app.domain.model.TicketInfo
import app.duration.DayOffsetFormatter
import app.duration.DurationFormatter2 as DurationFormatter
import app.duration.DurationFormatter as FormatDaysDifferenceFromNow
import app.icons2.RouteTerminalNames
import app.icons2.TerminalUiMapper
import app.order.options.DurationFormatter as PickupWaitingTimeFormatter
import app.order.options.PostalAddressFormatter
import app.order.options.TerminalUiMapper as TerminalAddressFormatter
import javax.inject.Inject

class OfferUiModelMapper(
    private val onDemandOfferMapper: OnDemandOfferUiModelMapper,
    private val mitaFenMapper: MitaFenMapper,
    private val stackedOffersUiModelMapper: StackedOffersUiModelMapper,
) {

    /**
     * Argument names match the secondary constructor's parameters, so construction runs injected,
     * then secondary, then primary.
     */
    @Inject constructor() : this(
        terminalUiModelMapper = TerminalUiMapper(
            TerminalAddressFormatter(
                PostalAddressFormatter()
            )
        ),
        formatDaysDifferenceFromNow = FormatDaysDifferenceFromNow(DayOffsetFormatter()),
        pickupWaitingTimeFormatter = PickupWaitingTimeFormatter(
            DurationFormatter()
        ),
        cargoDetailsFormatter = RouteTerminalNames()
    )

    /**
     * The same terminal, pickup-waiting and cargo formatter instances go to both mappers, so a
     * change to one shows in both paths; the day-offset formatter reaches only the MitaFen mapper.
     */
    constructor(
        terminalUiModelMapper: TerminalUiMapper,
        formatDaysDifferenceFromNow: FormatDaysDifferenceFromNow,
        pickupWaitingTimeFormatter: PickupWaitingTimeFormatter,
        cargoDetailsFormatter: RouteTerminalNames,
    ) : this(
        onDemandOfferMapper = OnDemandOfferUiModelMapper(
            terminalUiModelMapper = terminalUiModelMapper,
            pickupWaitingTimeFormatter = pickupWaitingTimeFormatter,
            cargoDetailsFormatter = cargoDetailsFormatter
        ),
        mitaFenMapper = MitaFenMapper(
            terminalUiModelMapper = terminalUiModelMapper,
            formatDaysDifferenceFromNow = formatDaysDifferenceFromNow,
            pickupWaitingTimeFormatter = pickupWaitingTimeFormatter,
            cargoDetailsFormatter = cargoDetailsFormatter
        ),
        StackedOffersUiModelMapper()
    )

    /**
     * The when is an expression with no else branch, so each TicketInfo subtype needs its own
     * branch here for this to compile.
     */
    fun map(offer: TicketInfo): OrderSummary {
        return when (offer) {
            is MitaFen -> mitaFenMapper.toMitaFenUiModel(
                offer
            )
            is OnDemandOffer -> onDemandOfferMapper.map(offer)
            is StackedOffer -> {
                // Every offer inside a stack is an on-demand offer, so each goes through the
                // on-demand mapper.
                stackedOffersUiModelMapper.toStackedOffersUiModel(
                    offer,
                    offerTransformer = onDemandOfferMapper::map
                )
            }
        }
    }
}
