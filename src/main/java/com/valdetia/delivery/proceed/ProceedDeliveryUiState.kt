/*
 * Holds the immutable state of a screen that lists deliveries followed by offers, with one item
 * selected by id and every other view derived from it on each read. Updates go through
 * updateDeliveries or updateOffers: each removes duplicates, asks a DeliveryIdPicker built from
 * the lists being replaced which id to select, then passes that id to selectItem. selectItem falls
 * back to the first item, clears the terminal index when the selection changes and records when
 * each selected id was first seen. requiredDelivery throws unless a delivery is selected, so the
 * terminal views need one too.
 */
package com.valdetia.delivery.proceed

import android.net.Uri
import app.clock.getClock
import com.valdetia.common.presentation.text.UiString
import com.valdetia.delivery.awt.presentation.AwtUiState
import com.valdetia.experiment.OfferAcceptCountdownUiMode
import com.valdetia.experiment.OfferingAcceptButtonMode
import com.valdetia.offering.ondemand.presenter.ClockOffsetCache
import kotlinx.datetime.Instant
import app.model3.Id
import app.model3.Location as Location2
import app.offer.ui.OrderSummary
import analytics.reporting.AnalyticsProvider
import app.delivery.model.MitaFenReservationState
import delivery.model.TerminalUiModel
import kotlinx.datetime.Clock

data class ProceedDeliveryUiState(
    val deliveryList: List<DeliveryUiModel> = emptyList(),
    val selectedItemId: Id? = null,
    val selectedTerminalIndex: Int? = null,
    val deliveryStatusChangedMessages: List<DeliveryStatusChangedMessage> = emptyList(),
    val isDeliveryDone: Boolean = false,
    val proofRequirement: ProofRequirement? = null,
    val proofError: UiString? = null,
    val itemBasedVerificationRequirement: ItemBasedVerificationRequirement? = null,
    val awtState: AwtUiState? = null,
    val shouldShowAWTShowcaseMap: Map<com.valdetia.delivery.awt.domain.model.WaitingTimerType, Boolean> = emptyMap(),
    val polygon: List<app.model3.Polygon>? = null,
    val shouldOpenMerchandiseInvoice: Boolean = false,
    val merchandiseInProgress: MerchandiseInvoiceProgressState = MerchandiseInvoiceProgressState(),
    val onTerminalInvoiceLinkClick: Uri? = null,
    val userMessages: List<UiString> = emptyList(),
    val shouldOpenQualityControlScreen: Boolean = false,
    val ongoingCallTerminalId: Id? = null,
    val mitaFenReservationState: MitaFenReservationState = MitaFenReservationState(false, false),
    val shouldShowTerminalItemsShowcase: Boolean = false,
    val shouldShowInRideOfferShowcase: Boolean = false,
    val customerPhoneNumber: String? = null,
    val isSupportCenterEnabled: Boolean = false,
    val offers: List<OrderSummary> = emptyList(),
    val processingOfferId: Id? = null,
    val offerFirstSeenInstants: Map<Id, Instant> = emptyMap(),
    val offerAcceptCountdownUiMode: OfferAcceptCountdownUiMode = OfferAcceptCountdownUiMode.Disabled,
    val offeringAcceptButtonMode: OfferingAcceptButtonMode = OfferingAcceptButtonMode.LongPress,
) {
    // Deliveries always come before offers, so any index below deliveryList.size points at a
    // delivery; the list is rebuilt on every read.
    val items: List<ProceedItem>
        get() = deliveryList.map { ProceedItem.DeliveryItem(it) } + offers.map { ProceedItem.OfferItem(it) }

    // An unset or unknown selectedItemId gives -1, which is raised to 0, so the first item counts
    // as selected; with an empty list the result is still 0.
    val selectedIndex: Int
        get() = items.indexOfFirst { it.id == selectedItemId }.coerceAtLeast(0)

    // Null only when there are no items at all.
    val selectedItem: ProceedItem?
        get() = items.getOrNull(selectedIndex)

    val selectedDelivery: DeliveryUiModel?
        get() = (selectedItem as? ProceedItem.DeliveryItem)?.delivery

    // Throws IllegalStateException when an offer is selected or the list is empty.
    val requiredDelivery: DeliveryUiModel
        get() = selectedDelivery ?: error("Selected item id is null or not a delivery")

    // Null when no index is set or the delivery is not loaded; get throws if the stored index is
    // outside the route's terminals.
    val selectedTerminal: TerminalUiModel?
        get() = selectedTerminalIndex?.let {
            (requiredDelivery as? DeliveryUiModel.LoadedDeliveryUiModel)?.route?.terminals?.get(it)
        }

    // Reads the first delivery in the list, not the selected one.
    val selectedDeliveryLocation: Location2?
        get() = (deliveryList.firstOrNull() as? DeliveryUiModel.LoadedDeliveryUiModel)?.currentTerminal?.location

    // Captures the lists and selection as they are before an update, since the update methods read
    // it before copy replaces them.
    val ids: DeliveryIdPicker
        get() = DeliveryIdPicker(
            previousDeliveryIds = deliveryList.map { it.id },
            previousOfferIds = offers.map { it.id },
            currentDeliveryId = selectedItemId,
        )

    val isDeliverySelected: Boolean
        get() = selectedItem is ProceedItem.DeliveryItem

    val isOfferSelected: Boolean
        get() = selectedItem is ProceedItem.OfferItem

    val hasProcessingOffer: Boolean
        get() = processingOfferId != null

    val filteredTerminals: List<TerminalUiModel>
        get() = (requiredDelivery as? DeliveryUiModel.LoadedDeliveryUiModel)
            ?.route
            ?.terminals
            .orEmpty()
            .let { allTerminals ->
                val selectedId = merchandiseInProgress.selectedTerminalForEdit
                // With no terminal chosen for editing every terminal is returned; otherwise only
                // the one with a matching id, which may leave the list empty.
                if (allTerminals.isEmpty() || selectedId == null) allTerminals
                else allTerminals.filter { it.id == selectedId }
            }

    fun getOfferAt(index: Int): OrderSummary? =
        (items.getOrNull(index) as? ProceedItem.OfferItem)?.offer

    // Works on a copy of the given map, and putIfAbsent keeps the earliest instant, so selecting
    // an id again never moves its time forward.
    fun markOfferFirstSeen(instants: Map<Id, Instant>, offerId: Id): Map<Id, Instant> =
        instants.toMutableMap().apply {
            putIfAbsent(offerId, Clock.getClock().now())
        }

    fun selectItem(id: Id?): ProceedDeliveryUiState {
        val itemIds = items.map { it.id }
        // Example with items [A, B]: id C or null gives A, id B gives B, and no items gives null.
        val nextSelectedId = when {
            itemIds.isEmpty() -> null
            id != null && id in itemIds -> id
            else -> itemIds.first()
        }

        val isSelectingSameId = nextSelectedId == selectedItemId
        val shouldResetTerminalIndex = !isSelectingSameId
        // Only a change of selection to an offer refreshes the cached zone; reselecting the same
        // offer does not.
        val isSelectingOffer = items.firstOrNull { it.id == nextSelectedId } is ProceedItem.OfferItem && !isSelectingSameId
        if (isSelectingOffer) {
            ClockOffsetCache.refreshCachedZone()
        }

        // Any selected id is marked here, delivery ids included, not only offers.
        val updatedFirstSeenInstants = when (nextSelectedId) {
            null -> offerFirstSeenInstants
            else -> markOfferFirstSeen(offerFirstSeenInstants, nextSelectedId)
        }

        // The old terminal index is kept only when the selection is unchanged, because it indexes
        // the previous delivery's route.
        return copy(
            selectedItemId = nextSelectedId,
            selectedTerminalIndex = if (shouldResetTerminalIndex) null else selectedTerminalIndex,
            offerFirstSeenInstants = updatedFirstSeenInstants,
        )
    }

    /**
     * Sets the current deliveries and selects the proper delivery to be selected based on the [ids] situation.
     * NOTE: If [deliveries] includes duplicate items based on [DeliveryUiModel.id], they are filtered out using `distinctBy`.
     * */
    fun updateDeliveries(deliveries: List<DeliveryUiModel>): ProceedDeliveryUiState {
        // Keeps the first delivery seen for each id.
        val distinctDeliveries = deliveries.distinctBy { it.id }
        if (distinctDeliveries.size != deliveries.size) {
            AnalyticsProvider.get().reportEvent({ of("warning", "Duplicate delivery IDs found when updating deliveries") }) {
                putString("deliveries", deliveries.toString())
            }
        }

        // ids still describes the old lists here, because copy runs afterwards.
        val proposedDeliveryId = ids.pickDeliveryId(distinctDeliveries.map { it.id })
        return copy(deliveryList = distinctDeliveries).selectItem(proposedDeliveryId)
    }

    fun updateOffers(offers: List<OrderSummary>): ProceedDeliveryUiState {
        // Collect these ids to see if an offer and delivery have the same id.
        val deliveryIds = deliveryList.map { it.id.value }

        // Offers whose id value matches a delivery's are dropped. Example: three offers, one
        // sharing a delivery's id, leave two, and the size check below reports it.
        val filteredOffers = offers.distinctBy { it.id }.filterNot { it.id.value in deliveryIds }

        // Validate state
        if (filteredOffers.size != offers.size) {
            AnalyticsProvider.get().reportEvent({ of("warning", "Duplicate offer IDs found when updating offers") }) {
                putString("offers", offers.toString())
                putString("deliveryIds", deliveryIds.toString())
            }
        }

        val proposedOfferId = ids.pickOfferId(filteredOffers.map { it.id })
        // selectItem falls back to the first item if the picked id is not among them.
        return copy(offers = filteredOffers).selectItem(proposedOfferId)
    }
}
