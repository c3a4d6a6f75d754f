/*
 * Gson-mapped incentive record holding its title, descriptions, time window, payment, metrics and
 * per-step requirements. Status and type are integer codes tested through the is* helpers. Their
 * default of 0 matches none of those codes, so a record missing them is neither active, pending,
 * hierarchical nor target-based. totalRides comes from the first metric, and
 * isRemainingTimeFinished treats zero or a negative remainingTime as finished.
 */
package com.dorridex.bikerapp.data.model.response.incentive

import com.google.gson.annotations.SerializedName

data class IncentiveEntity(

    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("incentive_id")
    val incentiveId: Long = 0,

    @SerializedName("title")
    val title: String = "",

    /**
     * @see TYPE_HIERARCHICAL
     * @see TYPE_TARGET_BASE
     */
    @SerializedName("type")
    val type: Int = 0,

    /**
     * @see STATUS_ACTIVE
     * @see STATUS_PENDING
     */
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("description")
    val description: String = "",

    @SerializedName("rules_description")
    val rulesDescription: String = "",

    @SerializedName("start")
    val start: String = "",

    @SerializedName("end")
    val end: String = "",

    @SerializedName("remaining_time")
    var remainingTime: Long = 0,

    @SerializedName("payment")
    val payment: IncentivePayment = IncentivePayment(),

    @SerializedName("metrics")
    val metrics: List<IncentiveMetric> = listOf(),
    /**
     * Array of each step requirements
     */
    @SerializedName("steps")
    val steps: List<IncentiveStep> = listOf()
) {

    companion object {

        const val STATUS_PENDING = 1
        const val STATUS_ACTIVE = 2

        const val TYPE_HIERARCHICAL = 1
        const val TYPE_TARGET_BASE = 2
    }

    /**
     * Returns a default IncentiveMetric when the list is empty, so callers never index an empty
     * list. Only the first metric is read.
     */
    val metric: IncentiveMetric
        get() = if (metrics.isNotEmpty()) metrics[0] else IncentiveMetric()

    val totalRides: Int
        get() = metric.valueInt

    fun isActive(): Boolean = status == STATUS_ACTIVE

    fun isPending(): Boolean = status == STATUS_PENDING

    fun isHierarchical(): Boolean = type == TYPE_HIERARCHICAL

    fun isTargetBased(): Boolean = type == TYPE_TARGET_BASE

    fun isRemainingTimeFinished(): Boolean = remainingTime <= 0L
}
