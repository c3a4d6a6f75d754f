/*
 * Models one stop of a trip (pick-up, drop-off or return) as deserialized by Gson, which also
 * accepts short alternate JSON keys, and adds list filtering for points whose coordinates pass
 * isValidAsLatLng. Display helpers turn type, status and sequence numbers into strings and
 * drawable ids. isPending and isProceedable derive state from status and the ProceedAction in
 * actions. Equality goes through a lazily cached Stem, and transient fields hold view state that
 * serialization skips.
 */
package com.dorridex.bikerapp.data.model.response

import com.dorridex.bikerapp.common.extensions.isValidAsLatLng
import android.content.Context
import android.location.Location
import android.text.TextUtils
import androidx.annotation.DrawableRes
import com.dorridex.bikerapp.common.enums.ArrivableStatus
import com.dorridex.bikerapp.common.enums.FinishableStatus
import com.dorridex.bikerapp.common.enums.MerchandiseInfo
import com.dorridex.bikerapp.common.enums.TerminalStatus
import com.dorridex.bikerapp.common.enums.TerminalType
import com.dorridex.bikerapp.common.extensions.isValidMobileNumber
import com.valdetia.biker.util.CommonUtility
import com.dorridex.bikerapp.data.model.ResourceString
import com.dorridex.bikerapp.data.model.Stem
import com.dorridex.bikerapp.data.model.StemSkip
import com.dorridex.bikerapp.services.controllers.BoundsCoordinateProvider
import com.valdetia.bikerapp.R
import java.io.Serializable
import kotlin.jvm.Transient
import kotlin.math.min
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * @return a filtered, valid items list of [this] [List]
 */
fun List<Terminal>.getFilterValid() =
    filter { it.isLatLngValid() }

/**
 * @return true if a [Terminal] is not null and both its latitude and longitude are valid,
 * otherwise false.
 *
 * @see isValidAsLatLng
 */
fun Terminal?.isLatLngValid(): Boolean = this != null
        && latitude.isValidAsLatLng()
        && longitude.isValidAsLatLng()

/**
 * Represents a location point which is either pick-up, drop-off or return.
 */
data class Terminal constructor(
    @SerializedName("id") var id: Long = 0,
    @SerializedName(value = "latitude", alternate = ["lat"]) var latitude: Double = 0.0,
    @SerializedName(value = "longitude", alternate = ["lon"]) var longitude: Double = 0.0,
    @SerializedName(value = "address", alternate = ["ad"]) var address: String? = null, // Address of the point
    @SerializedName("comment") var comment: String? = null,
    var contactName: String? = null,
    var unit: String? = null,
    var plate: String? = null,
    var contactPhoneNumber: String? = null,
    @SerializedName(value = "sequenceNumber", alternate = ["sn"]) var sequenceNumber: Int = 0, // Sequence number in terminals list
    @SerializedName(value = "type", alternate = ["t"]) var type: TerminalType? = null, // Pick up or drop off
    @SerializedName(value = "status", alternate = ["s"]) var status: TerminalStatus? = null,
    var zoneType: String? = null,
    var isOddEvenZone: Boolean? = null,
    var isTrafficTarhZone: Boolean? = null,
    var isPassenger: Boolean = false,
    @StemSkip var totalTerminals: Int = 0,
    var customerRefId: String? = null,
    @StemSkip @Transient var isActive: Boolean = false,
    @SerializedName("hasEstimate") var hasEstimate: Boolean = false,
    @SerializedName("merchandise") var merchandise: Merchandise?,
    @SerializedName("actions") var actions: ProceedAction?,
    @SerializedName("canBeDelivered") var canBeDelivered: Boolean? = true,
    @SerializedName("editMerchandiseInfo") var editMerchandiseInfo: MerchandiseInfo? = null,
    @SerializedName(value = "note", alternate = ["nt"]) var terminalNote: TerminalNote? = null,
    @SerializedName(value = "zoneId", alternate = ["zi"]) val zoneId: Int? = null,
    @SerializedName(value = "zoneVersion", alternate = ["zv"]) val zoneVersion: String? = null,
    @SerializedName("isdd") val isDesireDestination: Boolean? = false
) : Serializable, BoundsCoordinateProvider {

    // isFirst, isLast and isActive are JVM-transient, so Java serialization and Gson's default
    // settings leave them out.
    @StemSkip @Transient
    var isFirst: Boolean = false

    @StemSkip @Transient
    var isLast: Boolean = false

    var isTerminalDesire: Boolean = false

    // The cached wrapper is transient, so a deserialized terminal starts with null here and stem()
    // rebuilds it when first needed.
    @StemSkip @Expose(serialize = false, deserialize = false) @Transient
    var stemField: Stem<Terminal>? = null

    // Creates the Stem around this instance on first call and returns the same cached one
    // afterwards.
    fun stem(): Stem<Terminal> {
        return stemField ?: run {
            stemField = Stem(this)
            stemField!!
        }
    }

    // Equality is delegated entirely to the Stem's eq rather than to the data-class field
    // comparison.
    override fun equals(other: Any?): Boolean {
        return stem().eq(other)
    }

    // Return leg built from this terminal with a fixed id and sequence number
    fun returnClone(): Terminal {
        // copy only carries constructor properties, so body fields such as isFirst, isLast,
        // isTerminalDesire, typeSequenceNumber, expanded and stemField start at their defaults in
        // the clone, which builds its own Stem.
        return copy(id = -1000, sequenceNumber = 1000, status = TerminalStatus.RETURN)
    }

    // Zero-based position used by the drawable helpers: the icon suffix is typeSequenceNumber + 1,
    // clamped to 1..MAX_DESTINATION_COUNT. For example, 0 gives 1, 45 gives 40, and -3 gives 1.
    var typeSequenceNumber = 0

    var expanded: Boolean = false

    // Straight-line distance in metres from Android's Location.distanceTo.
    fun distanceTo(loc: Location) = toLocation().distanceTo(loc)

    // Returns an empty string when type is null; otherwise it resolves the type's title resource.
    fun typeDisplayName(context: Context) = type?.run { context.getString(title) } ?: ""

    // Only an empty, non-null name is replaced with the fixed placeholder. A null name is returned
    // as null, and a whitespace-only name is returned unchanged.
    fun getTerminalContactName(): String? {
        if (contactName?.isEmpty() == true) {
            return "ناشناس"
        }
        return contactName
    }

    fun getTransfereeName(context: Context): String {
        // sequenceNumber 1 uses the delivery label and every other value uses the bailee label;
        // plate and unit follow, each after a "/" and passed through
        // CommonUtility.convertNumberToArabic.
        val builder = StringBuilder(context.getString(if (sequenceNumber == 1) R.string.delivery else R.string.bailee))
        builder.append(": ")
        builder.append(getTerminalContactName() ?: "ناشناس")
        if (!TextUtils.isEmpty(plate)) {
            builder
                .append("/")
                .append(context.getString(R.string.plate_label))
                .append(": ")
                .append(CommonUtility.convertNumberToArabic(plate))
        }
        if (!TextUtils.isEmpty(unit)) {
            builder
                .append("/")
                .append(context.getString(R.string.unit))
                .append(": ")
                .append(CommonUtility.convertNumberToArabic(unit))
        }
        return builder.toString()
    }

    // Starts from address, or an empty string when it is null, and appends the formatted plate and
    // unit only when they are not blank. getTransfereeName, by contrast, also appends a
    // whitespace-only value.
    fun fullAddress(context: Context): String = StringBuilder().apply {
        append(address ?: "")
        if (plate != null && plate!!.isNotBlank()) {
            append(context.getString(R.string.x_plate, plate))
        }
        if (unit != null && unit!!.isNotBlank()) {
            append(context.getString(R.string.x_unit, unit))
        }
    }.toString()

    // Each list holds the single coordinate when it is valid and is empty otherwise, so an invalid
    // point contributes nothing to BoundsCoordinateProvider.
    override val lats: ArrayList<Double>
        get() = if (latitude.isValidAsLatLng()) arrayListOf(latitude) else arrayListOf()

    override val longs: ArrayList<Double>
        get() = if (longitude.isValidAsLatLng()) arrayListOf(longitude) else arrayListOf()

    // The provider name is empty and only latitude and longitude are set.
    fun toLocation(): Location = Location("")
        .also {
            it.latitude = latitude
            it.longitude = longitude
        }

    // Numbered destination drawables are looked up by name, capped at MAX_DESTINATION_COUNT
    fun timelineDrawable(context: Context): Int {
        // Pick-up and return stops take the origin icon before isTerminalDesire is checked, so the
        // desire icon appears only on other stops.
        if (type == TerminalType.PICKUP || status == TerminalStatus.RETURN) {
            return R.drawable.ic_destination_origin
        }
        if (isTerminalDesire) {
            return R.drawable.ic_desire_destination_terminal
        }
        val x = min(typeSequenceNumber + 1, MAX_DESTINATION_COUNT).coerceAtLeast(1)
        // The drawable is looked up by name; getIdentifier yields 0 when no such resource exists.
        return context.resources.getIdentifier("ic_destination_$x", "drawable", context.packageName)
    }

    @DrawableRes
    fun pinDrawable(context: Context): Int {
        // Stops that are neither pick-up nor return show a numbered pin while pending and a done
        // pin otherwise; origin and return stops switch between the two origin pins the same way.
        if (type != TerminalType.PICKUP && status != TerminalStatus.RETURN) {
            return if (isPending()) {
                val x = min(typeSequenceNumber + 1, MAX_DESTINATION_COUNT).coerceAtLeast(1)
                context.resources
                    .getIdentifier("ic_pin_destination_$x", "drawable", context.packageName)
            } else {
                R.drawable.ic_pin_destination_done
            }
        }
        return if (isPending()) {
            R.drawable.ic_pin_destination_origin
        } else {
            R.drawable.ic_pin_destination_origin_done
        }
    }

    fun isDropOff(): Boolean = type == TerminalType.DROP

    fun isPickUp(): Boolean = type == TerminalType.PICKUP

    // For passenger terminals an arrived status still counts as pending; otherwise only PENDING
    // and RETURN do.
    fun isPending(): Boolean {
        return if (isPassenger &&
            (status == TerminalStatus.ARRIVED_AT_PICKUP || status == TerminalStatus.ARRIVED_AT_DROP_OFF)
        ) {
            true
        } else {
            status == TerminalStatus.PENDING || status == TerminalStatus.RETURN
        }
    }

    // A drop stop passes sequenceNumber - 1 to ordinalFromInt (for example, 3 gives 2); a null or
    // other type yields null.
    val numberedDisplayName: ResourceString?
        get() {
            return when (type) {
                TerminalType.PICKUP -> ResourceString(
                    R.string.terminal_pickup_title
                )
                TerminalType.DROP -> ResourceString(
                    R.string.navigate_to_destination,
                    ResourceString.ordinalFromInt(sequenceNumber - 1)
                )
                else -> null
            }
        }

    // A null or unlisted type falls back to ResourceString(0).
    val terminalTypeDisplayName: ResourceString
        get() {
            return when (type) {
                TerminalType.PICKUP -> {
                    if (status == TerminalStatus.RETURN)
                        ResourceString(
                            R.string.terminal_pickup_title
                        ) else ResourceString(R.string.terminal_pickup_title)
                }
                TerminalType.DROP -> {
                    ResourceString(R.string.terminal_drop_title)
                }
                else -> ResourceString(0)
            }
        }

    // Inside apply, unqualified names resolve against the ProceedAction first. With null actions
    // the terminal is proceedable. In PENDING it is proceedable unless arrivable is DISABLE, in an
    // arrived status unless finishable is DISABLE, and any other status is proceedable.
    fun isProceedable(): Boolean {
        actions?.apply {
            if (status == TerminalStatus.PENDING) {
                if (arrivable == null)
                    return true
                actions?.let {
                    if (it.arrivable != ArrivableStatus.DISABLE)
                        return true
                }
            } else if (status == TerminalStatus.ARRIVED_AT_PICKUP || status == TerminalStatus.ARRIVED_AT_DROP_OFF) {
                if (finishable == null)
                    return true
                actions?.let {
                    if (it.finishable != FinishableStatus.DISABLE)
                        return true
                }
            } else {
                return true
            }
            return false
        }
        return true
    }

    // Requires a valid contact phone number and a non-blank customerRefId.
    private val canEditMerchandise: Boolean
        get() {
            return isValidMobileNumber(contactPhoneNumber) && !customerRefId.isNullOrBlank()
        }

    // Shown only when merchandise info is MANDATORY and isEditMerchandiseInfoValid is false.
    val shouldShowMerchandiseEnterButton: Boolean
        get() {
            return editMerchandiseInfo == MerchandiseInfo.MANDATORY &&
                !isEditMerchandiseInfoValid
        }

    // A null editMerchandiseInfo counts as not DISABLED, so the button then depends only on
    // canEditMerchandise.
    val shouldShowMerchandiseEditButton: Boolean
        get() {
            return editMerchandiseInfo != MerchandiseInfo.DISABLED &&
                canEditMerchandise
        }

    // Adds a positive cost to the canEditMerchandise checks; a null merchandise or null cost
    // counts as 0 and fails.
    val isEditMerchandiseInfoValid: Boolean
        get() {
            return isValidMobileNumber(contactPhoneNumber) &&
                !customerRefId.isNullOrBlank() &&
                (merchandise?.cost ?: 0L) > 0L
        }

    companion object {
        /**
         * Upper bound for the numeric suffix of the numbered destination and pin drawables.
         */
        const val MAX_DESTINATION_COUNT = 40
    }
}
