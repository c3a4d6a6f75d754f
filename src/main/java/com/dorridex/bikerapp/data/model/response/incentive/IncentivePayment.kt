/*
 * Describes one incentive payment from JSON. The amount stays a string, and numeric views and
 * status checks are built on top of it.
 */
package com.dorridex.bikerapp.data.model.response.incentive

import com.google.gson.annotations.SerializedName

data class IncentivePayment(
    @field:SerializedName("type")
    val type: Int = TYPE_FIXED_PAYMENT,

    @field:SerializedName("status")
    val status: Int = STATUS_PENDING,

    @field:SerializedName("amount")
    val amount: String = "0",

    @field:SerializedName("description")
    val description: String = "",
) {
    companion object {
        const val TYPE_FIXED_PAYMENT = 1

        const val STATUS_PENDING = 1
        const val STATUS_SUCCEED = 2
        const val STATUS_REJECTED = 3
        const val STATUS_FAILED = 4
    }

    val amountInt : Int
        get() = amount.toIntOrNull() ?: 0

    /**
     * Integer division drops the remainder, so "125" gives 12, and an amount that cannot be parsed
     * gives 0.
     */
    val amountAsTomans : Int
        get() = (amount.toIntOrNull() ?: 0) / 10

    /**
     * Depends on the parsed amount, not on status, so a zero, negative or unparsable amount counts
     * as unsuccessful.
     */
    val isUnsuccessful : Boolean
        get() = amountInt <= 0

    val isPending : Boolean
        get() = status == STATUS_PENDING
}
