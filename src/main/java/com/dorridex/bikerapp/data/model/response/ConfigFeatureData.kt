/*
 * Carries the per-feature configuration sections that Gson fills from a JSON object, and lets the
 * whole set be passed between Android components as a Parcelable. Each constructor property maps
 * to one JSON key through @SerializedName and is nullable, so a section absent from the JSON stays
 * null. writeToParcel emits every section in a fixed order as an int presence flag followed by
 * that section's own parcel data, and Creator.createFromParcel reads them back in that same order.
 * Two accessors put a fallback step in front of the auto arrival detection and location interval
 * sections.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.dorridex.bikerapp.data.model.response.configData.wallet.WalletConfig
import com.dorridex.bikerapp.data.model.response.desiredestination.DesireDestinationConfigResponse
import com.dorridex.bikerapp.data.model.response.incentive.IncentiveConfig
import com.dorridex.bikerapp.data.model.response.shift.AutoAcceptConfiguration
import com.dorridex.bikerapp.data.model.response.shift.ShiftConfig

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Many Kotlin property names differ from their JSON keys, so renaming a property leaves parsing
 * intact while changing a key string breaks it. As a data class, equals, hashCode, toString and
 * copy cover only these constructor properties. Adding a section means adding it here, in
 * createFromParcel and in writeToParcel at matching positions, because the parcel format carries
 * no keys and relies on position alone.
 */
data class ConfigFeatureData(
    @SerializedName("fakeLocation")
    val fakeLocationConfig: FakeLocationConfigData?,

    @SerializedName("locationHint")
    val hintLocationConfig: LocationHintConfigData?,

    @SerializedName("multiOffer")
    val multiOfferConfig: MultiOfferConfigData?,

    @SerializedName("checkPermissionAfterNotDisplay")
    val checkPermissionConfig: CheckPermissionConfigData?,

    @SerializedName("crm")
    val crmConfig: CrmConfigData?,

    @SerializedName("bankCardTab")
    val bankCardConfig: BankCardConfigData?,

    @SerializedName("emqx")
    val emqxConfig: EmqxConfigData?,

    @SerializedName("referral")
    val referralConfig: ReferralConfig?,

    @SerializedName("parvaneh")
    val parvanehConfig: ParvanehConfig?,

    @SerializedName("fetchBalance")
    val fetchBalance: FetchBalance?,

    @SerializedName("checkExpiredToken")
    val checkExpiredToken: CheckExpiredToken?,

    @SerializedName("inRide")
    val inRide: InRideOffer?,

    @SerializedName("experiment")
    val experimentRoot: ExperimentRoot?,

    @SerializedName("cancellationReason")
    val cancelReason: CancelReason?,

    @SerializedName("reservation")
    val reservation: ReservationConfig?,

    @SerializedName("shift")
    val shift: ShiftConfig?,

    @SerializedName("map")
    val map: MapConfig?,

    @SerializedName("heraldPrivent")
    val heraldConfig: HeraldConfig?,

    @SerializedName("autoArrivalDetection")
    val autoArrivalDetectionConfig: AutoArrivalDetection?,

    @SerializedName("autoAccept")
    val autoAcceptConfig: AutoAcceptConfiguration?,

    @SerializedName("notificationCenter")
    val notificationCenterConfig: NotificationCenterConfig?,

    @SerializedName("webEngage")
    val webEngage: WebEngageConfig?,

    @SerializedName("dynamicLocation")
    val dynamicLocationUpdateIntervals: LocationDynamicConfigForUpdateIntervals?,

    @SerializedName("refreshOnOrderActionError")
    val refreshOnOrderActionError: AutoRefreshOrderConfig?,

    @SerializedName("goJekClient")
    val gojekClient: GojekClientConfig?,

    @SerializedName("incentive")
    val incentiveConfig: IncentiveConfig?,

    @SerializedName("walletConfig")
    val walletConfig: WalletConfig?,

    @SerializedName("fenvoLioConfig")
    val fenvoLio: DesireDestinationConfigResponse?,

    @SerializedName("skipOfferPP")
    val skipOfferPP: SkipOfferPP?,

    ) : Parcelable {

    // Fallback used when the server sends no config; this build provides none.
    private fun getDebugAutoArrivalDetection(): AutoArrivalDetection? {
        return null
    }

    // Fallback used when the server sends no config; this build provides none.
    private fun getDebugLocationConfig(): LocationDynamicConfigForUpdateIntervals? {
        return null
    }

    // Prefers the server section and calls the fallback only when it is null; with the fallback
    // returning null, the result is null exactly when the section was missing. It is recomputed on
    // every read and has no backing field, so it is neither written to the parcel nor part of
    // equals.
    val autoArrivalDetection: AutoArrivalDetection?
        get() = autoArrivalDetectionConfig ?: getDebugAutoArrivalDetection()

    // Same server-first lookup as autoArrivalDetection, exposed as a function; callers that read
    // dynamicLocationUpdateIntervals directly bypass the fallback.
    fun getLocationIntervalsConfig(): LocationDynamicConfigForUpdateIntervals? {
        return dynamicLocationUpdateIntervals ?: getDebugLocationConfig()
    }

    // Rebuilds an instance from the stream that writeToParcel produced. Each section starts with
    // an int flag: 0 means null and nothing more is read for it, while any other value hands the
    // parcel to that section's creator, which must consume exactly what its writeToParcel wrote.
    // For example, a parcel starting 0, 1 yields a null fakeLocationConfig and then reads
    // hintLocationConfig's data right after the second flag.
    class Creator : Parcelable.Creator<ConfigFeatureData> {
        override fun createFromParcel(parcel: Parcel): ConfigFeatureData {
            // Kotlin evaluates named arguments in the order they are written at the call site, so
            // the textual order below is the read order and must match the write order in
            // writeToParcel. parcelableCreator<T>() returns the Parcelable.Creator of T, so it
            // behaves like the direct CREATOR references used for the other sections.
            return ConfigFeatureData(
                fakeLocationConfig = if (parcel.readInt() == 0)
                    null
                else
                    FakeLocationConfigData.CREATOR.createFromParcel(parcel),
                hintLocationConfig = if (parcel.readInt() == 0)
                    null
                else
                    parcelableCreator<LocationHintConfigData>().createFromParcel(parcel),
                multiOfferConfig = if (parcel.readInt() == 0)
                    null
                else
                    MultiOfferConfigData.CREATOR.createFromParcel(parcel),
                checkPermissionConfig = if (parcel.readInt() == 0)
                    null
                else
                    CheckPermissionConfigData.CREATOR.createFromParcel(parcel),
                crmConfig = if (parcel.readInt() == 0) 
                    null 
                else 
                    CrmConfigData.CREATOR.createFromParcel(parcel),
                bankCardConfig = if (parcel.readInt() == 0) 
                    null 
                else 
                    BankCardConfigData.CREATOR.createFromParcel(parcel),
                emqxConfig = if (parcel.readInt() == 0) 
                    null 
                else 
                    parcelableCreator<EmqxConfigData>().createFromParcel(parcel),
                referralConfig = if (parcel.readInt() == 0) 
                    null 
                else 
                    ReferralConfig.CREATOR.createFromParcel(parcel),
                parvanehConfig = if (parcel.readInt() == 0) 
                    null 
                else 
                    parcelableCreator<ParvanehConfig>().createFromParcel(parcel),
                fetchBalance = if (parcel.readInt() == 0) 
                    null 
                else 
                    FetchBalance.CREATOR.createFromParcel(parcel),
                checkExpiredToken = if (parcel.readInt() == 0) 
                    null 
                else 
                    CheckExpiredToken.CREATOR.createFromParcel(parcel),
                inRide = if (parcel.readInt() == 0) 
                    null 
                else 
                    parcelableCreator<InRideOffer>().createFromParcel(parcel),
                experimentRoot = if (parcel.readInt() == 0) 
                    null 
                else 
                    ExperimentRoot.CREATOR.createFromParcel(parcel),
                cancelReason = if (parcel.readInt() == 0) 
                    null 
                else 
                    CancelReason.CREATOR.createFromParcel(parcel),
                reservation = if (parcel.readInt() == 0) 
                    null 
                else 
                    ReservationConfig.CREATOR.createFromParcel(parcel),
                shift = if (parcel.readInt() == 0) 
                    null 
                else 
                    ShiftConfig.CREATOR.createFromParcel(parcel),
                map = if (parcel.readInt() == 0) 
                    null 
                else 
                    MapConfig.CREATOR.createFromParcel(parcel),
                heraldConfig = if (parcel.readInt() == 0) 
                    null 
                else 
                    parcelableCreator<HeraldConfig>().createFromParcel(parcel),
                autoArrivalDetectionConfig = if (parcel.readInt() == 0) 
                    null 
                else 
                    AutoArrivalDetection.CREATOR.createFromParcel(parcel),
                autoAcceptConfig = if (parcel.readInt() == 0) 
                    null 
                else 
                    AutoAcceptConfiguration.CREATOR.createFromParcel(parcel),
                notificationCenterConfig = if (parcel.readInt() == 0) 
                    null 
                else 
                    NotificationCenterConfig.CREATOR.createFromParcel(parcel),
                webEngage = if (parcel.readInt() == 0) 
                    null 
                else 
                    WebEngageConfig.CREATOR.createFromParcel(parcel),
                dynamicLocationUpdateIntervals = if (parcel.readInt() == 0) 
                    null 
                else 
                    parcelableCreator<LocationDynamicConfigForUpdateIntervals>().createFromParcel(parcel),
                refreshOnOrderActionError = if (parcel.readInt() == 0) 
                    null 
                else 
                    AutoRefreshOrderConfig.CREATOR.createFromParcel(parcel),
                gojekClient = if (parcel.readInt() == 0) 
                    null 
                else 
                    GojekClientConfig.CREATOR.createFromParcel(parcel),
                incentiveConfig = if (parcel.readInt() == 0) 
                    null 
                else 
                    parcelableCreator<IncentiveConfig>().createFromParcel(parcel),
                walletConfig = if (parcel.readInt() == 0) 
                    null 
                else 
                    WalletConfig.CREATOR.createFromParcel(parcel),
                fenvoLio = if (parcel.readInt() == 0) 
                    null 
                else 
                    parcelableCreator<DesireDestinationConfigResponse>().createFromParcel(parcel),
                skipOfferPP = if (parcel.readInt() == 0) 
                    null 
                else 
                    SkipOfferPP.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Lets Parcel allocate arrays of this type; for example, size 3 gives [null, null, null],
         * whose slots are then filled through createFromParcel.
         */
        override fun newArray(size: Int): Array<ConfigFeatureData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigFeatureData> = Creator()
    }

    // 0 declares that the flattened form holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes every section in the order createFromParcel reads them. Each section becomes a
    // presence int (0 for null, 1 for present) followed, when present, by the section's own
    // writeToParcel output, with flags passed through unchanged. Because the properties are vals,
    // the null check smart-casts them, so no !! is needed.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: a null fakeLocationConfig writes a single 0 and moves straight to the next
        // flag, while a present one writes 1 and then its data.
        if (fakeLocationConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested data goes straight into the same parcel with no length prefix, so a size
            // mismatch between any section's write and read shifts every later section.
            fakeLocationConfig.writeToParcel(parcel, flags)
        }
        if (hintLocationConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hintLocationConfig.writeToParcel(parcel, flags)
        }
        if (multiOfferConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            multiOfferConfig.writeToParcel(parcel, flags)
        }
        if (checkPermissionConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            checkPermissionConfig.writeToParcel(parcel, flags)
        }
        if (crmConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            crmConfig.writeToParcel(parcel, flags)
        }
        if (bankCardConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bankCardConfig.writeToParcel(parcel, flags)
        }
        if (emqxConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            emqxConfig.writeToParcel(parcel, flags)
        }
        if (referralConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            referralConfig.writeToParcel(parcel, flags)
        }
        if (parvanehConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parvanehConfig.writeToParcel(parcel, flags)
        }
        if (fetchBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fetchBalance.writeToParcel(parcel, flags)
        }
        if (checkExpiredToken == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            checkExpiredToken.writeToParcel(parcel, flags)
        }
        if (inRide == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            inRide.writeToParcel(parcel, flags)
        }
        if (experimentRoot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            experimentRoot.writeToParcel(parcel, flags)
        }
        if (cancelReason == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cancelReason.writeToParcel(parcel, flags)
        }
        if (reservation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reservation.writeToParcel(parcel, flags)
        }
        if (shift == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shift.writeToParcel(parcel, flags)
        }
        if (map == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            map.writeToParcel(parcel, flags)
        }
        if (heraldConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            heraldConfig.writeToParcel(parcel, flags)
        }
        // The raw field is written, not the autoArrivalDetection getter, so the fallback result is
        // never stored; after unparcelling, the getter applies the fallback again.
        if (autoArrivalDetectionConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            autoArrivalDetectionConfig.writeToParcel(parcel, flags)
        }
        if (autoAcceptConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            autoAcceptConfig.writeToParcel(parcel, flags)
        }
        if (notificationCenterConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            notificationCenterConfig.writeToParcel(parcel, flags)
        }
        if (webEngage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            webEngage.writeToParcel(parcel, flags)
        }
        // This block also writes the raw field rather than getLocationIntervalsConfig(), which
        // keeps the fallback out of the parcel.
        if (dynamicLocationUpdateIntervals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dynamicLocationUpdateIntervals.writeToParcel(parcel, flags)
        }
        if (refreshOnOrderActionError == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            refreshOnOrderActionError.writeToParcel(parcel, flags)
        }
        if (gojekClient == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gojekClient.writeToParcel(parcel, flags)
        }
        if (incentiveConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            incentiveConfig.writeToParcel(parcel, flags)
        }
        if (walletConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            walletConfig.writeToParcel(parcel, flags)
        }
        if (fenvoLio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fenvoLio.writeToParcel(parcel, flags)
        }
        // This is the last section in both directions; a section appended after it must also be
        // read last in createFromParcel, after skipOfferPP.
        if (skipOfferPP == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            skipOfferPP.writeToParcel(parcel, flags)
        }
    }
}
