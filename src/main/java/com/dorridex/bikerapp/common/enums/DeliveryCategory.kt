/*
 * Kept Gson-mapped enum of delivery categories whose @SerializedName strings define the JSON form,
 * so renaming a constant leaves JSON unchanged while editing a string changes what is parsed.
 */
package com.dorridex.bikerapp.common.enums

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class DeliveryCategory {
    @SerializedName("bike-without-box") BIKE_WITHOUT_BOX,
    @SerializedName("bike") BIKE,
    @SerializedName("passenger") PASSENGER,
    @SerializedName("carbox") CAR_BOX,
    @SerializedName("van") VAN,
    @SerializedName("van-heavy") VAN_HEAVY,
    @SerializedName("snappfood") SNAPP_FOOD,
    @SerializedName("truck") TRUCK,
    @SerializedName("big-box") BIG_BOX,

    @SerializedName("easy-destination") EASY_DESTINATION,
}
