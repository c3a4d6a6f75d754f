/*
 * Models one stop on a route (pickup or drop) as parsed by Gson and passed around as a Java
 * Serializable, and derives display text, map coordinates and drawable ids from its type, status
 * and sequenceNumber. Several getters fetch an Android Context from Koin's root scope when they
 * are read, so Koin must be started before they are used. pinDrawable also registers the numbered
 * pin image on a Mapbox Style as a side effect. isPending decides between the pending and done pin
 * variants.
 */
package com.valdetia.bikerapp.data.model.response

import android.content.Context
import android.location.Location
import android.text.TextUtils
import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.Style
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.TerminalStatus
import com.valdetia.bikerapp.common.enums.TerminalType
import com.valdetia.bikerapp.common.util.BarcodeUtils
import com.valdetia.bikerapp.common.util.MapboxIcon
import com.valdetia.bikerapp.common.util.MapboxIcons
import com.valdetia.bikerapp.data.model.ResourceString
import org.koin.java.KoinJavaComponent
import java.io.Serializable
import kotlin.math.min

data class Terminal(

    @SerializedName("id")
    var id: Long = 0,

    @SerializedName(value = "latitude", alternate = ["lat"])
    var latitude: Double = 0.0,

    @SerializedName(value = "longitude", alternate = ["lon"])
    var longitude: Double = 0.0,

    @SerializedName(value = "address", alternate = ["ad"])
    var address: String? = null,

    @SerializedName("comment")
    var comment: String? = null,

    var contactName: String? = null,

    var unit: String? = null,

    var plate: String? = null,

    var contactPhoneNumber: String? = null,

    @SerializedName(value = "sequenceNumber", alternate = ["sn"])
    var sequenceNumber: Int = 0,

    @SerializedName(value = "type", alternate = ["t"])
    var type: TerminalType? = null,

    @SerializedName(value = "status", alternate = ["s"])
    var status: TerminalStatus? = null,

    var paymentType: String? = null,

    var cashOnPickup: Long = 0L,

    var cashOnDelivery: Long = 0L,

    var zoneType: String? = null,

    var isOddEvenZone: Boolean? = null,

    var isTrafficTarhZone: Boolean? = null,

    var vendorId: Long? = null,

    var atLocation: Boolean? = null,

    var isPackageReturnPickup: Boolean? = null,

    var isPassenger: Boolean = false,

    var totalTerminals: Int = 0,

    var customerRefId: String? = null,

    @Transient
    var isActive: Boolean = false,

    @SerializedName("hasEstimate")
    var hasEstimate: Boolean = false,

) : Serializable {

    /**
     * Body properties are not part of equals, hashCode or copy, so a copy always starts with
     * isFirst and isLast false, as does Java deserialization.
     */
    @Transient
    var isFirst = false

    @Transient
    var isLast = false

    /**
     * Unlike isFirst and isLast, expanded is serialized, but copy still resets it to false.
     */
    var expanded: Boolean = false

    /**
     * A null address gives an empty start, and blank plate or unit parts are skipped, so the
     * result can be an empty string.
     */
    fun fullAddress(context: Context): String = buildString {
        append(address ?: "")
        if (!plate.isNullOrBlank()) {
            append(context.getString(R.string.x_plate, plate))
        }
        if (!unit.isNullOrBlank()) {
            append(context.getString(R.string.x_unit, unit))
        }
    }

    val latLng: LatLng
        get() = LatLng(
            latitude,
            longitude
        )

    /**
     * The id of -1000 and sequenceNumber of 1000 are fixed values, so every return clone of a
     * route gets the same id. All other constructor fields are carried over by a shallow copy.
     */
    fun returnClone() = this.copy(
        id = -1000L,
        sequenceNumber = 1000,
        status = TerminalStatus.RETURN
    )

    /**
     * For a drop at sequenceNumber 3, the ordinal of 2 fills the format argument. Any type other
     * than pickup or drop gives null.
     */
    val numberedDisplayName: ResourceString?
        get() {
            return when (this.type) {
                TerminalType.PICKUP -> {
                    ResourceString(R.string.terminal_pickup_title)
                }
                TerminalType.DROP -> {
                    ResourceString(R.string.navigate_to_destination,
                        ResourceString.ordinalFromInt(this.sequenceNumber - 1))
                }
                else -> null
            }
        }


    /**
     * The provider name is empty, and only latitude and longitude are set.
     */
    fun toLocation(): Location {
        val loc = Location("")
        loc.latitude = latitude
        loc.longitude = longitude
        return loc
    }

    /**
     * Only an empty string is replaced by the fixed fallback label; a null name stays null.
     */
    val terminalContactName: String?
        get() {
        return if (this.contactName?.length == 0) {
            "ناشناس"
        } else {
            this.contactName
        }
    }

    /**
     * An unknown or null type gives a ResourceString with id 0.
     */
    val terminalTypeDisplayName2: ResourceString
        get() {
        return when (this.type) {
            TerminalType.PICKUP -> {
                if (this.status == TerminalStatus.RETURN) {
                    ResourceString(R.string.terminal_pickup_title)
                } else {
                    ResourceString(R.string.terminal_pickup_title)
                }
            }
            TerminalType.DROP -> ResourceString(R.string.terminal_drop_title)
            else -> ResourceString(0)
        }
    }

    /**
     * Otherwise the index is sequenceNumber - 1, clamped to the range 1 to MAX_DESTINATION_COUNT.
     * For example, sequence 5 gives ic_destination_4 and sequence 60 gives ic_destination_40.
     */
    @get:DrawableRes
    val timelineDrawable: Int
        get() {
        return if (sequenceNumber == 1 || status == TerminalStatus.RETURN) R.drawable.ic_destination_origin
        else {
            val index = min(
                sequenceNumber - 1,
                MAX_DESTINATION_COUNT
            ).coerceAtLeast(1)

            // Context is resolved lazily from the Koin root scope
            val context: Lazy<Context> = lazy { KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(Context::class, null, null) }

            // Resources.getIdentifier looks the name up at runtime and returns 0 when no drawable
            // of that name exists.
            context.value.resources.getIdentifier(
                "ic_destination_$index",
                "drawable",
                context.value.packageName
            )
        }
    }

    /**
     * The origin or a return gets the origin pin, in its done variant when not pending. Other
     * pending stops get a numbered pin using the same index rule as timelineDrawable. Other
     * non-pending stops get the plain done pin. Only the numbered branch touches style.
     */
    @DrawableRes
    fun pinDrawable(style: Style?): Int {
        return if (sequenceNumber == 1 || status == TerminalStatus.RETURN) {
            if (isPending) R.drawable.ic_pin_destination_origin
            else R.drawable.ic_pin_destination_origin_done
        } else if (isPending) {
            val index = min(
                sequenceNumber - 1,
                MAX_DESTINATION_COUNT
            ).coerceAtLeast(1)

            val context: Lazy<Context> = lazy { KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(Context::class, null, null) }

            val resId = context.value.resources.getIdentifier(
                "ic_pin_destination_$index",
                "drawable",
                context.value.packageName
            )

            // Register the pin image with the map style if it is not there yet
            val icon = MapboxIcons.getMapBoxId(resId)
            // Checking getImage keeps the image from being added twice. A null style skips
            // registration, but the resource id is still returned.
            if (style?.getImage(icon) == null && style != null) {
                val sizedIcon = MapboxIcon(resId, true)
                style.addImage(icon, sizedIcon.drawable)
            }
            resId
        } else
            R.drawable.ic_pin_destination_done
    }

    /**
     * The label depends only on whether sequenceNumber is 1. The result has the form "label:
     * name", followed by "/plate label: plate" and "/unit label: unit" when those are non-empty,
     * with each value passed through BarcodeUtils.format.
     */
    val transfereeName: String
        get() {

            val context: Lazy<Context> = lazy { KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(Context::class, null, null) }

            val builder = StringBuilder()
            builder.append(
                if (this.sequenceNumber == 1) context.value.getString(R.string.delivery) else context.value.getString(
                    R.string.bailee))
            builder.append(": ")
            builder.append(terminalContactName ?: "ناشناس")
            if (!TextUtils.isEmpty(plate)) {
                builder.append("/")
                builder.append(context.value.getString(R.string.plate_label))
                builder.append(": ")
                builder.append(BarcodeUtils.format(plate))
            }
            if (!TextUtils.isEmpty(unit)) {
                builder.append("/")
                builder.append(context.value.getString(R.string.unit))
                builder.append(": ")
                builder.append(BarcodeUtils.format(unit))
            }
            return builder.toString()
        }

    /**
     * Returns an empty string when type or its title is null.
     */
    val typeDisplayName: String
        get() {

            val context: Lazy<Context> = lazy { KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(Context::class, null, null) }
            return type?.title?.let {
                context.value.getString(it)
            } ?: ""
        }

    val isDropOff: Boolean
        get() {
        return this.type == TerminalType.DROP
    }

    val isPickUp: Boolean
        get() {
        return this.type == TerminalType.PICKUP
    }

    /**
     * Passengers also count as pending after arriving at a pickup or drop-off. Any stop counts as
     * pending when its status is PENDING or RETURN.
     */
    val isPending: Boolean
        get() {
            return if (this.isPassenger && (status == TerminalStatus.ARRIVED_AT_PICKUP ||
               status == TerminalStatus.ARRIVED_AT_DROP_OFF))
        true
            else
            this.status == TerminalStatus.PENDING || this.status == TerminalStatus.RETURN
        }

    companion object {
        /**
         * Caps the numbered icon index used by timelineDrawable and pinDrawable.
         */
        const val MAX_DESTINATION_COUNT = 40
    }
}
