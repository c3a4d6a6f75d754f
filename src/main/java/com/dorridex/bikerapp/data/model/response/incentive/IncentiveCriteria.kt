/*
 * Gson-mapped incentive condition that pairs a parameter name, an operator code and a threshold
 * string. The defaults describe a total-rides criterion with an empty operator, so every operator
 * predicate returns false until op is set. Callers evaluate it by combining isTotalRide, the one
 * operator predicate that matches, and valueInt.
 */
package com.dorridex.bikerapp.data.model.response.incentive

import com.google.gson.annotations.SerializedName

data class IncentiveCriteria(

    @SerializedName("param")
    val param: String = PARAM_TOTAL_RIDES,

    @SerializedName("op")
    val op: String = "",

    @SerializedName("value")
    var value: String = "0"
) {

    companion object {

        const val PARAM_TOTAL_RIDES = "total_rides"

        const val OP_NOT_EQUQLS = "neq"
        const val OP_EQUALS = "eq"
        const val OP_IS_GREATER_THAN = "gt"
        const val OP_IS_GREATER_THAN_OR_EQUALS = "gte"
        const val OP_IS_LESS_THAN = "lt"
        const val OP_IS_LESS_THAN_OR_EQUALS = "lte"
    }

    /**
     * Falls back to 0 for non-integer text, so "10.5" gives 0.
     */
    val valueInt: Int
        get() = value.toIntOrNull() ?: 0

    fun isTotalRide(): Boolean {
        return param == PARAM_TOTAL_RIDES
    }

    fun isNotEqual(): Boolean {
        return op == OP_NOT_EQUQLS
    }

    fun isEqual(): Boolean {
        return op == OP_EQUALS
    }

    fun isGreaterThan(): Boolean {
        return op == OP_IS_GREATER_THAN
    }

    fun isGreaterThanOrEqual(): Boolean {
        return op == OP_IS_GREATER_THAN_OR_EQUALS
    }

    fun isLessThan(): Boolean {
        return op == OP_IS_LESS_THAN
    }

    fun isLessThanOrEqual(): Boolean {
        return op == OP_IS_LESS_THAN_OR_EQUALS
    }
}
