/*
 * Models a biker's profile as Gson fills it from JSON, and derives display values from its raw
 * fields. The delivery category string drives most of them. It is checked against the zone
 * categories in the AppPreferences config, and mapped through BikerDeliveryCategory to decide
 * van-type status and which pin drawable to show. Other getters format the name, rating and phone
 * number, and pick the first listed vehicle.
 */
package com.dorridex.bikerapp.data.model.response

import androidx.annotation.DrawableRes
import com.dorridex.bikerapp.common.enums.BikerDeliveryCategory
import com.dorridex.bikerapp.common.util.AppPreferences
import com.valdetia.biker.util.NumbersToWords
import com.dorridex.bikerapp.data.model.request.ConfigData
import com.valdetia.bikerapp.R
import com.google.gson.annotations.SerializedName

data class ProfileData(
    @SerializedName("id") val id: Int?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("nationalCode") val nationalCode: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("licenseNumber") val licenseNumber: String?,
    @SerializedName("deliveryCategory") val deliveryCategory: String?,
    @SerializedName("photoUrl") val photoUrl: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("avgRating") val avgRating: Double?,
    @SerializedName("status") val status: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("deliveryCategoryDisplayName") val deliveryCategoryDisplayName: String?,
    @SerializedName("snappReferralCode") var snappReferralCode: String?,
    @SerializedName("bikerDeliveryCategories") val bikerDeliveryCategories: List<DeliveryCategoryData> = emptyList(),
    @SerializedName("vehicles") val vehicles: List<VehicleData>?
) {
    /**
     * True only when the config value, its zone info and its category list are all present and the
     * list holds this profile's category; a null anywhere in the chain yields false.
     */
    fun isEnableZoneFlag(prefs: AppPreferences): Boolean {
        return prefs.config.value?.zoneInfo?.deliveryCategories?.contains(deliveryCategory) == true
    }

    val fullName: String
        get() = "$firstName $lastName"

    /**
     * A missing rating is passed to NumbersToWords.rateToString as 0.0.
     */
    val twoNumberedRating: String
        get() = "${NumbersToWords.rateToString(avgRating ?: 0.0)}"

    /**
     * Null when vehicles is null or empty; otherwise the first entry.
     */
    val vehicleInfo: VehicleData?
        get() = vehicles?.firstOrNull()

    /**
     * False when deliveryCategory is null; otherwise true only if it maps to VAN, VAN_HEAVY or
     * TRUCK.
     */
    val isVan: Boolean
        get() = deliveryCategory?.let {
            BikerDeliveryCategory.from(deliveryCategory) == BikerDeliveryCategory.VAN
                    || BikerDeliveryCategory.from(deliveryCategory) == BikerDeliveryCategory.VAN_HEAVY
                    || BikerDeliveryCategory.from(deliveryCategory) == BikerDeliveryCategory.TRUCK
        } ?: false

    // Prefixes a leading zero unless the number already starts with a Latin or Persian zero
    val normalizedPhoneNumber: String
        get() = if (phoneNumber == null) ""
        else if (phoneNumber.startsWith("0") || phoneNumber.startsWith("۰") || phoneNumber.startsWith(
                "۰"
            )
        ) phoneNumber
        else "0$phoneNumber"

    /**
     * Starts from ic_motor_2 and keeps it when the category is null or maps to a value not matched
     * below; BIKE and BIG_BOX share one drawable, and the van group is the same set isVan checks.
     */
    @get:DrawableRes
    val deliveryCategoryPinDrawable: Int
        get() {
            var icon = R.drawable.ic_motor_2
            deliveryCategory?.let {
                icon = when (BikerDeliveryCategory.from(it)) {
                    BikerDeliveryCategory.BIKE, BikerDeliveryCategory.BIG_BOX -> {
                        R.drawable.box_motor
                    }
                    BikerDeliveryCategory.VAN, BikerDeliveryCategory.VAN_HEAVY, BikerDeliveryCategory.TRUCK -> {
                        R.drawable.van
                    }
                    BikerDeliveryCategory.CAR_BOX -> {
                        R.drawable.carbox
                    }
                    else -> icon
                }
            }
            return icon
        }
}
