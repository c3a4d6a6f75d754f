// Backend stand-in: an offer as a run or test hands it to BackendStandIn.addOffer (pickup, drop-off, fare, who receives it).
package backend.standin

/** One place of an offer: the pickup or the drop-off terminal. */
data class StandInPlace(
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val contactName: String? = null,
    val contactPhoneNumber: String? = null,
)

/**
 * An on-demand offer. [toPhoneNumber] null offers it to every biker that has signed in; otherwise
 * only to that phone number. [fareLabel] is the price text the offer card shows. [startDueAtMillis] is
 * when a scheduled offer's delivery starts (its details' startDueDate; null: when it was added); an offer
 * that has one is also listed among the reservable scheduled offers (v1/order/reservable). [bidPriceSteps]
 * non-null lets the courier suggest a price (bidding): the prices offered to pick from, a step of 1000 up or
 * down from the fare otherwise. [atDestination] marks an in-ride offer: one near the drop-off of the delivery
 * the courier is on. [loadingAssistance] non-null: the customer asked for help with loading, shown from the proceed screen.
 * [dropOffItems] are the parcels handed over at the drop-off, by the code on each to its name: a drop-off with any
 * is verified item by item (ITEM_BASED), the courier entering each parcel's code.
 */
data class StandInOffer(
    val pickup: StandInPlace,
    val dropOff: StandInPlace,
    val fare: Long,
    val fareLabel: String = fare.toString(),
    val customerName: String? = null,
    val customerPhoneNumber: String? = null,
    val deliveryCategory: String? = null,
    val timeToAcceptSeconds: Long = 30,
    val pickupWaitingMinutes: Long = 0,
    val cargoDetails: String? = null,
    val toPhoneNumber: String? = null,
    val startDueAtMillis: Long? = null,
    val bidPriceSteps: List<Long>? = null,
    val atDestination: Boolean = false,
    val loadingAssistance: StandInLoadingAssistance? = null,
    val dropOffItems: Map<String, String> = emptyMap(),
)

/** The loading assistance of an order: its page's [url], the screen's [title] and the price text ([priceInfoHtml]). */
data class StandInLoadingAssistance(
    val url: String,
    val title: String? = null,
    val priceInfoHtml: String? = null,
)
