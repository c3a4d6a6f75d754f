/*
 * Wraps one delivery order: identifiers, fares, payment type, offer badge metadata and its ordered
 * list of pickup and drop-off terminals, plus many derived values that screens read directly. Most
 * derived values rescan the terminal list on every read instead of caching, so they reflect any
 * change to it at once. Call sortTerminals before reading positions, because terminalIndex,
 * typeSequenceNumber and the ordinal titles all depend on list order. The currentTerminal getter
 * also writes isActive on the terminals it visits. Meta lookups share one rule: the first
 * OfferMeta whose key matches wins, and a fallback resource is used otherwise.
 */
package com.dorridex.bikerapp.data.model.response.orderdetail

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import com.dorridex.bikerapp.common.enums.DeliveryCategory
import com.dorridex.bikerapp.common.enums.OrderStatus
import com.dorridex.bikerapp.common.enums.TerminalStatus
import com.dorridex.bikerapp.common.enums.TerminalType
import com.dorridex.bikerapp.common.notification.NotificationRaw
import com.dorridex.bikerapp.common.util.PriceFormatter
import com.dorridex.bikerapp.common.util.TimeUtil
import com.dorridex.bikerapp.data.model.ResourceString
import com.dorridex.bikerapp.data.model.Stem
import com.dorridex.bikerapp.data.model.response.NoteHolderModel
import com.dorridex.bikerapp.data.model.response.OfferMeta
import com.dorridex.bikerapp.data.model.response.Terminal
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.extensions.color
import com.dorridex.bikerapp.common.util.calendar.CalendarUtilities
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

interface OrderDetailAttrs : NoteHolderModel {

/**
 * A new Stem is built on every read from this instance and a fixed list of property references.
 * Properties left out of that list, such as the notifications, update times and loading assistant
 * fields, are not passed to it.
 */
val stem: Stem<OrderDetailAttrs>
    get() = Stem(
        this,
        OrderDetailAttrs::id,
        OrderDetailAttrs::itemNumber,
        OrderDetailAttrs::isReservable,
        OrderDetailAttrs::startDueDate,
        OrderDetailAttrs::allowedStartDate,
        OrderDetailAttrs::deliveryCategory,
        OrderDetailAttrs::commission,
        OrderDetailAttrs::customerName,
        OrderDetailAttrs::waitingTime,
        OrderDetailAttrs::itemCount,
        OrderDetailAttrs::earnFromBox,
        OrderDetailAttrs::bikerDeliveryFare,
        OrderDetailAttrs::customerId,
        OrderDetailAttrs::createdAt,
        OrderDetailAttrs::cancellationReasonUrl,
        OrderDetailAttrs::acceptTtl,
        OrderDetailAttrs::customerDeliveryFare,
        OrderDetailAttrs::deliveryFarePaymentType,
        OrderDetailAttrs::isInrideOffer,
        OrderDetailAttrs::offerRidePrice,
        OrderDetailAttrs::ridePrice,
        OrderDetailAttrs::orderDetailsDescription,
        OrderDetailAttrs::isPackagePooling,
        OrderDetailAttrs::bikerIncentive,
        OrderDetailAttrs::offerMetas,
        OrderDetailAttrs::isTestOffer,
        OrderDetailAttrs::isReturn,
        OrderDetailAttrs::needsLoadingAssistant,
        OrderDetailAttrs::terminals,
        OrderDetailAttrs::status,
        OrderDetailAttrs::customerRefId
    )

val id: Long

val itemNumber: Long

val isReservable: Boolean

val startDueDate: String?

val allowedStartDate: String?

val deliveryCategory: DeliveryCategory?

val commission: Long

val customerName: String?

val waitingTime: Int

var itemCount: Int?

val earnFromBox: Long

val bikerDeliveryFare: Long

val customerId: Long

var createdAt: String?

val cancellationReasonUrl: String?

val acceptTtl: Int

val customerDeliveryFare: Long

val deliveryFarePaymentType: String?

var isInrideOffer: Boolean

/**
 * Counts drop-offs by isDropOff(); two or more gives true, and a null terminal list counts as
 * zero.
 */
val isMultiDestination: Boolean
    get() = (terminals?.count { it.isDropOff() } ?: 0) > 1

/**
 * Despite the name, this is true from three drop-offs upward, since the count must exceed 2.
 */
val isMoreThanThree: Boolean
    get() = (terminals?.count { it.isDropOff() } ?: 0) > 2

val offerRidePrice: String?

val ridePrice: Long?

val orderDetailsDescription: String?

var isPackagePooling: Boolean

val bikerIncentive: Long

val offerMetas: List<OfferMeta>?

var cancelNotification: NotificationRaw?

var updateNotification: NotificationRaw?

val isTestOffer: Boolean

val isReturn: Boolean

var needsLoadingAssistant: Boolean

var isPodRequired: Boolean

val isDesireDestinationOrder: Boolean

val batch: Boolean

val bikerDeliveryFareAfterCommission: Long

var customerRefId: String?

var listLoadingFlag: Boolean?

var status: OrderStatus?

var loadingAssistantUrl: String?

val loadingAssistantHeaderTitle: String?

val loadingAssistantPaymentInfo: String?

val isRealForceAllocated: Boolean?

val isFakeForceAllocated: Boolean?

val isForceAllocated: Boolean
    get() = isRealForceAllocated == true || isFakeForceAllocated == true

var isCancellable: Boolean?

val isDeniable: Boolean?

var onlineUpdateTime: Date?

var offlineUpdateTime: Date?

fun getCustomerRefIdBySequenceNumber(sequenceNumber: Long): String? {
    if (!batch) {
        return customerRefId
    }

    return terminals?.firstOrNull { sequenceNumber == it.sequenceNumber.toLong() }?.customerRefId
}

val terminals: ArrayList<Terminal>?

val canceled: Boolean
    get() = cancelNotification != null

val isCanceled: Boolean
    get() = status == OrderStatus.CANCELLED

val updated: Boolean
    get() = updateNotification != null

/**
 * Only customerId 1 maps to "C1"; every other id, including 0, maps to "CX".
 */
val customerType: String
    get() = if (customerId == 1L) "C1" else "CX"

/**
 * The match is exact and case-sensitive, so a null type or "COD" both give false.
 */
val isCashPaymentType: Boolean
    get() = deliveryFarePaymentType?.contentEquals("cod") == true

/**
 * True when at least one terminal has status PICKED_UP.
 */
private val pickedUp: Boolean
    get() = (terminals?.filter { it.status == TerminalStatus.PICKED_UP }?.size ?: 0) > 0

/**
 * A null isCancellable counts as false. Once any terminal is picked up, the driver can no longer
 * cancel.
 */
val cancelableForDriver: Boolean
    get() = (isCancellable ?: false) && !pickedUp

/**
 * Accepting is allowed when there is no allowedStartDate, when it fails to parse (the exception is
 * printed and the date becomes null), or once the parsed instant is earlier than the current time
 * from TimeUtil.
 */
val couldAccept: Boolean
    get() {
        val date = try {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.US)
            format.parse(allowedStartDate ?: return true)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        return date == null || date.time < TimeUtil.getCurrentMillis()
    }

val getReserveDueTime: String
    get() = CalendarUtilities.getFormattedShortTime(
        startDueDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"
    )

/**
 * Unlike getBeautyReserveDueDate, this passes startDueDate straight to parse with no null check or
 * catch.
 */
val getReserveDueDate: String
    get() {
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.US)
            .parse(
                startDueDate
            )
        return CalendarUtilities.getShortDateFullYear(date).orEmpty()
    }

fun findTerminalById(terminalId: Long): Terminal? {
    return terminals?.firstOrNull { it.id == terminalId }
}

/**
 * Scans in list order and clears isActive on each terminal it visits. The first terminal that has
 * arrived at a pickup or drop-off wins at once, so any terminals after it are not visited. With no
 * arrival, the first PENDING or RETURN terminal is marked active and returned. Example: statuses
 * [DELIVERED, PENDING, ARRIVED_AT_DROP_OFF] return the third one.
 */
val currentTerminal: Terminal?
    get() {
        val currTerminal = terminals ?: return null
        var pendingTerminal: Terminal? = null
        for (terminal in currTerminal) {
            terminal.isActive = false
            if (terminal.status == TerminalStatus.ARRIVED_AT_PICKUP ||
                terminal.status == TerminalStatus.ARRIVED_AT_DROP_OFF) {
                terminal.isActive = true
                return terminal
            } else if (pendingTerminal == null &&
                (terminal.status == TerminalStatus.PENDING || terminal.status == TerminalStatus.RETURN)) {
                pendingTerminal = terminal
            }
        }
        if (pendingTerminal != null) {
            pendingTerminal.isActive = true
            return pendingTerminal
        }
        return null
    }

/**
 * Gives the terminal's position among terminals of its own type, not in the full list. Example:
 * with [P, D1, D2], D2 gives 1. A null terminal, another type, or one not found by indexOf gives 0
 * (indexOf's -1 is returned as it is).
 */
fun terminalIndex(targetedTerminal: Terminal? = currentTerminal): Int {
    return when {
        targetedTerminal?.type == TerminalType.PICKUP -> pickUpTerminals?.indexOf(targetedTerminal)
        targetedTerminal?.type == TerminalType.DROP -> dropOffTerminals?.indexOf(targetedTerminal)
        else -> 0
    } ?: 0
}

/**
 * Sorting must come first, because terminalIndex reads the filtered type lists in list order.
 * Example: sequence numbers 3,1,2 for D,P,D become P,D,D, and the drop-offs get typeSequenceNumber
 * 0 and 1.
 */
fun sortTerminals() {
    terminals?.let {
        if (it.size > 1) {
            it.sortBy { terminal -> terminal.sequenceNumber }
        }
    }
    terminals?.forEach { it.typeSequenceNumber = terminalIndex(it) }
}

/**
 * A null terminal list compares null with 1 and gives false.
 */
val isSingleDestination: Boolean
    get() = terminals?.count { it.isDropOff() } == 1

val isVan: Boolean
    get() = deliveryCategory == DeliveryCategory.VAN ||
            deliveryCategory == DeliveryCategory.VAN_HEAVY ||
            deliveryCategory == DeliveryCategory.TRUCK

val isPassenger: Boolean
    get() = deliveryCategory == DeliveryCategory.PASSENGER

val dropOffTerminalCount: Int
    get() = terminals?.count { it.type == TerminalType.DROP } ?: 0

val pickUpTerminalCount: Int
    get() = terminals?.count { it.type == TerminalType.PICKUP } ?: 0

val pickupTerminal: Terminal?
    get() = terminals?.firstOrNull { it.type == TerminalType.PICKUP }

/**
 * Unlike the other counts, a null terminal list yields 1 here, not 0.
 */
val dropDropOffTerminalsCount: Int
    get() = terminals?.count { it.isDropOff() } ?: 1

val sequenceNumberDeliveryCollection: Int

fun itemsText(ctx: Context) = if (isVan)
    ctx.getString(R.string.terminal_items_van)
else
    ctx.getString(R.string.terminal_items)

val firstDropOffTerminal: Terminal?
    get() = terminals?.firstOrNull { it.type == TerminalType.DROP }

val pickUpTerminal: Terminal?
    get() = terminals?.firstOrNull { it.type == TerminalType.PICKUP }

/**
 * Drop-offs are sorted by sequence number, so the lowest sequence number comes first.
 */
val firstDestination: Terminal?
    get() = terminals?.filter { it.isDropOff() }
        ?.sortedBy { it.sequenceNumber }
        ?.firstOrNull()

/**
 * Takes the address of whatever terminal is last in the current list order.
 */
val destinationAddress: String?
    get() = terminals?.last()?.address

/**
 * Counts every terminal but one; three terminals give 2.
 */
val destinationsCount: Int
    get() = terminals?.let { it.size - 1 } ?: 0

/**
 * Both type lists are fresh filtered copies on each read. terminalIndex relies on them keeping the
 * source list's order.
 */
val pickUpTerminals: List<Terminal>?
    get() = terminals?.filter { it.type == TerminalType.PICKUP }

val dropOffTerminals: List<Terminal>?
    get() = terminals?.filter { it.type == TerminalType.DROP }

/**
 * The second terminal passing isDropOff() in list order, or null when there are fewer than two.
 */
val secondDestination: Terminal?
    get() = terminals?.filter { it.isDropOff() }?.getOrNull(1)

/**
 * Keeps only drop-offs that have a terminalNote, drops empty addresses, and joins the rest with
 * the default ", " separator. Each entry gets a "- " prefix, so two entries read "- A, - B".
 */
val destinations: String
    get() {
        val dropOffTerminals = dropOffTerminals
        return dropOffTerminals?.filter { it.terminalNote != null }
            ?.map { it.address.toString() }?.filter { it.isNotEmpty() }
            ?.joinToString { "- $it" }
            .toString()
    }

/**
 * createdAt is read with a space-separated pattern, unlike the ISO-style pattern used for the due
 * and start dates.
 */
val persianDate: String
    get() = CalendarUtilities.getFormattedShortDate(createdAt, "yyyy-MM-dd HH:mm:ss")

val persianTime: String
    get() = CalendarUtilities.getFormattedShortTime(createdAt, "yyyy-MM-dd HH:mm:ss")

/**
 * Only sets flags and never clears them. A single-terminal list gets both isFirst and isLast on
 * the same element.
 */
fun markFirstAndLastTerminal() {
    terminals?.apply {
        if (isNotEmpty()) {
            this[0].isFirst = true
            this[size - 1].isLast = true
        }
    }
}

/**
 * Gives an empty string until an online update time has been set.
 */
val lastUpdateTime: String
    get() = onlineUpdateTime?.let {
        CalendarUtilities.getShortTime(it)
    } ?: ""

/**
 * With no offline time this is never treated as an offline cache. Otherwise, any positive
 * difference reported by computeDateDifference, or a null result, marks the data as coming from
 * the offline cache.
 */
val itIsOfflineCache: Boolean
    get() {
        if (offlineUpdateTime == null) {
            return false
        }

        val differenceInMinutes =
            CalendarUtilities.computeDateDifference(offlineUpdateTime, onlineUpdateTime)

        return differenceInMinutes == null || differenceInMinutes > 0
    }

@ColorInt
fun metaTextColor(context: Context, metaKey: String, @ColorRes defaultColor: Int): Int {
    return offerMetas?.firstOrNull { metaKey == it.key }?.getTextColor() ?: context.color(defaultColor)
}

@ColorInt
fun metaBackgroundColor(context: Context, metaKey: String, @ColorRes defaultColor: Int): Int {
    return offerMetas?.firstOrNull { metaKey == it.key }?.getBackgroundColor()
        ?: context.color(defaultColor)
}

fun metaBackgroundDrawable(
    context: Context,
    metaKey: String,
    @DrawableRes defaultDrawable: Int
): Drawable? {
    // Without a matching meta, the default drawable is loaded through AppCompatResources.
    return offerMetas?.firstOrNull { metaKey == it.key }?.getBackground(context, defaultDrawable)
        ?: AppCompatResources.getDrawable(context, defaultDrawable)
}

fun metaText(metaKey: String): String? {
    return offerMetas?.firstOrNull { metaKey == it.key }?.text
}

fun metaText(context: Context, metaKey: String, @StringRes default: Int): String {
    return offerMetas?.firstOrNull { metaKey == it.key }?.text
        ?: context.getString(default)
}

/**
 * A missing meta hides the view by returning View.GONE.
 */
fun metaVisibility(metaKey: String): Int =
    offerMetas?.firstOrNull { metaKey == it.key }?.visibility ?: View.GONE

fun getMeta(metaKey: String): OfferMeta? {
    return offerMetas?.firstOrNull { metaKey == it.key }
}

val serviceTypeMeta: OfferMeta?
    get() = getMeta("m3")

val deliveryTypeMeta: OfferMeta?
    get() = getMeta("m6")

val priceMeta: OfferMeta?
    get() = getMeta("m1")

/**
 * A null status counts as not cancelled, so the fare after commission is still shown.
 */
fun getPriceText(context: Context): String {
    return if (status != OrderStatus.CANCELLED) {
        PriceFormatter.formatPricing(bikerDeliveryFareAfterCommission, context)
    } else {
        ""
    }
}

/**
 * A non-blank offerRidePrice is shown as it is, with false in the pair. A null or blank one falls
 * through to the formatted fare plus incentive, with true. That branch shrinks the last five
 * characters to half size. It assumes the formatted string has at least five characters, since
 * setSpan rejects a negative start.
 */
fun orderPrice(context: Context): Pair<Spannable, Boolean> {
    return offerRidePrice?.let {
        if (it.isNotBlank()) {
            return@let Pair(SpannableString(it), false)
        } else {
            return@let null
        }
    } ?: run {
        val price = context.getString(
            R.string.box_x_rials,
            PriceFormatter.formatPricing(bikerDeliveryFareAndIncentive, context)
        )
        val spannable = SpannableString(price)
        spannable.setSpan(
            RelativeSizeSpan(0.5f),
            price.length - 5,
            price.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        Pair(spannable, true)
    }
}

/**
 * Non-cash types, including a null type, all get the credit text.
 */
fun getDeliveryFarePaymentTypeText(context: Context): String? {
    return if (isCashPaymentType) {
        context.getString(R.string.cash_pay)
    } else {
        context.getString(R.string.increase_credit)
    }
}

/**
 * A meta that is present wins even if its text is null, so the default string is used only when
 * the meta is absent. loadingAssistantPaymentInfoText follows the same rule.
 */
fun loadingAssistantHeaderText(context: Context): String? {
    val meta = getMeta("m9")
    return if (meta != null) meta.text
    else context.getString(R.string.loading_assistant_header_default)
}

fun loadingAssistantPaymentInfoText(context: Context): String? {
    val meta = getMeta("m11")
    return if (meta != null) meta.text
    else context.getString(R.string.loading_assistant_payment_info_default)
}

/**
 * Returns an empty string when startDueDate is null or cannot be parsed; parse errors are printed.
 */
fun getBeautyReserveDueDate(context: Context): String {
    val date = try {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.US)
        format.parse(startDueDate ?: return "")
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    return date?.let { TimeUtil.daysDifferent(it) } ?: ""
}

/**
 * This is the value orderPrice formats when no offerRidePrice is given.
 */
val bikerDeliveryFareAndIncentive: Long get() {
    return bikerDeliveryFare + bikerIncentive
}

// Meta keys that are shown as badges on the multi-offer list
private val extraBadgesFilter: Array<String>
    get() = arrayOf("m12", "m3", "m6")

/**
 * A new list is built on every read. Filtered server metas keep their original order, then local
 * badges are appended in a fixed order: loading assistant, return, then waiting time (only when
 * waitingTime is positive).
 */
val multiOfferBadges: MutableList<OfferMeta>
    get() {
        val offerMetas = offerMetas?.filter {
            it.key in extraBadgesFilter
        }?.toMutableList() ?: mutableListOf()
        if (needsLoadingAssistant) {
            offerMetas.add(
                OfferMeta(
                    "m101",
                    badgeTextColor = "#232832",
                    badgeBackground = "#F3B63D",
                    text = "نیاز به جابجایی",
                    isVisible = true,
                )
            )
        }
        if (isReturn) {
            offerMetas.add(
                OfferMeta(
                    "m102",
                    badgeTextColor = "#232832",
                    badgeBackground = "#edf0f2",
                    text = "بازگشت به مبدا",
                    isVisible = true,
                )
            )
        }
        if (waitingTime > 0) {
            offerMetas.add(
                OfferMeta(
                    "m103",
                    badgeTextColor = "#232832",
                    badgeBackground = "#edf0f2",
                    text = "$waitingTime دقیقه توقف",
                    isVisible = true,
                )
            )
        }
        return offerMetas
    }

/**
 * Only metas keyed "m12" are kept. When there are two or more drop-offs, a count badge is inserted
 * at index 0, so it shows first.
 */
val singleOfferFragmentBadges: MutableList<OfferMeta>
    get() {
        val offerMetas = offerMetas?.filter {
            it.key == "m12"
        }?.toMutableList() ?: mutableListOf()
        if (dropOffTerminalCount > 1) {
            offerMetas.add(
                0,
                OfferMeta(
                    "m201",
                    badgeTextColor = "#232832",
                    badgeBackground = "#edf0f2",
                    text = "$dropOffTerminalCount مقصد",
                    isVisible = true,
                )
            )
        }
        return offerMetas
    }

/**
 * Adding to the result is harmless, because multiOfferBadges builds a new list on every read. The
 * drop-off count badge goes to the front.
 */
val inRideOfferBadges: MutableList<OfferMeta>
    get() {
        val offerMetas = multiOfferBadges
        if (dropOffTerminalCount > 1) {
            offerMetas.add(
                0,
                OfferMeta(
                    "m201",
                    badgeTextColor = "#232832",
                    badgeBackground = "#edf0f2",
                    text = "$dropOffTerminalCount مقصد",
                    isVisible = true,
                )
            )
        }
        return offerMetas
    }

/**
 * Checks the visibility of the "m3" and "m6" metas plus the local badge conditions; the "m12" meta
 * is not considered.
 */
val inRideOfferHasBadge: Boolean
    get() {
        return serviceTypeMeta?.isVisible == true
                || deliveryTypeMeta?.isVisible == true
                || needsLoadingAssistant
                || dropOffTerminalCount > 1
                || waitingTime > 0
                || isReturn
    }

val hasAnyLabel: Boolean
    get() {
        return isReturn || waitingTime > 0
    }

/**
 * A null category, or one not listed here, maps to an empty ResourceString.
 */
val deliveryCategoryDisplayName: ResourceString
    get() {
        return when (deliveryCategory) {
            DeliveryCategory.SNAPP_FOOD -> ResourceString(R.string.delivery_badge_snapp_food)
            DeliveryCategory.BIKE -> ResourceString(R.string.delivery_badge_box)
            DeliveryCategory.VAN -> ResourceString(R.string.delivery_badge_van)
            DeliveryCategory.VAN_HEAVY -> ResourceString(R.string.delivery_badge_van_heavy)
            DeliveryCategory.PASSENGER -> ResourceString(R.string.delivery_badge_passenger)
            DeliveryCategory.TRUCK -> ResourceString(R.string.delivery_badge_truck)
            else -> ResourceString()
        }
    }

/**
 * The ordinal is 0 when only one terminal of that type exists, and the 1-based type position
 * otherwise. Example: three drop-offs with the second current give terminalIndex 1, so ordinal 2.
 */
val currentTerminalTitle: ResourceString?
    get() {
        val current = currentTerminal ?: return null
        return when (current.type) {
            TerminalType.PICKUP -> ResourceString(
                R.string.nth_origin,
                ResourceString.ordinalFromInt(
                    if (pickUpTerminalCount > 1)
                        terminalIndex() + 1
                    else
                        0
                )
            )

            TerminalType.DROP -> ResourceString(
                R.string.nth_destination,
                ResourceString.ordinalFromInt(
                    if (dropOffTerminalCount > 1)
                        terminalIndex() + 1
                    else
                        0
                )
            )
            else -> ResourceString()
        }
    }

/**
 * A PENDING pickup or drop-off returns early with an arrival label. Any other type or status falls
 * through to the status-based label. The passenger and non-passenger branches differ only in their
 * string resources, except for how pickups are numbered.
 */
val actionButtonTitle: ResourceString
    get() {
        val currentTerminal = this.currentTerminal ?: return ResourceString()
        return if (currentTerminal.isPassenger) {
            when (currentTerminal.type) {
                TerminalType.PICKUP -> if (currentTerminal.status == TerminalStatus.PENDING) {
                    return ResourceString(R.string.arrived_at_source_passenger)
                }

                TerminalType.DROP -> if (currentTerminal.status == TerminalStatus.PENDING) {
                    return ResourceString(R.string.arrived_at_drop_off_passenger)
                }

                else -> {}
            }
            when (currentTerminal.status) {
                TerminalStatus.ARRIVED_AT_PICKUP -> ResourceString(R.string.picked_up_package_passenger)

                TerminalStatus.PICKED_UP -> ResourceString(R.string.arrived_at_drop_off_passenger)

                TerminalStatus.ARRIVED_AT_DROP_OFF -> ResourceString(R.string.delivered_passenger)

                TerminalStatus.RETURN -> ResourceString(R.string.btn_lbl_return_trip)

                TerminalStatus.DELIVERED -> ResourceString(R.string.delivered_passenger)

                else -> ResourceString()
            }
        } else {
            when (currentTerminal.type) {
                TerminalType.PICKUP -> if (currentTerminal.status == TerminalStatus.PENDING) {
                    // Pickups are numbered with two or more pickups on a non-return order, or with
                    // three or more on any order. Two pickups on a return order get the plain
                    // source label.
                    return if ((pickUpTerminalCount == 2 && !isReturn) || pickUpTerminalCount > 2) {
                        ResourceString(
                            R.string.arrived_at_pickup,
                            ResourceString.ordinalFromInt(terminalIndex().plus(1))
                        )
                    } else {
                        ResourceString(R.string.arrived_at_source)
                    }
                }

                TerminalType.DROP -> if (currentTerminal.status == TerminalStatus.PENDING) {
                    return ResourceString(
                        R.string.arrived_at_drop_off,
                        ResourceString.ordinalFromInt(
                            if (dropOffTerminalCount > 1)
                                terminalIndex() + 1
                            else
                                0
                        )
                    )
                }

                else -> {}
            }
            when (currentTerminal.status) {
                TerminalStatus.ARRIVED_AT_PICKUP -> ResourceString(R.string.picked_up_package)

                TerminalStatus.PICKED_UP -> ResourceString(
                    R.string.arrived_at_drop_off,
                    ResourceString.ordinalFromInt(if (dropOffTerminalCount > 1) terminalIndex() + 1 else 0)
                )

                TerminalStatus.ARRIVED_AT_DROP_OFF -> ResourceString(R.string.delivered)

                TerminalStatus.RETURN -> ResourceString(R.string.btn_lbl_return_trip)

                TerminalStatus.DELIVERED -> ResourceString(R.string.delivered)

                else -> ResourceString()
            }
        }
    }

/**
 * Shown only for force-allocated orders whose tooltip has not yet been shown.
 */
val isTooltipVisible: Boolean
    get() {
        return isTooltipAlreadyShown.not() && isForceAllocated
    }

var isTooltipAlreadyShown: Boolean

    /**
     * A cancel notification takes precedence over an update notification, and floatingCollapseText
     * follows the same order.
     */
    fun floatingCollapseIcon(ctx: Context): Drawable? {
        return AppCompatResources.getDrawable(
            ctx,
            when {
                canceled -> {
                    R.drawable.ic_warning
                }
                updated -> {
                    R.drawable.ic_pending
                }
                else -> {
                    R.drawable.ic_next_destination
                }
            }
        )
    }

    /**
     * The notification body is preferred, and the generic string is used when that body is null.
     */
    fun floatingCollapseText(ctx: Context): String {
        return when {
            canceled -> {
                cancelNotification?.body ?: ctx.getString(R.string.next_order_canceled)
            }
            updated -> {
                updateNotification?.body ?: ctx.getString(R.string.next_order_updated)
            }
            else -> {
                ctx.getString(R.string.next_order_detail)
            }
        }
    }

}
