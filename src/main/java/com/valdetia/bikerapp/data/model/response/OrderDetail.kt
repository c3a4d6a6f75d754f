/*
 * Models one delivery order as Gson reads it, with short alternate keys accepted for most fields,
 * and derives from it the values the biker screens show. Most derived values read the terminals
 * list: currentTerminal picks the stop being worked on and marks it active, and actionButtonTitle
 * turns that stop's type and status into a button label. Offer metas, looked up by key, supply
 * badges, texts and colors, and local resources are the fallback when a key is absent. The cancel
 * and update notifications held in mutable body fields switch the floating collapse icon and text.
 * sortTerminals and markFirstAndLastTerminal change the terminal list in place, so run the sort
 * before the marking.
 */
package com.valdetia.bikerapp.data.model.response

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import com.google.gson.annotations.SerializedName
import com.mapbox.mapboxsdk.geometry.LatLng
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.DeliveryCategory
import com.valdetia.bikerapp.common.enums.OrderStatus
import com.valdetia.bikerapp.common.enums.TerminalStatus
import com.valdetia.bikerapp.common.enums.TerminalType
import com.valdetia.bikerapp.common.notification.NotificationRaw
import com.valdetia.bikerapp.common.util.CalendarUtilities
import com.valdetia.bikerapp.common.util.PriceFormatter
import com.valdetia.bikerapp.common.util.TimeUtils
import com.valdetia.bikerapp.data.model.ResourceString
import com.valdetia.module.architecture.extensions.color
import org.koin.java.KoinJavaComponent.inject
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-arg constructor and any key
 * missing from the JSON keeps its default here. Properties declared in the class body, such as the
 * notifications and the tooltip flag, are not part of equals, hashCode or copy.
 */
data class OrderDetail(
        @SerializedName("id")
        val id: Long = 0,

        @SerializedName(value = "customerId", alternate = ["cId"])
        val customerId: Long = 0,

        @SerializedName("customerName")
        val customerName: String? = null,

        @SerializedName("status")
        var status: OrderStatus? = null,

        @SerializedName(value = "bikerDeliveryFare", alternate = ["bdf"])
        val bikerDeliveryFare: Int = 0,

        @SerializedName(value = "bikerDeliveryFareAfterCommission")
        val bikerDeliveryFareAfterCommission: Int = 0,

        @SerializedName(value = "deliveryFarePaymentType", alternate = ["dfpt"])
        val deliveryFarePaymentType: String? = null,

        @SerializedName("customerDeliveryFare")
        val customerDeliveryFare: Int = 0,

        @SerializedName(value = "isReturn", alternate = ["isr"])
        val isReturn: Boolean = false,

        @SerializedName(value = "acceptTtl", alternate = ["at"])
        val acceptTtl: Int = 0,

        @SerializedName("sequenceNumberDeliveryCollection")
        val sequenceNumberDeliveryCollection: Int = 0,

        @SerializedName(value = "terminals", alternate = ["ts"])
        val terminals: ArrayList<Terminal>? = null,

        @SerializedName("serverTerminals")
        val serverTerminals: ArrayList<Terminal> = arrayListOf(),

        @SerializedName(value = "waitingTime", alternate = ["wt"])
        val waitingTime: Int = 0,

        @SerializedName("commission")
        val commission: Long = 0,

        @SerializedName("earnFromBox")
        val earnFromBox: Long = 0,

        @SerializedName("bikerIncentive", alternate = ["bi"])
        val bikerIncentive: Long = 0,

        val itemNumber: Long = 0,

        val orderDetailsDescription: String? = null,

        @SerializedName(value = "batch" , alternate = ["b"])
        val batch: Boolean = false,

        @SerializedName(value = "isTestOffer" , alternate = ["it"])
        val isTestOffer: Boolean = false,

        @SerializedName("offerMetas", alternate = ["om"])
        val offerMetas: List<OfferMeta>? = null,

        @SerializedName(
                value = "loadingAssistant",
                alternate = ["la", "loadAssistance"]
        )
        var needsLoadingAssistant: Boolean = false,

        @SerializedName(
                value = "loadingAssistantUrl",
                alternate = ["lau", "loadAssistantUrl"]
        )
        var loadingAssistantUrl: String? = null,

        @SerializedName(
                value = "loadingAssistantPaymentInfo",
                alternate = ["lapi", "loadAssistancePrice"]
        )
        val loadingAssistantPaymentInfo: String? = null,

        @SerializedName(
                value = "loadingAssistantHeaderTitle",
                alternate = ["loadAssistanceHeaderTitle"]
        )
        val loadingAssistantHeaderTitle: String? = null,

        @SerializedName("podRequired")
        var isPodRequired: Boolean = true,

        @SerializedName("createdAt")
        var createdAt: String? = null,

        @SerializedName("isCancellable")
        var isCancellable: Boolean? = false,

        @SerializedName("itemCount")
        var itemCount: Int? = 0,

        @SerializedName("customerRefId")
        var customerRefId: String? = null,

        @SerializedName(value = "isForceAllocated", alternate = ["isfa"])
        val isRealForceAllocated: Boolean? = false,

        @SerializedName(value = "isFakeForceAllocated", alternate = ["isffa"])
        val isFakeForceAllocated: Boolean? = false,

        @SerializedName(value = "isDeniable", alternate = ["isd"])
        val isDeniable: Boolean? = false,

        @SerializedName(value = "deliveryCategory", alternate = ["dc"])
        val deliveryCategory: DeliveryCategory? = null,
        @SerializedName("note")
        override var note: Note? = null,

        @SerializedName("ira")
        var isInrideOffer: Boolean = false,

        @SerializedName("cancellationReasonUrl")
        val cancellationReasonUrl: String? = null,

        @SerializedName("startDueDate")
        val startDueDate: String? = null
) : Serializable, NoteHolderModel {
    // Returns the first terminal whose id matches, so with duplicate ids the earlier one wins.
    // Returns null when terminals is null or nothing matches.
    fun findTerminalById(terminalId: Long) = terminals?.firstOrNull { it.id == terminalId }

    // Reading currentTerminal here also resets and sets the active flags on the terminals. The
    // passenger branch is chosen by the terminal's own isPassenger, not by the order's
    // deliveryCategory. If there is no current terminal, or its status matches no case, the result
    // is an empty ResourceString.
    val actionButtonTitle: ResourceString
        get() {
            val current = currentTerminal
            return when {
                current == null -> ResourceString()
                current.isPassenger -> {
                    // A PENDING pickup or drop returns at once. Any other type or status falls
                    // through to the status switch below.
                    when (current.type) {
                        TerminalType.PICKUP -> {
                            if (current.status == TerminalStatus.PENDING)
                                return ResourceString(R.string.arrived_at_source_passenger)
                        }
                        TerminalType.DROP -> {
                            if (current.status == TerminalStatus.PENDING) {
                                return ResourceString(R.string.arrived_at_drop_off_passenger)
                            }
                        }
                        else -> {
                        }
                    }
                    // A PICKUP terminal that is no longer PENDING lands here, so ARRIVED_AT_PICKUP
                    // maps to the picked-up label and PICKED_UP maps to the drop-off label.
                    when (current.status) {
                        TerminalStatus.ARRIVED_AT_PICKUP -> ResourceString(
                                R.string.picked_up_package_passenger
                        )
                        TerminalStatus.PICKED_UP -> ResourceString(R.string.arrived_at_drop_off_passenger)
                        TerminalStatus.ARRIVED_AT_DROP_OFF -> ResourceString(R.string.delivered_passenger)
                        TerminalStatus.RETURN -> ResourceString(R.string.btn_lbl_return_trip)
                        TerminalStatus.DELIVERED -> ResourceString(R.string.delivered_passenger)
                        else -> ResourceString()
                    }
                }
                else -> {
                    when (current.type) {
                        TerminalType.PICKUP -> {
                            if (current.status == TerminalStatus.PENDING)
                                return ResourceString(R.string.arrived_at_source)
                        }
                        TerminalType.DROP -> {
                            if (current.status == TerminalStatus.PENDING) {
                                // Ordinal example: with totalTerminals 4 and sequenceNumber 3 this
                                // passes 2. With two terminals or fewer it always passes 0,
                                // whatever the sequence number.
                                return ResourceString(
                                        R.string.arrived_at_drop_off,
                                        ResourceString.ordinalFromInt(
                                                if (current.totalTerminals > 2) current.sequenceNumber - 1 else 0
                                        )
                                )
                            }
                        }
                        else -> {
                        }
                    }
                    when (current.status) {
                        TerminalStatus.ARRIVED_AT_PICKUP -> ResourceString(R.string.picked_up_package)
                        TerminalStatus.PICKED_UP -> {
                            ResourceString(
                                    R.string.arrived_at_drop_off,
                                    ResourceString.ordinalFromInt(
                                            if (current.totalTerminals > 2) current.sequenceNumber - 1 else 0
                                    )
                            )
                        }
                        TerminalStatus.ARRIVED_AT_DROP_OFF -> ResourceString(R.string.delivered)
                        TerminalStatus.RETURN                    -> ResourceString(R.string.btn_lbl_return_trip)
                        TerminalStatus.DELIVERED                 -> ResourceString(R.string.delivered)
                        else                                     -> ResourceString()
                    }
                }
            }
        }

    // For a cash order the customer fare is taken off the biker's share. For example 50000 after
    // commission and 80000 paid in cash gives -30000, so the result can be negative. Otherwise the
    // result is the whole after-commission fare.
    val bikerCreditIncome: Long
        get() = if (isCachePaymentType)
            (bikerDeliveryFareAfterCommission - customerDeliveryFare).toLong()
        else bikerDeliveryFareAfterCommission.toLong()

    // Adding the Int fare to the Long incentive yields a Long. For example 40000 + 5000 = 45000.
    val bikerDeliveryFareAndIncentive: Long
        get() = bikerDeliveryFare + bikerIncentive

    // A null isCancellable counts as not cancellable. Once any terminal is PICKED_UP this stays
    // false, whatever the server flag says.
    val cancelableForDriver
        get() = isCancellable == true && !pickedUp

    // Set after construction; when non-null, canceled is true and the floating collapse icon and
    // text switch to the cancel state.
    var cancelNotification: NotificationRaw? = null

    val canceled: Boolean
        get() = cancelNotification != null

    // Scans terminals in list order and clears active on each one it visits. The first terminal
    // that is ARRIVED_AT_PICKUP or ARRIVED_AT_DROP_OFF is returned at once, and terminals after it
    // keep their old active flag. If none has arrived, the first PENDING or RETURN one is chosen.
    // For example, statuses [DELIVERED, PENDING, ARRIVED_AT_DROP_OFF] give the third terminal, and
    // [DELIVERED, PENDING, PENDING] give the second. Each read changes the active flags.
    val currentTerminal: Terminal?
        get() {
            fun Terminal.activate(): Terminal {
                active = true
                return this
            }

            var current: Terminal? = null
            terminals?.forEach { terminal ->
                terminal.active = false
                if (terminal.status == TerminalStatus.ARRIVED_AT_PICKUP || terminal.status == TerminalStatus.ARRIVED_AT_DROP_OFF) {
                    return terminal.activate()
                } else if (current == null &&
                        (terminal.status == TerminalStatus.PENDING || terminal.status == TerminalStatus.RETURN)
                ) {
                    current = terminal
                }
            }

            return current?.activate()
        }

    // For a non-batch order the order-level customerRefId is returned whatever the sequence
    // number. For a batch order it is the refId of the first terminal whose Int sequenceNumber,
    // widened to Long, equals the argument, or null if none does.
    fun getCustomerRefIdBySequenceNumber(
            sequenceNumber: Long
    ) =
            if (!batch) customerRefId else terminals?.firstOrNull {
                sequenceNumber == it.sequenceNumber.toLong()
            }?.customerRefId

    // A null or unlisted category gives an empty ResourceString.
    val deliveryCategoryDisplayName: ResourceString
        get() = when (deliveryCategory) {
            DeliveryCategory.BIKE -> ResourceString(R.string.delivery_badge_box)
            DeliveryCategory.PASSENGER -> ResourceString(R.string.delivery_badge_passenger)
            DeliveryCategory.VAN -> ResourceString(R.string.delivery_badge_van)
            DeliveryCategory.VAN_HEAVY -> ResourceString(R.string.delivery_badge_van_heavy)
            DeliveryCategory.SNAPP_FOOD -> ResourceString(R.string.delivery_badge_snapp_food)
            else                                  -> ResourceString()
        }

    // The choice rests only on isCachePaymentType, so any payment type other than "cod", null
    // included, shows the credit text.
    fun getDeliveryFarePaymentTypeText(context: Context) =
            if (isCachePaymentType) context.getString(R.string.cash_pay) else context.getString(R.string.increase_credit)

    val deliveryTypeMeta: OfferMeta?
        get() = getMeta("m6")

    // Reads the last terminal in list order, so it depends on whether sortTerminals has run.
    val destinationAddress: String?
        get() = terminals?.last()?.address

    // Counts every terminal except one. For example, three terminals give 2.
    val destinationsCount: Int
        get() = if (terminals != null) terminals!!.size - 1 else 0

    // Counts by the isDropOff flag, while dropOffTerminalCount below counts by type DROP; the two
    // can differ if those properties disagree.
    val dropDropOffTerminalsCount: Int
        get() = terminals?.count { it.isDropOff } ?: 1

    val dropOffTerminalCount: Int
        get() = terminals?.count { it.type == TerminalType.DROP } ?: 0

    val dropOffTerminals: List<Terminal>?
        get() = terminals?.filter { it.type == TerminalType.DROP }

    // Keys of server metas that multiOfferBadges copies into its badge list.
    private val extraBadgesFilter = arrayOf("m12", "m3", "m6")

    // Drop-offs are sorted by sequence number, so the lowest sequence number comes first.
    val firstDestination: Terminal?
        get() = terminals?.filter { it.isDropOff }?.sortedWith(compareBy { terminal ->
            terminal.sequenceNumber
        })?.firstOrNull()

    // Takes the first DROP terminal in list order, not the lowest sequence number as
    // firstDestination does.
    val firstDropOffTerminal: Terminal?
        get() = terminals?.firstOrNull { it.type == TerminalType.DROP }

    // Context comes from Koin on each read. A cancel notification wins over an update notification
    // when both are set.
    val floatingCollapseIcon: Drawable?
        get() {
            val ctx: Context by inject(Context::class.java)
            return AppCompatResources.getDrawable(ctx,
                    when {
                        canceled -> R.drawable.ic_warning
                        updated -> R.drawable.ic_pending
                        else -> R.drawable.ic_next_destination
                    })
        }

    // Uses the notification body when there is one, and otherwise a fixed string for the same
    // state. Cancel is checked before update.
    val floatingCollapseText: String
        get() {
            val ctx: Context by inject(Context::class.java)
            return when {
                canceled -> cancelNotification?.body ?: ctx.getString(R.string.next_order_canceled)
                updated -> updateNotification?.body ?: ctx.getString(R.string.next_order_updated)
                else -> ctx.getString(R.string.next_order_detail)
            }
        }

    // A null startDueDate, a parse exception (its stack trace is printed) or a null from
    // TimeUtils.formatDate all give an empty string.
    val getBeautyReserveDueDate: String
        get() {
            var date: Date? = null
            try {
                date = startDueDate?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.US).parse(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return if (date != null) TimeUtils.formatDate(date) ?: "" else ""
        }

    // Unlike getBeautyReserveDueDate, this has no try/catch, so any exception from parse reaches
    // the caller.
    val getReserveDueDate: String
        get() {
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.US).parse(startDueDate)
            return CalendarUtilities.formatShortDate(date)
        }
    // Passes the raw string and its pattern to CalendarUtilities, which does the parsing itself.
    val getReserveDueTime: String
        get() {
            return CalendarUtilities.formatTime(startDueDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
        }

    // True when the order is a return trip or has a waiting time above zero.
    val hasAnyLabel
        get() = isReturn || waitingTime > 0

    // multiOfferBadges builds a new list on each read, so adding to it here does not change any
    // stored state. With more than one DROP terminal, a badge with key m201 whose text starts with
    // the count is put first. For example, three drops give m201 followed by the multi-offer
    // badges.
    val inRideOfferBadges: MutableList<OfferMeta>
        get() {
            val badges: MutableList<OfferMeta> = multiOfferBadges
            if (dropOffTerminalCount > 1) {
                badges.add(
                        0, OfferMeta(
                        "m201",
                        null,
                        "#232832",
                        "#edf0f2",
                        "$dropOffTerminalCount \u0645\u0642\u0635\u062f",
                        true
                )
                )
            }
            return badges
        }

    // True if any badge source is present. For the m3 and m6 metas it checks isVisible rather than
    // whether the meta exists.
    val inRideOfferHasBadge
        get() = serviceTypeMeta?.isVisible == true || deliveryTypeMeta?.isVisible == true ||
                needsLoadingAssistant || dropOffTerminalCount > 1 || waitingTime > 0 || isReturn

    // Returns the first meta with this key, or null when offerMetas is null or has no such key.
    fun getMeta(metaKey: String) = offerMetas?.firstOrNull { it.key == metaKey }

    // Server metas whose keys are in extraBadgesFilter come first, in server order. Local badges
    // follow in a fixed order: m101 for loading assistance, m102 for a return trip, m103 for
    // waiting time. For example, needsLoadingAssistant with waitingTime 5 and no server metas
    // gives [m101, m103], and the m103 text begins with 5.
    val multiOfferBadges: MutableList<OfferMeta>
        get() {
            val badges = offerMetas?.filter { extraBadgesFilter.contains(it.key) }?.toMutableList() ?: mutableListOf()
            if (needsLoadingAssistant) {
                badges.add(
                        OfferMeta(
                                "m101",
                                null,
                                "#232832",
                                "#F3B63D",
                                "\u0646\u06cc\u0627\u0632 \u0628\u0647 \u062c\u0627\u0628\u062c\u0627\u06cc\u06cc",
                                true
                        )
                )
            }
            if (isReturn) {
                badges.add(
                        OfferMeta(
                                "m102",
                                null,
                                "#232832",
                                "#edf0f2",
                                "\u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u0645\u0628\u062f\u0627",
                                true
                        )
                )
            }
            if (waitingTime > 0) {
                badges.add(
                        OfferMeta(
                                "m103",
                                null,
                                "#232832",
                                "#edf0f2",
                                "$waitingTime \u062f\u0642\u06cc\u0642\u0647 \u062a\u0648\u0642\u0641",
                                true
                        )
                )
            }
            return badges
        }

    // createdAt is read with the pattern "yyyy-MM-dd HH:mm:ss"; the output format comes from
    // CalendarUtilities.
    val persianDate: String
        get() = CalendarUtilities.formatDate(createdAt, "yyyy-MM-dd HH:mm:ss")


    val persianTime: String
        get() = CalendarUtilities.formatTime(createdAt, "yyyy-MM-dd HH:mm:ss")

    // True once any terminal is PICKED_UP; null terminals give false. Only cancelableForDriver
    // reads it.
    private val pickedUp: Boolean
        get() {
            return terminals?.filter { it.status == TerminalStatus.PICKED_UP }?.isNotEmpty() ?: false
        }

    // Same result as pickupTerminal below: the first PICKUP in list order, or null.
    val pickUpTerminal: Terminal?
        get() = terminals?.firstOrNull { it.type == TerminalType.PICKUP }

    val pickupTerminal: Terminal?
        get() {
            terminals?.forEach {
                if (it.type == TerminalType.PICKUP) {
                    return it
                }
            }
            return null
        }

    val priceMeta: OfferMeta?
        get() = getMeta("m1")

    // A cancelled order shows an empty price. Otherwise the after-commission fare is passed to
    // PriceFormatter as a string.
    val priceText
        get() = if (status != OrderStatus.CANCELLED) PriceFormatter.format(bikerDeliveryFareAfterCommission.toString()) else ""

    // The second isDropOff terminal in list order, or null when there are fewer than two. It is
    // not sorted by sequence number as firstDestination is.
    val secondDestination: Terminal?
        get() = terminals?.filter { it.isDropOff }?.getOrNull(1)

    // Holds only the m12 server metas plus, with more than one DROP terminal, the m201 count badge
    // at index 0. A new list is built on each read.
    val singleOfferFragmentBadges: MutableList<OfferMeta>
        get() {
            val list = offerMetas?.filter { it.key == "m12" }?.toMutableList() ?: mutableListOf()
            if (dropOffTerminalCount > 1) {
                list.add(
                        0,
                        OfferMeta("m201", null, "#232832", "#edf0f2", "$dropOffTerminalCount \u0645\u0642\u0635\u062f", true)
                )
            }
            return list
        }

    val serviceTypeMeta: OfferMeta?
        get() = getMeta("m3")

    // Set by callers once the tooltip has been shown; isTooltipVisible then stays false.
    var isTooltipAlreadyShown: Boolean = false

    // Returns the terminal nearest to the given point by distanceTo. The strict less-than keeps
    // the earlier terminal on a tie. An empty list gives null, and a null list gives null through
    // the safe call. The return inside let leaves the whole function.
    fun getTerminalByLatLng(latLng: LatLng): Terminal? {
        return terminals?.let {
            var result: Terminal? = null
            var closestDistance: Double? = null
            it.forEach { terminal ->
                if (closestDistance == null || terminal.latLng!!.distanceTo(latLng) < closestDistance!!) {
                    closestDistance = terminal.latLng!!.distanceTo(latLng)
                    result = terminal
                }
            }
            return result
        }
    }

    // Set after construction; when non-null, updated is true and the floating collapse icon and
    // text switch to the update state, unless a cancel notification is also set.
    var updateNotification: NotificationRaw? = null

    val updated: Boolean
        get() = updateNotification != null

    // Only sets flags to true and never clears them, so run it after sortTerminals. A single
    // terminal gets both first and last.
    fun markFirstAndLastTerminal() {
        terminals?.run {
            firstOrNull()?.first = true
            lastOrNull()?.last = true
        }
    }

    // An exact, case-sensitive match on "cod"; null gives false.
    val isCachePaymentType: Boolean
        get() = "cod" == deliveryFarePaymentType

    val isCanceled: Boolean
        get() = status == OrderStatus.CANCELLED

    // A null in either flag counts as false.
    val isForceAllocated
        get() = isRealForceAllocated == true || isFakeForceAllocated == true

    // True when more than two terminals are drop-offs; null terminals count as zero.
    val isMoreThanThree: Boolean
        get() = (terminals?.count { terminal -> terminal.isDropOff } ?: 0) > 2

    // True when more than one terminal is a drop-off; null terminals count as zero.
    val isMultiDestination: Boolean
        get() = (terminals?.count { terminal -> terminal.isDropOff } ?: 0) > 1

    val isPassenger: Boolean
        get() = deliveryCategory == DeliveryCategory.PASSENGER

    // Null terminals make the left side null, which is not equal to 1, so the result is false.
    val isSingleDestination: Boolean
        get() = terminals?.count { it.isDropOff } == 1

    // Hidden once shown. Otherwise shown for a force-allocated order, real or fake, or one that
    // needs loading assistance.
    val isTooltipVisible: Boolean
        get() = !isTooltipAlreadyShown && (isForceAllocated || needsLoadingAssistant)

    // If the m9 meta exists but its text is null, null is returned rather than the default.
    // metaText with a default behaves differently because it uses the elvis operator.
    fun loadingAssistantHeaderText(context: Context): String? {
        val meta = getMeta("m9")
        return if (meta != null) meta.text else context.getString(R.string.loading_assistant_header_default)
    }

    // Same rule as the header text, but for meta m11: a present meta with null text returns null.
    fun loadingAssistantPaymentInfoText(context: Context): String? {
        val meta = getMeta("m11")
        return if (meta != null) meta.text else context.getString(R.string.loading_assistant_payment_info_default)
    }

    // Falls back to the default color resource when offerMetas is null, the key is absent or the
    // meta's backgroundColor is null.
    @ColorInt
    fun metaBackgroundColor(
            context: Context,
            metaKey: String,
            @ColorRes defaultColor: Int
    ) =
            offerMetas?.firstOrNull { it.key == metaKey }?.backgroundColor ?:  context.color(defaultColor)

    // The meta builds its own background from the default, and the plain resource drawable is used
    // only when no such meta exists or it returns null.
    fun metaBackgroundDrawable(
            context: Context,
            metaKey: String,
            @DrawableRes defaultBackground: Int
    ) = (offerMetas?.firstOrNull { it.key == metaKey }?.getBackground(context, defaultBackground)
            ?: AppCompatResources.getDrawable(context, defaultBackground))

    // A present meta with null text also falls back to the string resource.
    fun metaText(context: Context, metaKey: String, @StringRes defaultText: Int) =
            offerMetas?.firstOrNull { it.key == metaKey }?.text
                    ?: context.getString(defaultText)

    @ColorInt
    fun metaTextColor(context: Context, metaKey: String, @ColorRes defaultColor: Int) =
            offerMetas?.firstOrNull { it.key == metaKey }?.textColor ?: context.color(defaultColor)

    // A missing meta hides the view, because View.GONE is returned.
    fun metaVisibility(metaKey: String): Int {
        return offerMetas?.firstOrNull { it.key == metaKey }?.visibility ?: View.GONE
    }

    // Returns null when the key is absent, with no fallback text.
    fun metaText(metaKey: String) = offerMetas?.firstOrNull { it.key == metaKey }?.text

    // An in-place, stable sort by sequenceNumber, skipped for a null list or one with at most one
    // terminal. The getters that read list order, such as currentTerminal, destinationAddress and
    // secondDestination, change their result after it runs.
    fun sortTerminals() {
        if (terminals != null && terminals.size > 1) {
            terminals.sortWith(comparator = compareBy { term ->
                term.sequenceNumber
            })
        }
    }
}
