/*
 * Holds a Gson-mapped biker configuration and derives flags from it: auto-accept and
 * desire-destination settings from the nested features, traffic and air-pollution zone membership
 * from bikerClass, and online, idle and has-order state from inventoryStatus. It also implements
 * Parcelable by hand. writeToParcel and CREATOR.createFromParcel must stay in step: both handle
 * the fields in the same order and use the same null markers, so adding, removing or reordering a
 * field means editing both methods together.
 */
package com.dorridex.bikerapp.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.dorridex.bikerapp.common.enums.AreaZone
import com.dorridex.bikerapp.common.enums.InventoryStatus
import com.dorridex.bikerapp.data.model.response.ConfigFeatureData
import com.dorridex.bikerapp.data.model.response.PusherConfigData
import com.dorridex.bikerapp.data.model.response.ZoneInfoData
import com.dorridex.bikerapp.data.model.response.desiredestination.DesireDestinationConfigResponse
import com.google.gson.annotations.SerializedName
import java.util.Locale
import kotlinx.parcelize.parcelableCreator

data class ConfigData(

    @SerializedName("inventoryStatus")
    val inventoryStatus: String?,

    @SerializedName("supportNumber")
    val supportNumber: String?,

    @SerializedName("isBikerActive")
    val isBikerActive: Boolean?,

    @SerializedName("bikerClass")
    val bikerClass: List<String?> = emptyList(),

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
    val serverUTCUnixMillis: Long?, //ms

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
    val orderIds: ArrayList<Long>?,

    @SerializedName("snappToken")
    val snappToken: String?,
) : Parcelable {

    // Reads through two nullable levels, so a missing features or autoAcceptConfig gives false
    // rather than null.
    val autoAcceptCurrentFlag: Boolean
        get() = features?.autoAcceptConfig?.currentFlag ?: false

    fun isAutoAcceptEnable() = features?.autoAcceptConfig?.isEnable ?: false

    // Exposes the same fenvoLio object that isDesireDestinationEnable reads its flag from.
    val getDesireConfig: DesireDestinationConfigResponse?
        get() = features?.fenvoLio

    // Null entries in bikerClass are dropped first. Uppercasing with Locale.US keeps the match
    // independent of the device locale, so any casing of the zone key counts, while a null entry
    // never matches.
    fun isTrafficEnabled(): Boolean =
        bikerClass.filterNotNull().any { it.uppercase(Locale.US) == AreaZone.TRAFFIC.key }

    fun isAirPollutionEnabled(): Boolean =
        bikerClass.filterNotNull().any { it.uppercase(Locale.US) == AreaZone.AIR_POLLUTION.key }

    // Parses the raw status into an InventoryStatus and treats IDLE, PRE_ENGAGED and ENGAGED as
    // online. For example, "engaged" becomes "ENGAGED", maps to ENGAGED and returns true. A null
    // status, or a name with no matching constant, ends as null and returns false.
    fun isBikerOnline(): Boolean {
        // unknown status names are treated as no status
        val status = inventoryStatus?.uppercase(Locale.US)?.let {
            try {
                // valueOf throws for a name that matches no constant, so the catch below is what
                // turns an unknown status into null.
                InventoryStatus.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        return when (status) {
            InventoryStatus.IDLE, InventoryStatus.PRE_ENGAGED, InventoryStatus.ENGAGED -> true
            else -> false
        }
    }

    // Uses the same parsing as isBikerOnline, so a null or unknown status returns false here as
    // well.
    fun isBikerIdle(): Boolean {
        val status = inventoryStatus?.uppercase(Locale.US)?.let {
            try {
                InventoryStatus.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        return status == InventoryStatus.IDLE
    }

    // Unlike the two status methods, this applies no uppercasing, so the raw inventoryStatus must
    // match the ENGAGED key exactly. A null status compares as an empty string. At least one order
    // id is also required, and a null orderIds counts as zero ids.
    val hasOrder: Boolean
        get() = InventoryStatus.ENGAGED.key.contentEquals(
            inventoryStatus ?: ""
        ) && (orderIds?.size ?: 0) > 0

    val isDesireDestinationEnable: Boolean
        get() = features?.fenvoLio?.isEnable ?: false

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable primitive or nested object gets a presence int first: 0 for null, 1 for
    // present, followed by the value only when it is present. For example, isBikerActive = false
    // writes 1 then 0, while null writes a single 0. Strings go through writeString, which carries
    // null itself and needs no marker.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inventoryStatus)
        parcel.writeString(supportNumber)
        if (isBikerActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBikerActive) 1 else 0)
        }
        // bikerClass is non-null, so the list is always written; null entries inside it are kept.
        parcel.writeStringList(bikerClass)
        if (zoneInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested objects write their own fields straight into this parcel. Their layout
            // must therefore match what their creators read back in createFromParcel.
            zoneInfo.writeToParcel(parcel, flags)
        }
        if (trafficTarhZoneAppCheck == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (trafficTarhZoneAppCheck) 1 else 0)
        }
        if (co2ZoneAppCheck == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (co2ZoneAppCheck) 1 else 0)
        }
        if (isBikerBan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBikerBan) 1 else 0)
        }
        if (locationFrequencyInSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(locationFrequencyInSeconds)
        }
        if (configFrequency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(configFrequency)
        }
        if (serverUTCUnixMillis == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(serverUTCUnixMillis)
        }
        parcel.writeString(faqUrl)
        if (banThresholdInRial == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(banThresholdInRial)
        }
        if (locationTimeThresholdInSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(locationTimeThresholdInSeconds)
        }
        if (pushTimeThresholdInSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(pushTimeThresholdInSeconds)
        }
        if (locationAccuracyInMeter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(locationAccuracyInMeter)
        }
        // The count is written first so the reader knows how many strings follow. Because topics
        // is a set, the count is the number of distinct topics.
        parcel.writeInt(topics.size)
        for (i in topics) {
            parcel.writeString(i)
        }
        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            features.writeToParcel(parcel, flags)
        }
        if (pusherConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pusherConfig.writeToParcel(parcel, flags)
        }
        parcel.writeString(bikerIdentityToken)
        // A list is encoded as a presence flag, then a size, then each id. For example, [5, 9]
        // writes 1, 2, 5L and 9L, and null writes only 0.
        if (orderIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderIds.size)
            for (i in orderIds) {
                parcel.writeLong(i)
            }
        }
        parcel.writeString(snappToken)
    }

    // The creator reads values in exactly the order writeToParcel wrote them; any mismatch shifts
    // every later read onto the wrong bytes.
    companion object CREATOR : Parcelable.Creator<ConfigData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ConfigData {
            val inventoryStatus: String? = parcel.readString()
            val supportNumber: String? = parcel.readString()
            // The first readInt is the presence marker. Only when it is non-zero does the second
            // readInt supply the boolean, where any non-zero value means true.
            val isBikerActive: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val bikerClass: List<String?> = parcel.createStringArrayList()
            val zoneInfo: ZoneInfoData? = if (parcel.readInt() == 0) null else ZoneInfoData.CREATOR.createFromParcel(parcel)
            val trafficTarhZoneAppCheck: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val co2ZoneAppCheck: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isBikerBan: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val locationFrequencyInSeconds: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val configFrequency: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val serverUTCUnixMillis: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val faqUrl: String? = parcel.readString()
            val banThresholdInRial: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val locationTimeThresholdInSeconds: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val pushTimeThresholdInSeconds: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val locationAccuracyInMeter: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            // Reads the count written before the topics, then that many strings. LinkedHashSet
            // keeps the order in which the topics were written.
            val size = parcel.readInt()
            val topics = LinkedHashSet<String?>(size)
            repeat(size) {
                topics.add(parcel.readString())
            }
            val features: ConfigFeatureData? = if (parcel.readInt() == 0) null else ConfigFeatureData.CREATOR.createFromParcel(parcel)
            // PusherConfigData is read with the creator that parcelableCreator resolves, paired
            // with its writeToParcel call on the writing side.
            val pusherConfig: PusherConfigData? = if (parcel.readInt() == 0) null else parcelableCreator<PusherConfigData>().createFromParcel(parcel)
            val bikerIdentityToken: String? = parcel.readString()
            // Rebuilds orderIds with the capacity taken from the stored size, and reads exactly
            // that many longs.
            val orderIds: ArrayList<Long>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size1 = parcel.readInt()
                val list = ArrayList<Long>(size1)
                for (i in 0 until size1) {
                    list.add(parcel.readLong())
                }
                list
            }
            val snappToken: String? = parcel.readString()

            // The set was built as LinkedHashSet<String?>, so an unchecked cast is needed to pass
            // it as Set<String>, which is why the warning is suppressed above.
            return ConfigData(
                inventoryStatus = inventoryStatus,
                supportNumber = supportNumber,
                isBikerActive = isBikerActive,
                bikerClass = bikerClass,
                zoneInfo = zoneInfo,
                trafficTarhZoneAppCheck = trafficTarhZoneAppCheck,
                co2ZoneAppCheck = co2ZoneAppCheck,
                isBikerBan = isBikerBan,
                locationFrequencyInSeconds = locationFrequencyInSeconds,
                configFrequency = configFrequency,
                serverUTCUnixMillis = serverUTCUnixMillis,
                faqUrl = faqUrl,
                banThresholdInRial = banThresholdInRial,
                locationTimeThresholdInSeconds = locationTimeThresholdInSeconds,
                pushTimeThresholdInSeconds = pushTimeThresholdInSeconds,
                locationAccuracyInMeter = locationAccuracyInMeter,
                topics = topics as Set<String>,
                features = features,
                pusherConfig = pusherConfig,
                bikerIdentityToken = bikerIdentityToken,
                orderIds = orderIds,
                snappToken = snappToken,
            )
        }

        /**
         * Supplies a typed array of nulls of the requested length, as the Parcelable.Creator
         * contract requires.
         */
        override fun newArray(size: Int): Array<ConfigData?> {
            return arrayOfNulls(size)
        }
    }
}
