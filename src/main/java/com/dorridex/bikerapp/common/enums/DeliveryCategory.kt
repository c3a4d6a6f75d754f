package com.dorridex.bikerapp.common.enums

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
enum class DeliveryCategory {
    /**
     * PASSENGER, SNAPP_FOOD and EASY_DESTINATION have no match in BikerDeliveryCategory.from.
     */
    @c_2("bike-without-box") BIKE_WITHOUT_BOX,
    @c_2("bike") BIKE,
    @c_2("passenger") PASSENGER,
    @c_2("carbox") CAR_BOX,
    @c_2("van") VAN,
    @c_2("van-heavy") VAN_HEAVY,
    @c_2("snappfood") SNAPP_FOOD,
    @c_2("truck") TRUCK,
    @c_2("big-box") BIG_BOX,

    @c_2("easy-destination") EASY_DESTINATION,
}
