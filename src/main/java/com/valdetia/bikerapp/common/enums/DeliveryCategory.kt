/*
 * Delivery categories that Gson maps from their JSON names, such as "big-box" to BIG_BOX.
 */
package com.valdetia.bikerapp.common.enums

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
    @SerializedName("big-box") BIG_BOX
}
