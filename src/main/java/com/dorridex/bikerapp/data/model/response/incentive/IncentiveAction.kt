package com.dorridex.bikerapp.data.model.response.incentive

import serialization.JsonKey

data class IncentiveAction(

    /**
     * @see TYPE_FIXED_PAYMENT
     */

    @JsonKey("type")
    val type: Int = TYPE_FIXED_PAYMENT,

    @JsonKey("value")
    val value: String = "0"
) {

    companion object {
        const val TYPE_FIXED_PAYMENT = 1
    }

    /**
     * A non-numeric or empty value gives 0, e.g. "12a" gives 0.
     */
    val valueInt: Int
        get() = value.toIntOrNull() ?: 0

}
