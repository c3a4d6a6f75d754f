/*
 * Groups the per-feature sections of a config response. Gson fills each section from the JSON key
 * in its @SerializedName and leaves it null when that key is absent. The class is also Parcelable
 * so it can be written to an Android Parcel. For every section, in declaration order,
 * writeToParcel emits an int presence flag followed by that section's own parcel data. The Parcel
 * constructor reads the same sequence back through each section's CREATOR, so the writing and
 * reading sides must stay in lockstep.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every section is nullable, so callers must handle a missing or disabled part of the config.
 */
data class ConfigFeatureData constructor(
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
        val reservation: ReservationConfig?
): Parcelable {
    /**
     * Rebuilds the object by reading fifteen flags in the exact order writeToParcel writes them. A
     * nonzero flag means the section's data follows and is handed to that type's CREATOR; zero
     * yields null and consumes nothing more. Adding, removing or reordering a section here without
     * the same change in writeToParcel shifts every later read.
     */
    constructor(parcel: Parcel) : this(
    if (parcel.readInt() != 0) FakeLocationConfigData.CREATOR.createFromParcel(parcel) else null,
    if (parcel.readInt() != 0) LocationHintConfigData.CREATOR.createFromParcel(parcel) else null,
    if (parcel.readInt() != 0) MultiOfferConfigData.CREATOR.createFromParcel(parcel) else null,
    if (parcel.readInt() != 0) CheckPermissionConfigData.CREATOR.createFromParcel(parcel) else null,
    if (parcel.readInt() != 0) CrmConfigData.CREATOR.createFromParcel(parcel) else null,
    if (parcel.readInt() != 0) BankCardConfigData.CREATOR.createFromParcel(parcel) else null,
    if (parcel.readInt() != 0) EmqxConfigData.CREATOR.createFromParcel(parcel) else null,
    if (parcel.readInt() != 0) ReferralConfig.CREATOR.createFromParcel(parcel) else null,
    if (parcel.readInt() != 0) ParvanehConfig.CREATOR.createFromParcel(parcel) else null,
    if (parcel.readInt() != 0) FetchBalance.CREATOR.createFromParcel(parcel) else null,
    if (parcel.readInt() != 0) CheckExpiredToken.CREATOR.createFromParcel(parcel) else null,
    if (parcel.readInt() != 0) InRideOffer.CREATOR.createFromParcel(parcel) else null,
    if (parcel.readInt() != 0) ExperimentRoot.CREATOR.createFromParcel(parcel) else null,
    if (parcel.readInt() != 0) CancelReason.CREATOR.createFromParcel(parcel) else null,
    if (parcel.readInt() != 0) ReservationConfig.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    /**
     * For example, with only crmConfig set the parcel holds 0, 0, 0, 0, 1, then crmConfig's own
     * data, then ten more 0s. The flags argument is not passed on, and each section is written
     * with 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The null check also lets Kotlin smart-cast the val to non-null for the nested
        // writeToParcel call.
        if (fakeLocationConfig != null) {
            parcel.writeInt(1)
            fakeLocationConfig.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (hintLocationConfig != null) {
            parcel.writeInt(1)
            hintLocationConfig.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (multiOfferConfig != null) {
            parcel.writeInt(1)
            multiOfferConfig.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (checkPermissionConfig != null) {
            parcel.writeInt(1)
            checkPermissionConfig.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (crmConfig != null) {
            parcel.writeInt(1)
            crmConfig.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (bankCardConfig != null) {
            parcel.writeInt(1)
            bankCardConfig.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (emqxConfig != null) {
            parcel.writeInt(1)
            emqxConfig.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (referralConfig != null) {
            parcel.writeInt(1)
            referralConfig.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (parvanehConfig != null) {
            parcel.writeInt(1)
            parvanehConfig.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (fetchBalance != null) {
            parcel.writeInt(1)
            fetchBalance.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (checkExpiredToken != null) {
            parcel.writeInt(1)
            checkExpiredToken.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (inRide != null) {
            parcel.writeInt(1)
            inRide.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (experimentRoot != null) {
            parcel.writeInt(1)
            experimentRoot.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (cancelReason != null) {
            parcel.writeInt(1)
            cancelReason.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (reservation != null) {
            parcel.writeInt(1)
            reservation.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's Parcel
     * machinery looks up. The constructor above relies on the same field on each section type.
     */
    companion object CREATOR : Parcelable.Creator<ConfigFeatureData> {
        override fun createFromParcel(parcel: Parcel): ConfigFeatureData {
            return ConfigFeatureData(parcel)
        }

        /**
         * Returns a null-filled array of the requested size for callers that unparcel typed
         * arrays.
         */
        override fun newArray(size: Int): Array<ConfigFeatureData?> {
            return arrayOfNulls(size)
        }
    }
}
