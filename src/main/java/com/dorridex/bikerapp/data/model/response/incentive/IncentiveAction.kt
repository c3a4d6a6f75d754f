/*
 * Gson-mapped incentive action. Its type defaults to a fixed payment, and its value is a numeric
 * string.
 */
package com.dorridex.bikerapp.data.model.response.incentive

import com.google.gson.annotations.SerializedName

data class IncentiveAction(

    /**
     * @see TYPE_FIXED_PAYMENT
     */

    @SerializedName("type")
    val type: Int = TYPE_FIXED_PAYMENT,

    @SerializedName("value")
    val value: String = "0"
) {

    companion object {
        const val TYPE_FIXED_PAYMENT = 1
    }

    /**
     * Any non-integer text, such as "5.5" or "", gives 0 instead of throwing.
     */
    val valueInt: Int
        get() = value.toIntOrNull() ?: 0

}
