/*
 * Holds the biker configuration payload, whose fields are bound to JSON keys through Gson's
 * SerializedName annotations. It offers yes/no checks built from the inventory status string and
 * the biker class list, and it packs itself into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order with the same
 * encodings. Each nullable number, flag or nested object is preceded by an int presence marker,
 * where 0 means null and 1 means a value follows. Strings are written directly. The status checks
 * turn an unknown status name into false instead of an exception.
 */
package com.valdetia.bikerapp.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valdetia.bikerapp.common.enums.AreaZone
import com.valdetia.bikerapp.common.enums.InventoryStatus
import com.valdetia.bikerapp.data.model.response.ConfigFeatureData
import com.valdetia.bikerapp.data.model.response.PusherConfigData
import com.valdetia.bikerapp.data.model.response.ZoneInfoData
import java.util.ArrayList
import java.util.Locale

/**
 * A model representing config data.
 */
data class ConfigData(

        @SerializedName("inventoryStatus")
        val inventoryStatus: String?,

        @SerializedName("orderId")
        @Deprecated("Do not use this use orderIds instead", replaceWith = ReplaceWith("orderIds"), level = DeprecationLevel.ERROR)
        val orderId: Long?,
        @SerializedName("supportNumber")
        val supportNumber: String?,
        @SerializedName("isBikerActive")
        val isBikerActive: Boolean?,
        @SerializedName("bikerClass")
        val bikerClass: List<String> = emptyList(),
        @SerializedName("zoneInfo")
        val zoneInfo: ZoneInfoData?,
        @SerializedName("trafficTarhZoneAppCheck")
        val trafficTarhZoneAppCheck: Boolean?,
        @SerializedName("co2ZoneAppCheck")
        val co2ZoneAppCheck: Boolean?,
        @SerializedName("isBikerBan")
        val isBikerBan: Boolean?,
        @SerializedName("locationFrequency")
        val locationFrequencyInSeconds: Int?,
        @SerializedName("configFrequency")
        val configFrequency: Int?,
        @SerializedName("serverUTCUnixMillis")
        val serverUTCUnixMillis: Long?,
        @SerializedName("faqUrl")
        val faqUrl: String?,
        @SerializedName("banThreshold")
        val banThresholdInRial: Long?,
        @SerializedName("locationTimeThreshold")
        val locationTimeThresholdInSeconds: Long?,
        @SerializedName("pushTimeThreshold")
        val pushTimeThresholdInSeconds: Long?,
        @SerializedName("locationAccuracy")
        val locationAccuracyInMeter: Long?,
        @SerializedName("topics")
        val topics: Set<String> = emptySet(),
        @SerializedName("features")
        val features: ConfigFeatureData?,
        @SerializedName("pusherConfigResponse")
        val pusherConfig: PusherConfigData?,
        @SerializedName("bikerIdentityToken")
        val bikerIdentityToken: String?,
        @SerializedName("orderIds")
        val orderIds: ArrayList<Long>?
) : Parcelable {

    /**
     * Is air pollution enabled or not
     */
    fun isAirPollutionEnabled(): Boolean {
        // Null entries are dropped first because Gson can place nulls into the declared non-null
        // list. Locale.US keeps the uppercasing the same on every device, so a lowercase entry
        // still matches an uppercase key. Any single matching entry is enough for true.
        return bikerClass.filterNotNull().any {
            it.toUpperCase(Locale.US) == AreaZone.AIR_POLLUTION.key
        }
    }

    /**
     * Checks whether biker status is idle or not.
     *
     * @return true if it is, false otherwise.
     */
    fun isBikerIdle(): Boolean = try {
        // A null status falls through the elvis operator to false. A non-null status is uppercased
        // and looked up by name with valueOf, which throws IllegalArgumentException for a name
        // that is not an InventoryStatus constant.
        inventoryStatus?.toUpperCase(Locale.US)?.let {
            InventoryStatus.valueOf(it) == InventoryStatus.IDLE
        } ?: false
    } catch (exc: IllegalArgumentException) {
        // Any status string that names no InventoryStatus constant ends up here as false instead
        // of crashing the caller.
        false
    }

    /**
     * Checks whether biker online or not.
     *
     * @return true if it's online. false otherwise.
     */
    fun isBikerOnline(): Boolean = try {
        // Uses the same lookup and fallbacks as isBikerIdle, so a null or unknown status is
        // reported as not online.
        inventoryStatus?.toUpperCase(Locale.US)?.let {
            val inventoryStatusItem = InventoryStatus.valueOf(it)
            // Three constants count as online: IDLE, PRE_ENGAGED and ENGAGED. Every other constant
            // gives false.
            inventoryStatusItem == InventoryStatus.IDLE ||
                    inventoryStatusItem == InventoryStatus.PRE_ENGAGED || inventoryStatusItem == InventoryStatus.ENGAGED
        } ?: false
    } catch (exc: IllegalArgumentException) {
        false
    }

    /**
     * Is traffic is accepted or not
     */
    fun isTrafficEnabled(): Boolean {
        // Works the same way as isAirPollutionEnabled, but matches against the TRAFFIC key.
        return bikerClass.filterNotNull().any {
            it.toUpperCase(Locale.US) == AreaZone.TRAFFIC.key
        }
    }

    /**
     * Is biker has active order of not
     */
    val hasOrder: Boolean
        get() = InventoryStatus.ENGAGED.key.contentEquals(inventoryStatus.orEmpty()) && (orderIds?.size ?: 0 > 0)

    // Returns 0 because no field carries a file descriptor that would need a special flag.
    override fun describeContents(): Int {
        return 0
    }

    // orderId is deprecated at ERROR level. Without this suppression the reads of orderId below
    // would fail to compile, and it must still be written to keep the parcel layout in step with
    // createFromParcel.
    @Suppress("DEPRECATION_ERROR")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(inventoryStatus)
        // This marks the presence-marker pattern used for every nullable scalar. A null writes
        // only 0, and a value writes 1 followed by the value. For example, orderId 42 becomes the
        // ints and longs 1, 42.
        if (orderId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(orderId)
        }
        dest.writeString(supportNumber)
        if (isBikerActive == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A Boolean is stored as an int after its marker, so true becomes 1, 1, false becomes
            // 1, 0 and null becomes a lone 0.
            dest.writeInt(if (isBikerActive) 1 else 0)
        }
        // The list is non-null, so it gets no marker. createStringArrayList reads it back.
        dest.writeStringList(bikerClass)
        if (zoneInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes its own fields inline right after the marker.
            // ZoneInfoData.CREATOR must consume exactly those fields, or every later read shifts.
            zoneInfo.writeToParcel(dest, 0)
        }
        if (trafficTarhZoneAppCheck == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (trafficTarhZoneAppCheck) 1 else 0)
        }
        if (co2ZoneAppCheck == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (co2ZoneAppCheck) 1 else 0)
        }
        if (isBikerBan == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isBikerBan) 1 else 0)
        }
        if (locationFrequencyInSeconds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(locationFrequencyInSeconds)
        }
        if (configFrequency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(configFrequency)
        }
        if (serverUTCUnixMillis == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(serverUTCUnixMillis)
        }
        // This string is written without a marker because Parcel.writeString already encodes null
        // itself.
        dest.writeString(faqUrl)
        if (banThresholdInRial == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(banThresholdInRial)
        }
        if (locationTimeThresholdInSeconds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(locationTimeThresholdInSeconds)
        }
        if (pushTimeThresholdInSeconds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(pushTimeThresholdInSeconds)
        }
        if (locationAccuracyInMeter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(locationAccuracyInMeter)
        }
        // topics is non-null, so only its size comes before the strings. An empty set writes a
        // single 0.
        dest.writeInt(topics.size)
        for (v in topics) {
            dest.writeString(v)
        }
        if (features == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            features.writeToParcel(dest, 0)
        }
        if (pusherConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pusherConfig.writeToParcel(dest, 0)
        }
        dest.writeString(bikerIdentityToken)
        // orderIds uses both a marker and a size, so null and empty are kept apart. Null writes 0,
        // an empty list writes 1, 0, and the list [5, 9] writes 1, 2, 5, 9.
        if (orderIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(orderIds.size)
            for (element in orderIds) {
                dest.writeLong(element)
            }
        }
    }

    // Android locates CREATOR reflectively as a static field. @JvmField exposes it as a plain
    // static field on ConfigData rather than only on the companion.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigData> = object : Parcelable.Creator<ConfigData> {
            override fun createFromParcel(source: Parcel): ConfigData {
                // Every read below mirrors writeToParcel one for one. Inserting, removing or
                // reordering a field on only one side corrupts every value read after it.
                var _inventoryStatus: String? = source.readString()
                var _orderId: Long? = null
                // A nonzero marker means the writer wrote 1 followed by the value, so only then is
                // the long read.
                if (source.readInt() != 0) {
                    _orderId = source.readLong()
                }
                var _supportNumber: String? = source.readString()
                var _isBikerActive: Boolean? = null
                if (source.readInt() != 0) {
                    _isBikerActive = source.readInt() != 0
                }
                // This reads the list written by writeStringList. No marker is read here, matching
                // the writer.
                var _bikerClass: ArrayList<String> = source.createStringArrayList()
                var _zoneInfo: ZoneInfoData? = null
                if (source.readInt() != 0) {
                    // Delegates to the nested type's creator, which reads the fields that
                    // zoneInfo.writeToParcel wrote.
                    _zoneInfo = ZoneInfoData.CREATOR.createFromParcel(source)
                }
                var _trafficTarhZoneAppCheck: Boolean? = null
                if (source.readInt() != 0) {
                    _trafficTarhZoneAppCheck = source.readInt() != 0
                }
                var _co2ZoneAppCheck: Boolean? = null
                if (source.readInt() != 0) {
                    _co2ZoneAppCheck = source.readInt() != 0
                }
                var _isBikerBan: Boolean? = null
                if (source.readInt() != 0) {
                    _isBikerBan = source.readInt() != 0
                }
                var _locationFrequencyInSeconds: Int? = null
                if (source.readInt() != 0) {
                    _locationFrequencyInSeconds = source.readInt()
                }
                var _configFrequency: Int? = null
                if (source.readInt() != 0) {
                    _configFrequency = source.readInt()
                }
                var _serverUTCUnixMillis: Long? = null
                if (source.readInt() != 0) {
                    _serverUTCUnixMillis = source.readLong()
                }
                var _faqUrl: String? = source.readString()
                var _banThresholdInRial: Long? = null
                if (source.readInt() != 0) {
                    _banThresholdInRial = source.readLong()
                }
                var _locationTimeThresholdInSeconds: Long? = null
                if (source.readInt() != 0) {
                    _locationTimeThresholdInSeconds = source.readLong()
                }
                var _pushTimeThresholdInSeconds: Long? = null
                if (source.readInt() != 0) {
                    _pushTimeThresholdInSeconds = source.readLong()
                }
                var _locationAccuracyInMeter: Long? = null
                if (source.readInt() != 0) {
                    _locationAccuracyInMeter = source.readLong()
                }
                // The set is rebuilt as mutable and passed on as the read-only Set property.
                var _topics: MutableSet<String> = mutableSetOf()
                // itemCount is declared as var because it is reused below for the orderIds size.
                var itemCount = source.readInt()
                // The post-decrement test runs the body exactly itemCount times. With a count of 0
                // the loop is skipped.
                while (itemCount-- != 0) {
                    var v = source.readString()
                    // The writer took these strings from a set, so adding them back restores the
                    // same elements without duplicates.
                    _topics.add(v)
                }
                var _features: ConfigFeatureData? = null
                if (source.readInt() != 0) {
                    // Read only when the writer's marker was 1, mirroring features.writeToParcel.
                    _features = ConfigFeatureData.CREATOR.createFromParcel(source)
                }
                var _pusherConfig: PusherConfigData? = null
                if (source.readInt() != 0) {
                    _pusherConfig = PusherConfigData.CREATOR.createFromParcel(source)
                }
                // Read without a marker because writeString encoded the null itself.
                var _bikerIdentityToken: String? = source.readString()
                var _orderIds: ArrayList<Long>? = null
                // The marker decides between null and a list. This keeps an empty list, which
                // reads 1, 0, distinct from null, which reads 0.
                if (source.readInt() != 0) {
                    itemCount = source.readInt()
                    // The list is presized to the stored count, so the loop below adds without
                    // resizing.
                    _orderIds = ArrayList<Long>(itemCount)
                    while (itemCount-- != 0) {
                        _orderIds.add(source.readLong())
                    }
                }
                // Arguments are passed by position in the constructor's declaration order.
                // Reordering or adding a constructor property means this call, and both parcel
                // methods, must change with it.
                return ConfigData(_inventoryStatus, _orderId, _supportNumber, _isBikerActive, _bikerClass, _zoneInfo, _trafficTarhZoneAppCheck, _co2ZoneAppCheck, _isBikerBan, _locationFrequencyInSeconds, _configFrequency, _serverUTCUnixMillis, _faqUrl, _banThresholdInRial, _locationTimeThresholdInSeconds, _pushTimeThresholdInSeconds, _locationAccuracyInMeter, _topics, _features, _pusherConfig, _bikerIdentityToken, _orderIds)
            }

            // Used by the framework to allocate typed arrays of this Parcelable. The slots start
            // null and are filled by the caller.
            override fun newArray(size: Int): Array<ConfigData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
