/*
 * Holds a biker profile read from JSON through Gson and adds helpers that derive display values
 * from it: a full name, a normalized phone number, a formatted rating, a map pin drawable chosen
 * by delivery category and the first vehicle. The zone flag check compares the delivery category
 * against the zone categories in the app config held by AppPreferences. It reads that config on
 * every call, so its answer follows whatever config value is current.
 */
package com.valdetia.bikerapp.data.model.response

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.BikerDeliveryCategory
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.common.util.RatingFormatter
import org.koin.java.KoinJavaComponent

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
         * Kotlin string templates print null as "null", so firstName "Ali" with a null lastName
         * gives "Ali null".
         */
        val fullName: String
                get() = "$firstName $lastName"

        // Prepends a leading zero unless the number already starts with a Latin or Persian zero.
        fun getNormalizedPhoneNumber(): String {
                // A null phone number gives an empty string, and "9121234567" becomes
                // "09121234567".
                return phoneNumber?.let {
                        when {
                                it.startsWith("0") -> it
                                it.startsWith("۰") -> it
                                it.startsWith("\u06f0") -> it
                                else -> "0$it"
                        }
                } ?: run { "" }
        }

        fun getTwoNumberedRating(): String {
                // A missing rating is formatted as 0.0 instead of failing.
                val number = avgRating ?: 0.0
                return RatingFormatter.format(number)
        }

        @DrawableRes
        fun getDeliveryCategoryPinDrawable(): Int {
                // ic_motor_2 stays as the result when deliveryCategory is null or maps to none of
                // the cases below.
                var drawable: Int = R.drawable.ic_motor_2
                deliveryCategory?.let {
                        // BIKE and BIG_BOX share the box pin, and VAN and VAN_HEAVY share the van
                        // pin.
                        when (BikerDeliveryCategory.from(it)) {
                                BikerDeliveryCategory.BIKE, BikerDeliveryCategory.BIG_BOX -> drawable = R.drawable.box_motor
                                BikerDeliveryCategory.CAR_BOX -> drawable = R.drawable.carbox
                                BikerDeliveryCategory.VAN, BikerDeliveryCategory.VAN_HEAVY -> drawable = R.drawable.van
                                else -> {}
                        }
                }
                return drawable
        }

        fun getVehicleInfo(): VehicleData? {
                // Only the first vehicle is used, and a null or empty list gives null.
                return vehicles?.firstOrNull()
        }

        fun isEnableZoneFlag(): Boolean {
                // Resolved lazily from the global Koin container.
                val appPreference: AppPreferences by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
                // The config is read at call time, and a null config or null zone info leaves the
                // list null, so the result is false.
                val config = appPreference.config().value
                var list: List<String>? = null

                if(config != null) list = config.zoneInfo?.deliveryCategories

                // Returns true on the first exact, case-sensitive match with deliveryCategory, and
                // an empty list falls through to false.
                if(list != null && list.isNotEmpty()){
                    list.forEach {
                        if(it == deliveryCategory)
                            return true
                    }
                }
                return false
        }
}
